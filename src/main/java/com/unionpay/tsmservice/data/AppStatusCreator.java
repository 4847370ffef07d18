/*
 * Lets Android rebuild AppStatus objects from a Parcel through AppStatus's Parcel constructor, and
 * create AppStatus arrays of a requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {
	public final AppStatus createFromParcel(Parcel parcel) {
		return new AppStatus(parcel);
	}

	public final AppStatus[] newArray(int size) {
		return new AppStatus[size];
	}
}
