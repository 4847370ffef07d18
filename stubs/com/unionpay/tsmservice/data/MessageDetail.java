// Stand-in for the UnionPay TSM SDK's MessageDetail model: its fields travel as one Bundle.
package com.unionpay.tsmservice.data;

import android.os.Bundle;
import android.os.Parcel;

public class MessageDetail {
    public final Bundle fields;

    MessageDetail(Parcel parcel) {
        fields = parcel.readBundle(getClass().getClassLoader());
    }
}
