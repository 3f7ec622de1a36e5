/*
 * Client-side Binder proxy for the Custom Tabs service. Each call obtains a data Parcel and a
 * reply Parcel and writes the "android.support.customtabs.ICustomTabsService" interface token,
 * then its arguments. It then transacts with a fixed code on the remote binder: 2 for warmUp, 3
 * for newSession, 4 for sendCallbackWithUri. It rethrows any remote exception through
 * readException, turns the reply int into a boolean (non-zero is true), and recycles both parcels
 * in finally. The remote field must be set before any call.
 */
package customtabs;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import tabs.SessionCallbackStub;

public final class CustomTabsServiceProxy implements ICustomTabsService {
    /**
     * A null remote makes every call throw NullPointerException at transact.
     */
    public IBinder remote;

    @Override
    public final boolean newSession(SessionCallbackStub sessionToken) throws RemoteException {
        boolean _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The token must come first, so the service side can check that the caller is speaking
            // its interface before it reads any arguments.
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            _data.writeStrongBinder(sessionToken);
            this.remote.transact(3, _data, _reply, 0);
            // readException must run before readInt, since a reply carrying a remote exception has
            // no result to read.
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final boolean sendCallbackWithUri(ICustomTabsCallback callback, Uri uri) throws RemoteException {
        boolean _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // A presence flag of 1 or 0 comes before the URI, so the service can tell a null URI
            // from a written one.
            if (uri != null) {
                _data.writeInt(1);
                uri.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            // The URI is followed by a zero int and a null list, which writeTypedList records as
            // length -1.
            _data.writeInt(0);
            _data.writeTypedList(null);
            this.remote.transact(4, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Returns the remote binder that was passed in, not a local object.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean warmUp() throws RemoteException {
        boolean _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // warmUp sends a single long argument of 0 after the token.
            _data.writeLong(0);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
