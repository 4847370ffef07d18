/*
 * Binder interface for progress reports, each carrying a code, a message, an integer progress
 * value and an extra bundle.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ProgressCallback extends IInterface
{
    void onProgress(final String code, final String message, final int progress, final Bundle bundle) throws RemoteException;
}
