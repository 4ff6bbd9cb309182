/*
 * Robolectric tests for ParcelableResultReceiver and for the binder stub of ResultReceiver. The
 * first writes a receiver into a Parcel, reads a copy back through CREATOR and sends once from the
 * copy and once from the original. It then runs the handler thread's looper and checks that both
 * results arrived, in send order, on that thread. The second makes the stub report no local
 * interface, so asInterface must return a proxy, and checks that the proxy forwards codes and
 * bundles, null included.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableResultReceiverTest {
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    @Test
    public void resultsSentOnEitherSideReachOnResultOnTheHandlersThread() {
        HandlerThread thread = new HandlerThread("results");
        thread.start();
        List<Object> results = new ArrayList<>();
        // Records the running thread, the code and the string value, in call order, so one list
        // shows both where and in which order each result ran.
        ParcelableResultReceiver receiver = new ParcelableResultReceiver(new Handler(thread.getLooper())) {
            @Override
            protected void onResult(int resultCode, Bundle resultData) {
                results.addAll(Arrays.asList(Thread.currentThread(), resultCode, resultData.getString("key")));
            }
        };
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        // Rewinds the parcel; without it createFromParcel would start reading at the end of what
        // was written.
        parcel.setDataPosition(0);

        ParcelableResultReceiver.CREATOR.createFromParcel(parcel).send(7, bundle("done"));
        receiver.send(8, bundle("local"));
        // Both results are queued on the handler before this runs, and neither reaches onResult
        // until the thread's looper is idled here.
        shadowOf(thread.getLooper()).idle();

        assertEquals(Arrays.asList(thread, 7, "done", thread, 8, "local"), results);
    }

    @Test
    public void aBinderOfAnotherProcessCarriesTheResultThroughTheProxy() {
        List<Object> results = new ArrayList<>();
        ResultReceiver.ResultReceiverStub stub = new ResultReceiver.ResultReceiverStub() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Returning null keeps asInterface from handing back the stub itself, so it must
                // wrap it in a proxy that goes through transact, as it would for a binder from
                // another process.
                return null;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                results.addAll(Arrays.asList(resultCode, resultData == null ? null : resultData.getString("key")));
            }
        };
        ResultReceiver proxy = ResultReceiver.ResultReceiverStub.asInterface(stub);
        assertTrue(proxy != stub);

        proxy.onReceiveResult(3, bundle("done"));
        // A null bundle has to arrive as null, not as an empty Bundle.
        proxy.onReceiveResult(4, null);

        assertEquals(Arrays.asList(3, "done", 4, null), results);
    }
}
