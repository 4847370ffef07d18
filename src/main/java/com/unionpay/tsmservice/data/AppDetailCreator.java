/*
 * Lets Android rebuild AppDetail objects from a Parcel through AppDetail's Parcel constructor, and
 * create AppDetail arrays of a requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
	public final AppDetail createFromParcel(Parcel parcel) {
		return new AppDetail(parcel);
	}

	public final AppDetail[] newArray(int size) {
		return new AppDetail[size];
	}
}
