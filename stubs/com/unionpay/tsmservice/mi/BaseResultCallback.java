// Stand-in for the UnionPay TSM SDK's binder base of result callbacks.
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.IBinder;

public abstract class BaseResultCallback extends Binder implements ResultCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
