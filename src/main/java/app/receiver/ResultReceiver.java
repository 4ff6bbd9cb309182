package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Both ends must use this exact dotted descriptor, because enforceInterface in onTransact rejects
 * a transaction whose parcel was written with any other token.
 */
public interface ResultReceiver extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int i, Bundle bundle);

    abstract class ParcelUtils {
        /**
         * The writer puts an int flag before the Bundle: 0 means null and anything else means a
         * Bundle follows. Dropping or reordering that flag shifts every later read.
         */
        private static Object readParcelableOrNull(Parcel parcel, Parcelable.Creator creator) {
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }
    }

    abstract class ResultReceiverStub extends Binder implements ResultReceiver {

        private static class ResultReceiverProxy implements ResultReceiver {
            private IBinder mRemote;

            ResultReceiverProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onReceiveResult(int i, Bundle bundle) {
                // Written in the order onTransact reads: token, result code, then the flag and the
                // Bundle as ParcelUtils reads them.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.mRemote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // A one-way result whose receiver has gone has nobody left to reach.
                } finally {
                    data.recycle();
                }
            }
        }

        public ResultReceiverStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process binder gives the local stub, so no parceling
         * happens. Any other binder is wrapped in a proxy.
         */
        public static ResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ResultReceiver)) ? new ResultReceiverProxy(iBinder) : (ResultReceiver) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = DESCRIPTOR;
            // Only codes 1 through 16777215 (0x00ffffff), the caller-defined range, are checked
            // against the descriptor before dispatch.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // The result code is read before the Bundle, matching the order the sender writes
                // them.
                onReceiveResult(parcel.readInt(), (Bundle) ParcelUtils.readParcelableOrNull(parcel, Bundle.CREATOR));
                return true;
            }
        }
    }
}
