/*
 * Runs as a JUnit test so that the launcher can be brought up on the host without a device.
 * Servers are stored through the same ServerPreferences.saveServer path the app uses, before the
 * Activity starts, because MainActivity reads them only once. Then the main looper is idled so
 * that the list is laid out before its rows are counted and the window is drawn.
 */
package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.claromentis.app.pojo.Server;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README), with Robolectric as the host: stores the servers given in -Dservers, oldest
 * first, as the app's sign-in would have; starts the launcher Activity at a phone's size; prints
 * the rows it shows and saves a picture of its window as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        for (String url : System.getProperty("servers", "").split(",")) {
            if (!url.isBlank()) {
                ServerPreferences.saveServer(new Server(url.trim(), false), context);
                // Makes each server's creation time one second later than the previous one.
                SystemClock.sleep(1000);
            }
        }
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // Lays out the RecyclerView so that its rows exist as child views before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // The content frame's first child is the RecyclerView that MainActivity passed to
        // setContentView.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Servers shown: " + list.getChildCount());
        // RecyclerView creates children only for rows that fit on screen, so a long list prints
        // only those that fit in the 640dp height.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i)).getText());
        }
        // The decor view spans the whole window, so the picture shows the window background as
        // well as the list.
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
