/*
 * Lets Android rebuild SeAppDetail objects from a Parcel through SeAppDetail's Parcel constructor,
 * and create SeAppDetail arrays of a requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
	public final SeAppDetail createFromParcel(Parcel parcel) {
		return new SeAppDetail(parcel);
	}

	public final SeAppDetail[] newArray(int size) {
		return new SeAppDetail[size];
	}
}
