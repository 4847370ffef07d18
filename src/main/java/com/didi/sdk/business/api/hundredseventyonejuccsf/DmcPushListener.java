package com.didi.sdk.business.api.hundredseventyonejuccsf;

import com.didi.sdk.business.api.push.model.DmcMsg;

/**
 * A DMC message handler: the push channel hands it each DMC message whose type it lists, with the
 * body parsed into T. Also known as {@code com.didi.sdk.business.api.push.DmcDiPushListener}.
 */
public interface DmcPushListener<T> {

    void onReceived(DmcMsg<T> dmcMsg);

    int[] getTargetMsgTypes();
}
