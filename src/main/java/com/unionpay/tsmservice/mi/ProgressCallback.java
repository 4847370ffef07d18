package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; onProgress may cross processes and throw RemoteException.
 */
public interface ProgressCallback extends IInterface
{
    void onProgress(final String p0, final String p1, final int p2, final Bundle p3) throws RemoteException;
}
