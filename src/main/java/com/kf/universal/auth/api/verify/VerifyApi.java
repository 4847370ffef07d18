/*
 * Declares the asynchronous calls for identity verification: listing channels, binding a channel,
 * verifying identity in two forms, and exchanging a code for a union id. Every method returns
 * nothing and delivers its typed bean through the callback it is given.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyApi {

    void verifyIdentityV2(final int channelId, final int unifiedProductId,
                          final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<IdentityBean> callback);

    /**
     * opType selects which credential opValue carries; in VerifyApiImpl only 1, 2 and 3 cause it
     * to be sent.
     */
    void verifyIdentity(final int channelId,
                        final String token,
                        final int unifiedProductId,
                        final int opType,
                        final String opValue,
                        final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<IdentityBean> callback);

    void bindChannel(final int channelId,
                     String token,
                     hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<BindUrlBean> callback);

    /**
     * Shorthand overload; VerifyApiImpl forwards it with null source and token and product id 0.
     */
    void getChannelList(hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<VerifyBean> callback);

    void getChannelList(final String appSource,
                        final String token,
                        final int unifiedProductId,
                        final boolean retry,
                        final int retryCount,
                        final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<VerifyBean> callback);

    void code2UnionId(final String appId, final String code, final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<UnionIdBean> callback);
}
