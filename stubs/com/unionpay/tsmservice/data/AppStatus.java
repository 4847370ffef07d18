// Stand-in for the UnionPay TSM SDK's AppStatus model: its fields travel as one Bundle.
package com.unionpay.tsmservice.data;

import android.os.Bundle;
import android.os.Parcel;

public class AppStatus {
    public final Bundle fields;

    AppStatus(Parcel parcel) {
        fields = parcel.readBundle(getClass().getClassLoader());
    }
}
