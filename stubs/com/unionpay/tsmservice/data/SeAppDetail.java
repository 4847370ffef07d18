// Stand-in for the UnionPay TSM SDK's SeAppDetail model: its fields travel as one Bundle.
package com.unionpay.tsmservice.data;

import android.os.Bundle;
import android.os.Parcel;

public class SeAppDetail {
    public final Bundle fields;

    SeAppDetail(Parcel parcel) {
        fields = parcel.readBundle(getClass().getClassLoader());
    }
}
