/*
 * Adapts a possibly null platform WebResourceRequest to IWebResourceRequest, and each accessor
 * returns null or false when there is no underlying request. Query parameters are parsed on demand
 * and stored in a shared pool keyed by the full URL string.
 */
package com.didi.onehybrid.android.wrapper

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.util.UrlUtil
import com.didi.onehybrid.util.pool.ParamPool

class WebResourceRequestImpl(private val origin: WebResourceRequest?) : IWebResourceRequest {

    override fun getUrl(): Uri? {
        return origin?.url
    }

    override fun getUrlHost(): String? {
        origin ?: return null
        return origin.url?.host
    }

    override fun isForMainFrame(): Boolean {
        origin ?: return false
        return origin.isForMainFrame
    }

    override fun isRedirect(): Boolean {
        origin ?: return false
        return origin.isRedirect
    }

    override fun hasGesture(): Boolean {
        origin ?: return false
        return origin.hasGesture()
    }

    override fun getMethod(): String? {
        origin ?: return null
        return origin.method
    }

    override fun getRequestHeaders(): Map<String, String>? {
        origin ?: return null
        return origin.requestHeaders
    }

    @SuppressLint("NewApi")
    override fun getRequestQuery(): Map<String, String>? {
        try {
            origin ?: return null
            val uri = origin.url ?: return null
            // The cache key is the whole URL string, so the same path with different queries gets
            // separate entries.
            var queryMap = ParamPool.queryCache.cache()[uri.toString()]
            // An empty cached map counts as a miss and is parsed again; if the split still yields
            // no second part, that empty map is returned.
            if (queryMap == null || queryMap.isEmpty()) {
                val tuple = UrlUtil.splitUrl(uri.toString())
                if (tuple.second != null && tuple.second.isNotEmpty()) {
                    queryMap = UrlUtil.parseParams(tuple.second)
                    ParamPool.queryCache.cache()[uri.toString()] = queryMap
                }
            }
            return queryMap
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

}
