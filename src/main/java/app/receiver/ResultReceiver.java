/*
 * Defines a binder interface that carries one result, an int code plus an optional Bundle, from a
 * sender to a receiver that may live in another process. ResultReceiverStub is the receiving side:
 * it registers itself under DESCRIPTOR, and onTransact unpacks each FIRST_CALL_TRANSACTION into
 * onReceiveResult. asInterface wraps a received IBinder, giving back the stub itself when it lives
 * in this process or a ResultReceiverProxy otherwise. The proxy and onTransact share one parcel
 * layout and the descriptor, so a change to either side must be made on both.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface {
    /**
     * replace turns each '$' into '.', so the descriptor is the dotted form of the literal; the
     * stub registers it, the proxy writes it and onTransact enforces it, so all three must agree.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int resultCode, Bundle resultData);

    abstract class ParcelUtils {
        private static Object readParcelableOrNull(Parcel parcel, Parcelable.Creator creator) {
            // A nonzero flag means a parcelable follows and the creator reads it; 0 means null and
            // nothing more is read. For example, a proxy sending a null Bundle writes 0, and this
            // returns null.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }
    }

    abstract class ResultReceiverStub extends Binder implements ResultReceiver {

        private static class ResultReceiverProxy implements ResultReceiver {
            /**
             * asBinder returns this binder, so calling asInterface on a proxy's binder builds a
             * new proxy over the same remote object.
             */
            private IBinder mRemote;

            ResultReceiverProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // Written in the order onTransact reads: token, result code, then the flag and the
                // Bundle as ParcelUtils reads them.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The one-way flag and null reply make transact return without waiting for the
                    // receiver, and onTransact writes no reply for this code.
                    this.mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // A one-way result whose receiver has gone has nobody left to reach.
                } finally {
                    data.recycle();
                }
            }
        }

        public ResultReceiverStub() {
            // attachInterface is what lets queryLocalInterface on this binder find this object,
            // which asInterface uses to skip the proxy in-process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ResultReceiver asInterface(IBinder iBinder) {
            // A null binder gives a null receiver; ParcelableResultReceiver.send checks for that
            // before forwarding.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local interface of some other type falls back to a proxy instead of a bad cast.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ResultReceiver)) ? new ResultReceiverProxy(iBinder) : (ResultReceiver) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes of the caller-defined range are checked against the descriptor before
            // dispatch.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // A token that doesn't match DESCRIPTOR makes enforceInterface throw, so the call
                // never reaches onReceiveResult.
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Reads the code, then the flag and Bundle, in the order the proxy wrote them.
                onReceiveResult(data.readInt(), (Bundle) ParcelUtils.readParcelableOrNull(data, Bundle.CREATOR));
                return true;
            }
        }
    }
}
