/*
 * Server side of a Binder interface. `attachInterface` registers the descriptor, so local callers
 * get this object and the token check has something to compare against. Each incoming call is
 * checked, or offered to Binder, then given to the subclass's two-argument `onTransact`.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub of a Play services AIDL interface: checks the interface token of each call and hands
 * the data to {@link #onTransact(Parcel, int)}. The int names which merged stub this is; unused here.
 */
public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    /** Handles one call; false when the code is not known. */
    public abstract boolean onTransact(Parcel data, int code);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above `LAST_CALL_TRANSACTION` are Binder's system transactions, such as interface
        // queries, which Binder's own handler answers.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // Throws `SecurityException` when the caller's token names another interface.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder did not handle also arrive here, without the token check.
        return onTransact(data, code);
    }
}
