/*
 * Client-side Binder proxy for OnSafetyKeyboardCallback that turns each callback into a
 * synchronous transaction on a remote binder. Every method follows the same steps: it obtains
 * request and reply parcels, writes the interface token and any arguments, and transacts with a
 * fixed code. If the remote does not handle the code and SafetyKeyboardCallbackStub has a default
 * implementation, the call goes to that implementation instead. The parcels are recycled on every
 * path.
 */
package com.unionpay.tsmservice.mi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class SafetyKeyboardCallbackProxy implements OnSafetyKeyboardCallback {
    /**
     * Remote binder that every transaction goes to; asBinder returns it unchanged.
     */
    private IBinder remote;

    SafetyKeyboardCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onCancel() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            // Code 1 means cancel. With flags 0 the call is two-way and blocks until the remote
            // replies. transact returns false when the remote does not handle the code, and only
            // then is the default implementation used.
            if (!this.remote.transact(1, parcel, reply, 0) && SafetyKeyboardCallbackStub.getDefaultImpl() != null) {
                SafetyKeyboardCallbackStub.getDefaultImpl().onCancel();
                return;
            }
            // Rethrows on this side any exception the remote wrote into the reply, so remote
            // failures reach the caller as exceptions.
            reply.readException();
        }
        finally {
            // The finally block runs on the early return too, so both parcels go back to the pool
            // on every path.
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void onTouch(float x, float y) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            // The receiving side has to read x and then y in this same order after the token, or
            // the two coordinates are swapped.
            parcel.writeFloat(x);
            parcel.writeFloat(y);
            // Code 4 means touch. The fallback gets the same x and y that were written to the
            // parcel.
            if (!this.remote.transact(4, parcel, reply, 0) && SafetyKeyboardCallbackStub.getDefaultImpl() != null) {
                SafetyKeyboardCallbackStub.getDefaultImpl().onTouch(x, y);
                return;
            }
            reply.readException();
        }
        finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void onStateChanged(int requestType) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            parcel.writeInt(requestType);
            // Code 3 means state change and carries one int argument. For example, a requestType
            // of 2 is written after the token and read back by the receiver.
            if (!this.remote.transact(3, parcel, reply, 0) && SafetyKeyboardCallbackStub.getDefaultImpl() != null) {
                SafetyKeyboardCallbackStub.getDefaultImpl().onStateChanged(requestType);
                return;
            }
            reply.readException();
        }
        finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void onComplete() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            // Code 5 means complete. Like cancel, it sends only the interface token.
            if (!this.remote.transact(5, parcel, reply, 0) && SafetyKeyboardCallbackStub.getDefaultImpl() != null) {
                SafetyKeyboardCallbackStub.getDefaultImpl().onComplete();
                return;
            }
            reply.readException();
        }
        finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void onError() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
            // Code 2 means error. It takes no arguments, so the remote learns only that an error
            // happened.
            if (!this.remote.transact(2, parcel, reply, 0) && SafetyKeyboardCallbackStub.getDefaultImpl() != null) {
                SafetyKeyboardCallbackStub.getDefaultImpl().onError();
                return;
            }
            reply.readException();
        }
        finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    public static OnSafetyKeyboardCallback defaultImpl;
}
