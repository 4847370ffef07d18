/*
 * Adapts a possibly null platform JsResult to IJsResult. Cancel and confirm do nothing when it is
 * null, and getOriginEntity exposes the raw object.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.JsResult
import com.didi.onehybrid.api.wrapper.IJsResult

class JsResultImpl(val origin: JsResult?) : IJsResult {
    override fun cancel() {
        origin ?: return
        origin.cancel()
    }

    override fun confirm() {
        origin ?: return
        origin.confirm()
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
