/*
 * Drives the trip-end evaluation component inside a Robolectric FragmentActivity, with its API
 * host pointed at a MockWebServer so each user action can be checked as an HTTP request. Tests
 * fill the component through its refresh methods with built questionnaire or satisfaction models.
 * They tap the views it inflates, then read back the server's requests and the resulting views.
 * Replies are applied on the main looper, so tests idle it, and awaitMain repeats that until a
 * condition holds. The order id o1 and travel id t1 given in setUp are what later request bodies
 * carry.
 */
package com.peltelin.driver.order_serving.tripend

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingDialogHelper
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackSatisfactionDialog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {
    private val server = MockWebServer()
    private lateinit var activity: FragmentActivity
    private lateinit var component: EvaluateComponent

    @Before
    fun setUp() {
        server.start()
        // Requests from the component go to this host. It is cleared in tearDown so a later test
        // never reaches a server that was shut down.
        System.setProperty("driver.api.host", server.url("/").toString())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        component = EvaluateComponent(activity)
        activity.setContentView(component)
        component.initGlobalData(activity, "o1", 2, "t1")
    }

    @After
    fun tearDown() {
        System.clearProperty("driver.api.host")
        server.shutdown()
    }

    private fun title() = component.findViewById<TextView>(R.id.component_tv_evaluate_title).text.toString()
    private fun options() = component.findViewById<LinearLayout>(R.id.component_container_evaluate_content)
    private fun entrance() = component.findViewById<TextView>(R.id.component_tv_toDetail)

    /**
     * Runs 100 rounds of idling the main looper and sleeps 20 ms only in rounds where the
     * condition is still false, so it waits about 2 seconds at most.
     */
    private fun awaitMain(done: () -> Boolean) = repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) Thread.sleep(20)
    }

    // Clicks within a second of the last one are taken as double clicks.
    private fun click(view: View) {
        // 1100 ms clears that one-second window even when two helpers click back to back.
        Thread.sleep(1100)
        view.performClick()
    }

    private fun answer(text: String, chosen: Int) = QuestionItem().apply { answerText = text; answerIsChosen = chosen; answerState = 1 }

    private fun question(body: String, status: Int, vararg answers: QuestionItem) = FeedbackQuestionnaire().apply {
        questionId = body
        questionBody = body
        questionAnswerStatus = status
        answerList = answers.toList()
    }

    /**
     * The first option carries stateEvaluate 3 and the second carries 1, and these are the values
     * the submit requests are expected to send. The first option's isChosen follows replied, so a
     * replied model has it chosen.
     */
    private fun satisfaction(replied: Int) = FeedbackSatisfaction().apply {
        titleEvaluate = "How was it?"
        isReplied = replied
        contentEvaluateCollection = listOf(
            ContentEvaluate().apply { iconText = "Good"; explainText = "Liked"; stateEvaluate = 3; isChosen = replied },
            ContentEvaluate().apply { iconText = "Bad"; explainText = "Disliked"; stateEvaluate = 1 },
        )
    }

    @Test
    fun questionnaireSkipsAnsweredQuestionsAndSubmitsTheTappedAnswer() {
        val list = listOf(question("q0", 1, answer("yes", 1), answer("no", 0)), question("q1", 0, answer("a", 0), answer("b", 0)))
        // q0 has status 1 and is passed over, so the component shows q1 and its two answers.
        component.refreshQuestionEvaluateView(true, list, 0)
        assertEquals("q1", title())
        assertEquals(2, options().childCount)

        // The reply is queued before the click so the submit request finds an answer waiting.
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        click(options().getChildAt(1))
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dSubmitQuestionAnswer", request.path)
        // The form body carries the text of the tapped second child, b.
        assertTrue(request.body.readUtf8().contains("answer_text=b"))
        // After a successful submit the question is marked answered and redrawn with only the
        // chosen answer, disabled.
        awaitMain { list[1].questionAnswerStatus == 1 }
        assertEquals("b", (options().getChildAt(0) as TextView).text.toString())
        assertFalse(options().getChildAt(0).isEnabled)
    }

    @Test
    fun repliedSatisfactionShowsTheChosenOptionAndTheDetailLink() {
        component.refreshEvaluateView(satisfaction(1))
        // A replied model shows only its chosen option, drawn in the highlight color with its
        // explain text rather than its icon text.
        assertEquals(1, options().childCount)
        assertEquals("Liked", (options().getChildAt(0) as TextView).text.toString())
        assertEquals(activity.getColor(R.color.color_FA6528), (options().getChildAt(0) as TextView).currentTextColor)
        assertEquals(View.VISIBLE, entrance().visibility)
        assertEquals(activity.getString(R.string.hh_main_review_evaluate_detail), entrance().text.toString())
    }

    private fun latestDialog(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowAlertDialog.getLatestDialog() as AlertDialog
    }

    private fun assertPickIsSentThenThePageReloads(state: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val pick = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dSubmitSatisfaction", pick.path)
        assertEquals("oid=o1&state_evaluate=$state", pick.body.readUtf8())
        // The reload is a second request, so this waits until the server has seen two.
        awaitMain { server.requestCount == 2 }
        assertEquals("/dGetTripDetail", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun pickInTheDetailDialogIsSentThenThePageReloads() {
        component.refreshEvaluateView(satisfaction(0))
        // Tapping an unreplied option opens a confirmation dialog instead of submitting at once,
        // which is why the replies are queued only afterwards.
        click(options().getChildAt(0))
        // Two replies are queued: one for the submit and one for the trip detail reload that
        // follows it.
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The first option's stateEvaluate of 3 is what is sent.
        assertPickIsSentThenThePageReloads(3)
    }

    @Test
    fun entranceOpensTheSatisfactionDialogAndHidesWithoutText() {
        // Without feedbackChangeText the entrance is hidden, even though satisfaction data is
        // present.
        component.refreshEvaluateDetailEntrance(EvaluateInfo().apply { feedbackSatisfaction = satisfaction(0) })
        assertEquals(View.GONE, entrance().visibility)

        component.refreshEvaluateDetailEntrance(EvaluateInfo().apply {
            feedbackSatisfaction = satisfaction(0)
            feedbackChangeText = "Change"
        })
        assertEquals(View.VISIBLE, entrance().visibility)
        click(entrance())
        shadowOf(Looper.getMainLooper()).idle()
        // The entrance opens the satisfaction dialog as a fragment of the activity.
        assertTrue(activity.supportFragmentManager.fragments.any { it is FeedbackSatisfactionDialog })
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        server.enqueue(MockResponse().setBody("{\"errno\":0}"))
        // Item 1 is the Bad option, whose stateEvaluate of 1 is what the submit sends.
        shadowOf(latestDialog()).clickOnItem(1)
        assertPickIsSentThenThePageReloads(1)
    }

    @Test
    fun reloadFetchesTheTripDetailAndShowsUnrepliedOptions() {
        server.enqueue(MockResponse().setBody(
            "{\"errno\":0,\"data\":{\"evaluateInfo\":{\"feedbackSatisfaction\":{\"titleEvaluate\":\"Rate\",\"isReplied\":0," +
                "\"contentEvaluateCollection\":[{\"iconText\":\"Good\",\"isChosen\":0},{\"iconText\":\"Bad\",\"isChosen\":0}]}}}}"))
        component.refreshEvaluateData()
        // The loading dialog is shown before the request leaves and is hidden once the reply has
        // been drawn.
        assertTrue(LoadingDialogHelper.getInstance().isShowing)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dGetTripDetail", request.path)
        // startsWith leaves room for further fields after the two ids.
        assertTrue(request.body.readUtf8().startsWith("oid=o1&travel_id=t1"))
        awaitMain { title() == "Rate" }
        assertEquals(2, options().childCount)
        assertFalse(LoadingDialogHelper.getInstance().isShowing)
    }

    @Test
    fun reloadWithoutAnOrderIdSendsNothing() {
        // An empty order id stops the reload before any request is made.
        component.initGlobalData(activity, "", 2, "t1")
        component.refreshEvaluateData()
        assertEquals(0, server.requestCount)
    }
}
