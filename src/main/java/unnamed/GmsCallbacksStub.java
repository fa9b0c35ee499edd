/*
 * Receives binder calls for the callbacks interface and turns each one into a typed callback.
 * dispatchTransaction reads the parcel in the order the sender wrote it. It checks that nothing is
 * left over, calls the matching abstract method, and then writes a no-exception reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class GmsCallbacksStub extends BinderBase implements GmsCallbacks {
    public GmsCallbacksStub() {
        // This descriptor must match the one the remote side uses, or its transactions will not
        // reach this stub.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 3 stand for init complete, init failed and connection info received. The
        // reads in each case must keep the field order the sender wrote.
        switch (code) {
            case 1: {
                int statusCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                // Fails the call if the parcel still holds unread bytes after the expected fields.
                ParcelHelper.checkNoExtraData(data);
                this.onPostInitComplete(statusCode, binder, extra);
                break;
            }
            case 2: {
                int err = data.readInt();
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.checkNoExtraData(data);
                this.onPostInitFailed(err, extra);
                break;
            }
            case 3: {
                int status = data.readInt();
                IBinder binder = data.readStrongBinder();
                ConnectionInfo info = (ConnectionInfo) ParcelHelper.readParcelable(data, ConnectionInfo.CREATOR);
                ParcelHelper.checkNoExtraData(data);
                this.onConnectionInfoReceived(status, binder, info);
                break;
            }
            default:
                // Unknown codes return false and no reply is written, so the base class can handle
                // them.
                return false;
        }

        reply.writeNoException();
        return true;
    }
}
