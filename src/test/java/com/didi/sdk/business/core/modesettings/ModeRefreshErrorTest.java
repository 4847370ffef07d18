/*
 * Checks ModeRefreshError.convertToMsg: HTTP_ERROR maps to its own message, and an unknown code
 * such as 0 falls back to the default message.
 */
package com.didi.sdk.business.core.modesettings;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.core.modesettings.api.hundredseventyoneecwmvg.ModeRefreshError;
import org.junit.Test;

public class ModeRefreshErrorTest {
    @Test
    public void errnoMapsToItsMessageAndAnyOtherToTheDefault() {
        assertEquals("网络请求异常", ModeRefreshError.Companion.convertToMsg(ModeRefreshError.HTTP_ERROR));
        assertEquals("其他异常", ModeRefreshError.Companion.convertToMsg(0));
    }
}
