package app.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a ResultReceiver binder so a result callback can travel inside a Parcel to another process
 * and be answered back.
 */
public class ParcelableResultReceiver implements Parcelable {
    public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel parcel) {
            return new ParcelableResultReceiver(parcel);
        }

        @Override
        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }
    };
    final Handler handler;
    final boolean isLocal;
    ResultReceiver receiver;

    /**
     * A local instance: results sent to it reach onResult through the handler, or on the sending
     * thread when the handler is null.
     */
    public ParcelableResultReceiver(Handler handler) {
        this.isLocal = true;
        this.handler = handler;
    }

    /**
     * An instance rebuilt from a parcel has no handler and only forwards to the binder it
     * received.
     */
    ParcelableResultReceiver(Parcel parcel) {
        this.isLocal = false;
        this.handler = null;
        this.receiver = ResultReceiver.ResultReceiverStub.asInterface(parcel.readStrongBinder());
    }

    protected void onResult(int resultCode, Bundle resultData) {
    }

    /**
     * A local instance delivers the result itself; one rebuilt from a parcel forwards it to the
     * binder it received.
     */
    public void send(int resultCode, Bundle resultData) {
        if (!this.isLocal) {
            if (this.receiver != null) {
                this.receiver.onReceiveResult(resultCode, resultData);
            }
        } else {
            deliver(resultCode, resultData);
        }
    }

    /**
     * Passes a result to onResult through the handler, or on the calling thread when the handler
     * is null.
     */
    void deliver(int resultCode, Bundle resultData) {
        if (handler != null) {
            handler.post(new ResultDeliveryTask(resultCode, resultData));
        } else {
            onResult(resultCode, resultData);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The local stub is created lazily on the first write and then reused. The lock keeps
     * concurrent writes from creating two stubs.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalResultStub();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }

    class LocalResultStub extends ResultReceiver.ResultReceiverStub {
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Without a handler, onResult runs directly on the thread that delivered the
            // transaction.
            deliver(resultCode, resultData);
        }
    }

    /**
     * Carries one result to the handler's thread, where it is passed to onResult.
     */
    class ResultDeliveryTask implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultDeliveryTask(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            ParcelableResultReceiver.this.onResult(this.resultCode, this.resultData);
        }
    }
}
