// Stand-in for the UnionPay TSM SDK's AIDL interface of safety-keyboard events.
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnSafetyKeyboardCallback extends IInterface {
    void onCancel() throws RemoteException;

    void onTouch(float x, float y) throws RemoteException;

    void onStateChanged(int requestType) throws RemoteException;

    void onComplete() throws RemoteException;

    void onError() throws RemoteException;
}
