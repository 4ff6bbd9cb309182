/*
 * Robolectric tests for the launcher list, with native graphics so that drawing into a Bitmap
 * gives real pixels. Each test stores servers through ServerPreferences, starts MainActivity and
 * reads its RecyclerView. The tests check newest-first rows, a left swipe that paints a red
 * background with a white icon and then removes the server from both the list and the preferences,
 * and that rows refuse to move.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ServerListAdapter;

import com.claromentis.app.pojo.Server;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Stores the servers one second apart, oldest first, and starts the launcher Activity. */
    private RecyclerView start(String... urls) {
        for (String url : urls) {
            ServerPreferences.saveServer(new Server(url, false), context);
            // Saves one second apart on the clock so the servers get distinct timeCreated values
            // and the expected order is well defined.
            SystemClock.sleep(1000);
        }
        ViewGroup content = Robolectric.setupActivity(MainActivity.class).findViewById(android.R.id.content);
        // Runs the pending main-looper work, including layout, so the rows exist as children
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) content.getChildAt(0);
    }

    private static String row(RecyclerView list, int index) {
        // Child index equals row position only while the list is neither scrolled nor animating.
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    private static void touch(RecyclerView list, int action, long time, float x, float y) {
        // Each event gets its own event time, so the drag has a measurable speed; downTime and
        // metaState are both 0.
        list.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    @Test
    public void showsStoredServersNewestFirst() {
        RecyclerView list = start("https://a.example", "https://b.example");

        assertEquals(2, list.getChildCount());
        assertEquals("https://b.example", row(list, 0));
        assertEquals("https://a.example", row(list, 1));
    }

    @Test
    public void leftSwipeDrawsTheDeleteBackgroundThenRemovesTheServer() {
        RecyclerView list = start("https://a.example", "https://b.example");
        View first = list.getChildAt(0);
        // Starts at the vertical middle of the first row, 10 px in from its right edge.
        float y = first.getTop() + first.getHeight() / 2f;
        float x = first.getRight() - 10;
        touch(list, MotionEvent.ACTION_DOWN, 0, x, y);
        for (int step = 1; step <= 8; step++) {
            // Eight moves, 100 ms apart, each a tenth of the row width further left; a 320 px row,
            // for example, gives 32 px steps and ends 256 px left of the start at time 800.
            touch(list, MotionEvent.ACTION_MOVE, step * 100, x - step * first.getWidth() / 10f, y);
        }

        Bitmap picture = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(picture));
        // The test takes the icon to be 24 px square and vertically centred, so its margin is half
        // the spare height: a 64 px row gives (64 - 24) / 2 = 20, and x = right - 20 - 12 then
        // samples the icon's middle column.
        int iconMargin = (first.getHeight() - 24) / 2;
        assertEquals(Color.RED, picture.getPixel(first.getRight() - 2, first.getTop() + 2));
        assertEquals(Color.WHITE, picture.getPixel(first.getRight() - iconMargin - 12, (int) y));
        // Behind the second row, which is not being swiped, the pixel must stay 0 (fully
        // transparent), so the red is drawn only behind the moving row.
        assertEquals(0, picture.getPixel(first.getRight() - 2, list.getChildAt(1).getTop() + 2));

        // Lifts the finger 80% of the width to the left of the start to end the swipe.
        touch(list, MotionEvent.ACTION_UP, 900, x - first.getWidth() * 0.8f, y);
        // Two seconds of main-looper time let the swipe animation and the adapter removal finish
        // before the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, list.getChildCount());
        assertEquals("https://a.example", row(list, 0));
        // Reading the preferences again checks that the server was deleted from storage too, not
        // only from the list.
        List<Server> stored = ServerPreferences.getServers(context);
        assertEquals(1, stored.size());
        assertEquals("https://a.example", stored.get(0).getUrl());
    }

    @Test
    public void rowsCannotBeMoved() {
        RecyclerView list = start("https://a.example", "https://b.example");
        // A fresh callback over the same adapter is enough, since onMove is called directly rather
        // than through a drag.
        SwipeDeleteCallback callback = new SwipeDeleteCallback((ServerListAdapter) list.getAdapter());

        assertFalse(callback.onMove(list, list.getChildViewHolder(list.getChildAt(0)),
                list.getChildViewHolder(list.getChildAt(1))));
    }
}
