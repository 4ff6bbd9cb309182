/*
 * Checks that WebViewUtils.evaluateScript passes the script text to the WebView unchanged. The
 * script is read back from Robolectric's shadow, which records the last evaluated JavaScript
 * instead of running it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {
    @Test
    public void theScriptIsEvaluatedInTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        WebViewUtils.evaluateScript(webView, "document.title");

        assertEquals("document.title", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
