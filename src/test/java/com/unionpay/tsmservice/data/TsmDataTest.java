/*
 * Checks under Robolectric how tsmservice result codes are mapped and how the data models'
 * Parcelable creators read a Parcel. One test covers empty, null, success, listed and unlisted
 * codes for both mapping methods. The other writes one Bundle several times into a single Parcel,
 * and each creator reads its own copy in turn.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsmDataTest {

    @Test
    public void resultCodesMapToOutputCodes() {
        // An empty code gives 00000 and the success constant gives an empty string. An unlisted
        // code comes back with 1 in front, so 10099 becomes 110099.
        assertEquals("00000", ResultCodes.mapResultCode(""));
        assertEquals("", ResultCodes.mapResultCode(ResultCodes.CODE_0000));
        assertEquals("00004", ResultCodes.mapResultCode(ResultCodes.CODE_10017));
        assertEquals("110099", ResultCodes.mapResultCode("10099"));
        // The third-party mapping behaves the same way with 2 as the prefix: null gives 20000,
        // 000000 gives an empty string, and abc gives 2abc.
        assertEquals("20000", ResultCodes.mapThirdPartyResultCode(null));
        assertEquals("", ResultCodes.mapThirdPartyResultCode("000000"));
        assertEquals("20044", ResultCodes.mapThirdPartyResultCode("third_party_sdk_0002"));
        assertEquals("2abc", ResultCodes.mapThirdPartyResultCode("abc"));
    }

    @Test
    public void creatorsReadTheirModelsFromAParcel() {
        Bundle fields = new Bundle();
        fields.putString("aid", "A0001");
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(fields);
        parcel.writeBundle(fields);
        parcel.writeBundle(fields);
        parcel.writeBundle(fields);
        // Rewinds the Parcel so that each createFromParcel below reads the next Bundle. The number
        // of writes must match the four reads.
        parcel.setDataPosition(0);
        assertEquals("A0001", new AppDetailCreator().createFromParcel(parcel).fields.getString("aid"));
        assertEquals("A0001", new AppStatusCreator().createFromParcel(parcel).fields.getString("aid"));
        assertEquals("A0001", new MessageDetailCreator().createFromParcel(parcel).fields.getString("aid"));
        assertEquals("A0001", new SeAppDetailCreator().createFromParcel(parcel).fields.getString("aid"));
        assertEquals(3, new AppDetailCreator().newArray(3).length);
        parcel.recycle();
    }
}
