/*
 * Carries an app id and key pair that can pass between processes as a Parcelable, written and read
 * as two strings.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
	String appId = "";
	String appKey = "";

	public static final Parcelable.Creator CREATOR = new AppIDCreator();

	public AppID(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them, appId then appKey; changing one
	 * order without the other swaps the two values.
	 */
	public AppID(Parcel parcel) {

		appId = parcel.readString();
		appKey = parcel.readString();
	}

	public int describeContents() {
		return 0;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String value) {
		appId = value;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String value) {
		appKey = value;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(appId);
		parcel.writeString(appKey);
	}
}
