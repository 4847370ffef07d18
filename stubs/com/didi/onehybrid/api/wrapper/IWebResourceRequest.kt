// Stand-in for the hybrid (WebView) SDK: a page's resource request.
package com.didi.onehybrid.api.wrapper

import android.net.Uri

interface IWebResourceRequest {
    fun getUrl(): Uri?
    fun getUrlHost(): String?
    fun isForMainFrame(): Boolean
    fun isRedirect(): Boolean
    fun hasGesture(): Boolean
    fun getMethod(): String?
    fun getRequestHeaders(): Map<String, String>?
    fun getRequestQuery(): Map<String, String>?
    fun getOriginEntity(): Any?
}
