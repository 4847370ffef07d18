/*
 * Robolectric tests for VerifyApiImpl against a MockWebServer named through the driver.api.host
 * system property. Each test queues a canned reply and calls one API method with an Answer
 * callback. It then reads the recorded request to check its path and JSON body, and waits for the
 * answer where that matters. setUp installs a PayParamsSource that returns city 7 and channel sub,
 * so the tests can see where those values land in each request body.
 */
package com.kf.universal

import android.content.Context
import android.os.Looper
import com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kf.universal.auth.api.verify.VerifyApiImpl
import com.kf.universal.auth.api.verify.bean.IdentityBean
import com.kf.universal.auth.api.verify.bean.UnionIdBean
import com.kf.universal.base.config.params.PayParamsSource
import com.kf.universal.base.holder.CommonParamsHolder
import com.kf.universal.base.service.PayService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VerifyApiPayTest {
    private val server = MockWebServer()
    /**
     * lazy builds the API on first use inside a test, which is after setUp has run.
     */
    private val api by lazy { VerifyApiImpl(RuntimeEnvironment.getApplication()) }

    /**
     * Keeps the success value or the IOException in one field, and notes whether success was
     * delivered on the main looper.
     */
    class Answer<T> : hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<T> {
        var result: Any? = null
        var onMain = false
        override fun onSuccess(r: T) {
            result = r
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }

        override fun onFailure(e: IOException) { result = e }

        fun await(): Any? {
            // Idles the main looper and sleeps 20 ms up to 100 times, about two seconds, so
            // answers posted to the main thread get run. It returns null if nothing came.
            for (i in 0 until 100) if (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            return result
        }
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty("driver.api.host", server.url("/").toString())
        PayService.getInstance().setParamsSource(object : PayParamsSource {
            override fun getParams(appContext: Context) = hashMapOf<String, Any>("city" to 7)
            override fun getChannel(appContext: Context) = "sub"
        })
    }

    @After
    fun tearDown() {
        System.clearProperty("driver.api.host")
        // The system property and the CommonParamsHolder source are process-wide, so both are
        // reset here.
        CommonParamsHolder.setSource(null)
        server.shutdown()
    }

    /**
     * Waits at most five seconds for the next request; if none arrives, the null fails at the
     * non-null assertion.
     */
    private fun next(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!
    private fun RecordedRequest.json(): JsonObject = JsonParser.parseString(body.readUtf8()).asJsonObject

    @Test
    fun verifyIdentitySendsOpValueUnderItsTypeAndAnswersOnMain() {
        server.enqueue(MockResponse().setBody("{}"))
        val answer = Answer<IdentityBean>()
        // Channel 5 is sent as the string 5 and the auth-code op type as op_type 2. The value
        // code1 goes under auth_code, the key chosen by its op type.
        api.verifyIdentity(5, "tk", 3, VerifyApiImpl.OP_TYPE_AUTH_CODE, "code1", answer)
        val request = next()
        assertEquals("/web_wallet/passenger/pay/channel/identity/verify", request.path)
        val body = request.json()
        assertEquals("5", body["channel_id"].asString)
        assertEquals("2", body["op_type"].asString)
        assertEquals("code1", body["auth_code"].asString)
        // PayService puts the sub-channel under "token" of the common params.
        assertEquals("sub", body.getAsJsonObject("publicParam")["token"].asString)
        // The empty JSON reply still parses to an IdentityBean, and it is delivered on the main
        // looper.
        assertTrue(answer.await() is IdentityBean)
        assertTrue(answer.onMain)
    }

    @Test
    fun verifyV2TakesTokenFromCommonParamsAndChannelListPutsThemAtTopLevel() {
        server.enqueue(MockResponse().setBody("{}"))
        // Two replies are queued because the test makes two calls and takes their requests in
        // order.
        server.enqueue(MockResponse().setBody("{}"))
        api.verifyIdentityV2(1, 2, Answer())
        val v2 = next()
        assertEquals("/web_wallet/passenger/pay/v2/channel/identity/verify", v2.path)
        // In v2 the sub channel appears at the top level as token.
        assertEquals("sub", v2.json()["token"].asString)
        api.getChannelList(Answer())
        val list = next().json()
        // The channel list puts the source params, such as city 7, at the top level, with
        // unifiedProductId 0.
        assertEquals(7, list["city"].asInt)
        assertEquals("0", list["unifiedProductId"].asString)
    }

    @Test
    fun code2UnionIdGoesToTheCommonServiceAndReportsServerFailure() {
        server.enqueue(MockResponse().setResponseCode(500))
        val answer = Answer<UnionIdBean>()
        api.code2UnionId("app", "c", answer)
        val request = next()
        assertEquals("/webapp/platform/oauth2/code2UnionId", request.path)
        assertEquals("weixin_mini", request.json()["source"].asString)
        // A 500 status reaches the callback as an IOException and not as a parsed UnionIdBean.
        assertTrue(answer.await() is IOException)
    }
}
