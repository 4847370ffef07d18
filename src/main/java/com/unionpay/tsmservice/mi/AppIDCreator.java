package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for AppID. newArray returns an array of nulls.
 */
final class AppIDCreator implements Parcelable.Creator {
	public final AppID createFromParcel(Parcel parcel) {
		return new AppID(parcel);
	}

	public final AppID[] newArray(int size) {
		return new AppID[size];
	}
}
