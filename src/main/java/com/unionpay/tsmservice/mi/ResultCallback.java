/*
 * Binder interface that receives either a result bundle on success or an error code with its
 * message.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface
{
    void onResult(final Bundle bundle) throws RemoteException;
    
    void onError(final String errorCode, final String errorMessage) throws RemoteException;
}
