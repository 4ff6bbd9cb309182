package app.ui;

import android.webkit.WebView;

public abstract class WebViewUtils {

    /**
     * Evaluate a JavaScript expression passed as a String for a given WebView.
     *
     * @param webView the webview
     * @param script  the JS script
     */
    public static void evaluateScript(WebView webView, String script) {
        // No callback is passed, so the script's result is discarded.
        webView.evaluateJavascript(script, null);
    }
}
