/*
 * Robolectric tests of order-serving requests against a MockWebServer named through the
 * driver.api.host property. The session is logged in with city id 12, which each request body
 * carries. The scene card tests wire SceneCardPresenter to a recording CardView, let the presenter
 * fetch, then idle the main looper until the view is shown or hidden. The agreement test waits on
 * a latch for either callback, and the timeout test drives TimeOutUtil on the main looper's clock.
 */
package com.peltelin.driver.order_serving

import android.os.Looper
import android.view.View
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.app.providerdelegate.api.SignAgreementBiz
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.util.TimeOutUtil
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderServingRequestTest {
    private val server = MockWebServer()

    private class CardView : ISceneCardView {
        var attached: SceneCardPresenter? = null
        // -1 matches no View visibility constant, so it marks that the presenter has not called
        // setViewVisible yet.
        var visibility = -1
        var data: SceneCardResponse.Data? = null
        override fun setPresenter(presenter: SceneCardPresenter) { attached = presenter }
        override fun setViewVisible(visibility: Int) { this.visibility = visibility }
        override fun setSceneCardInfo(data: SceneCardResponse.Data?) { this.data = data }
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty("driver.api.host", server.url("/").toString())
        // Requests take city_id from the logged-in driver, so the session must hold cityId 12
        // before any call.
        DriverSession.getInstance().login(DriverSession.Driver().apply { cityId = "12" })
    }

    @After
    fun tearDown() {
        System.clearProperty("driver.api.host")
        DriverSession.getInstance().logout()
        server.shutdown()
    }

    /**
     * Idles the main looper 100 times, sleeping 20 ms after each pass while done is false. Once
     * done is true, the remaining passes only idle, without sleeping.
     */
    private fun awaitOnMain(done: () -> Boolean) = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) Thread.sleep(20)
    }

    @Test
    fun sceneCardIsFetchedForTheOrderAndShownOnSuccess() {
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"right_card\":{}}}"))
        val view = CardView()
        val presenter = SceneCardPresenter(RuntimeEnvironment.getApplication())
        presenter.setView(view)
        // onCreatePage attaches the presenter to the view through setPresenter.
        presenter.onCreatePage()
        assertTrue(view.attached === presenter)
        presenter.getSceneCardInfo("o1")

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dGetSceneCard", request.path)
        // The body is form-encoded, with the order id first and then the session's city id.
        assertEquals("oid=o1&city_id=12", request.body.readUtf8())
        awaitOnMain { view.visibility != -1 }
        assertEquals(View.VISIBLE, view.visibility)
        // errno 0 with a right_card object shows the card and passes its data along.
        assertNotNull(view.data!!.rightCard)
    }

    @Test
    fun sceneCardIsHiddenOnServerError() {
        server.enqueue(MockResponse().setBody("{\"errno\":3,\"errmsg\":\"no\"}"))
        val view = CardView()
        SceneCardPresenter(RuntimeEnvironment.getApplication()).apply { setView(view) }.getSceneCardInfo("o1")
        awaitOnMain { view.visibility != -1 }
        // A non-zero errno hides the card.
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun signAgreementSendsSceneDocAndCommonParams() {
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        val done = CountDownLatch(1)
        var errno = -1
        // The request runs inside runBlocking; the reply arrives through the callback, which the
        // latch below waits for.
        runBlocking {
            SignAgreementBiz.requestSignAgreement("login", "d7", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                    errno = response!!.errno
                    done.countDown()
                }

                // An error also counts down so the latch doesn't hang, and errno then stays -1,
                // which the final check rejects.
                override fun onReceiveError(id: String?, error: BaseNetResponse?) = done.countDown()
            })
        }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dSignAgreement/index", request.path)
        assertEquals("scene=login&doc_id=d7&city_id=12", request.body.readUtf8())
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(0, errno)
    }

    @Test
    fun pageTimeoutReportsError9000AfterThirtySecondsUnlessStopped() {
        val errors = mutableListOf<BaseNetResponse?>()
        val callback = object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {}
            override fun onReceiveError(id: String?, error: BaseNetResponse?) { errors += error }
        }
        val stopped = TimeOutUtil()
        stopped.startTimer(callback)
        // A timer stopped right after start never reports, so only the second timer can add an
        // error.
        stopped.stopTimer()
        val timer = TimeOutUtil()
        timer.startTimer(callback)
        // Nothing has fired at 29 seconds; 2 more seconds pass the 30-second mark, and exactly one
        // timeout error arrives.
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS)
        assertTrue(errors.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(1, errors.size)
        assertEquals(TimeOutUtil.IS_LONG_TIME_OUT_ERROR_NO, errors[0]!!.errno)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.driver_sdk_network_timeout_error), errors[0]!!.errmsg)
        // The timer also records that the long timeout happened.
        assertTrue(timer.getLongTimeOut())
    }
}
