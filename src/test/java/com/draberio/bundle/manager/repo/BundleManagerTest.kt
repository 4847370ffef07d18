/*
 * Tests for the bundle manager's network call and its init helpers. One test posts a single-bundle
 * query through RetrofitClient to a MockWebServer whose URL is passed in the drn.bundle.host
 * system property. It then checks both the parsed answer and the recorded request. The others
 * check how Apollo toggles gate init and set polling intervals, and how BundleInfo and the result
 * extension feed a download model and a callback.
 */
package com.draberio.bundle.manager.repo

import com.didichuxing.apollo.sdk.Apollo
import com.draberio.bundle.manager.init.getForeBackInterval
import com.draberio.bundle.manager.init.getPollingInterval
import com.draberio.bundle.manager.init.isAllowBundleManagerInit
import com.draberio.bundle.manager.init.result
import com.draberio.bundle.manager.init.transToDownloadModel
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.model.SingleBundleRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BundleManagerTest {
    /**
     * Toggles set by a test stay in Apollo until reset, which would change the defaults the next
     * test expects.
     */
    @After
    fun tearDown() = Apollo.reset()

    @Test
    fun singleBundleQueryIsPostedToTheConfiguredHost() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"name":"home","version":"1.2"}}"""))
        server.start()
        System.setProperty("drn.bundle.host", server.url("/").toString())
        try {
            val response = runBlocking { RetrofitClient.bundleService.fetchSingleBundle(SingleBundleRequest()) }!!
            assertEquals(0, response.code)
            assertEquals("1.2", response.data!!.version)
            val request = server.takeRequest()
            assertEquals("POST", request.method)
            assertEquals("/bundle/api/single/query", request.path)
            assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun initGateAndIntervalsFollowApollo() {
        // With no toggles set, init is allowed and polling runs every 120000 ms.
        assertTrue(isAllowBundleManagerInit())
        assertEquals(120_000L, getPollingInterval())
        Apollo.setToggle("drn_bundle_manager_init", false, null)
        // Toggle params are given in seconds and come back in milliseconds: 30 gives 30000 and 90
        // gives 90000.
        Apollo.setToggle("switch_drn_init", true, mapOf("update_polling_min_interval" to 30, "update_polling_interval" to 90))
        assertFalse(isAllowBundleManagerInit())
        assertEquals(30_000L, getForeBackInterval())
        assertEquals(90_000L, getPollingInterval())
    }

    @Test
    fun bundleInfoBecomesADownloadAndResultsReachTheCallback() {
        val model = BundleInfo("home", "1.2", "http://localhost/home.zip", "abc", 42, "/bundles/home").transToDownloadModel()
        // The Int size 42 becomes 42L in the download model, and the other five fields carry over
        // unchanged.
        assertEquals(listOf("home", "1.2", "http://localhost/home.zip", "abc", 42L, "/bundles/home"),
            listOf(model.id, model.version, model.url, model.md5, model.size, model.path))
        var filled: DRNBundleResult? = null
        var delivered: DRNBundleResult? = null
        val callback: (DRNBundleResult) -> Unit = { delivered = it }
        // The DRNBundleResult that the block fills is the same instance the callback receives.
        callback.result { filled = this }
        assertSame(filled, delivered)
    }
}
