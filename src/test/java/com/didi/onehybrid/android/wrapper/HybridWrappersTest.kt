/*
 * Checks the wrappers around WebView types. JsResultImpl forwards confirm and cancel to the
 * wrapped JsResult and does nothing when it wraps null. WebResourceRequestImpl parses and decodes
 * the URL query, caches it in ParamPool by URL, and exposes the host.
 */
package com.didi.onehybrid.android.wrapper

import android.net.Uri
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import com.didi.onehybrid.util.pool.ParamPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HybridWrappersTest {
    /**
     * Builds a request whose only varying part is the URL, which is where the wrapper reads the
     * query and host from.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf("Accept" to "text/html")
    }

    @Test
    fun jsDialogAnswersReachTheWebViewsResult() {
        val answers = mutableListOf<Boolean>()
        // The receiver records the result value when the JsResult completes.
        JsResultImpl(JsResult { answers.add(it.result) }).confirm()
        val cancelled = JsResult { answers.add(it.result) }
        JsResultImpl(cancelled).cancel()
        // A wrapper around null accepts confirm without throwing and adds nothing to the list.
        JsResultImpl(null).confirm()
        assertEquals(listOf(true), answers)
        // The cancel is checked through the Robolectric shadow. The list holds only the confirmed
        // answer.
        assertTrue(shadowOf(cancelled).wasCancelled())
    }

    @Test
    fun requestQueryIsParsedAndCachedByUrl() {
        // The city value is percent-encoded UTF-8, and the parsed map shows it decoded.
        val url = "https://page.test/pay?order=42&city=%E5%8C%97"
        val wrapper = WebResourceRequestImpl(request(url))
        assertEquals(mapOf("order" to "42", "city" to "北"), wrapper.getRequestQuery())
        // The parsed map is cached under the full URL string, query included.
        assertEquals(wrapper.getRequestQuery(), ParamPool.queryCache.cache()[url])
        assertEquals("page.test", wrapper.getUrlHost())
    }

    @Test
    fun aRequestWithoutQueryOrOriginHasNoParams() {
        // A URL without a query and a null request both give null, not an empty map.
        assertNull(WebResourceRequestImpl(request("https://page.test/home")).getRequestQuery())
        assertNull(WebResourceRequestImpl(null).getRequestQuery())
    }
}
