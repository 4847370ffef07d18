// Stand-in for the UnionPay TSM SDK's AppDetail model: its fields travel as one Bundle.
package com.unionpay.tsmservice.data;

import android.os.Bundle;
import android.os.Parcel;

public class AppDetail {
    public final Bundle fields;

    AppDetail(Parcel parcel) {
        fields = parcel.readBundle(getClass().getClassLoader());
    }
}
