// Stand-in for the hybrid (WebView) SDK: the answer to a page's JS dialog.
package com.didi.onehybrid.api.wrapper

interface IJsResult {
    fun cancel()
    fun confirm()
    fun getOriginEntity(): Any?
}
