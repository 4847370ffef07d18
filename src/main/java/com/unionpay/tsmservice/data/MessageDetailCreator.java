/*
 * Typed Parcelable creator that reads a MessageDetail by passing the whole Parcel to its
 * constructor, and makes MessageDetail arrays of the requested size.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {
	public final MessageDetail createFromParcel(Parcel parcel) {
		return new MessageDetail(parcel);
	}

	public final MessageDetail[] newArray(int size) {
		return new MessageDetail[size];
	}
}
