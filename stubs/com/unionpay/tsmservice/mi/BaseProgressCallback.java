// Stand-in for the UnionPay TSM SDK's binder base of progress callbacks.
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.IBinder;

public abstract class BaseProgressCallback extends Binder implements ProgressCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
