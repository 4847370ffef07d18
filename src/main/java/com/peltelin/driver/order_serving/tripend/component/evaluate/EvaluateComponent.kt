/*
 * Shows a post-trip evaluation card: a title, a row of answer views and an optional detail link,
 * filled either from a list of feedback questions or from a single satisfaction survey.
 * initGlobalData must run before any click reaches the network or a dialog, since those paths
 * unwrap mOid and mActivity with !!. Question answers are posted straight from each answer view,
 * and the card then moves on to the next question. Satisfaction choices open EvaluateDetailDialog
 * or FeedbackSatisfactionDialog, whose commit callbacks call refreshEvaluateData; that refetches
 * the trip detail and either redraws the satisfaction view or just stores the new survey.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LoadingDialogHelper
import com.didi.sdk.business.view.FragmentDialogHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.OrderServingTracker
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.QuestionItem
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateQuestionRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailDialog
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackSatisfactionDialog
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

class EvaluateComponent : ConstraintLayout {
    private var mActivity: FragmentActivity? = null

    private lateinit var mRootView: View

    private lateinit var mContentContainer: LinearLayout
    private lateinit var mTvEvaluateTitle: KfTextView
    private lateinit var mDetailEntrance: KfTextView
    /**
     * Last survey seen by refreshEvaluateDetailEntrance or refreshEvaluateData. The detail link's
     * click handler reads this field at click time, so a later refetch changes what that click
     * opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    /**
     * Only compared with 1 and 3 when building the trip detail request, so the default 0 gives the
     * same flags as any scene other than 1 or 3.
     */
    private var mScene: Int = 0
    private var mOid: String? = null
    private var mTravelId: String? = null

    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initGlobalView()
    }

    /**
     * Inflating with attachToRoot true makes mRootView this component itself. Every constructor
     * runs this, so the lateinit views are set before any refresh method touches them.
     */
    private fun initGlobalView() {
        LayoutInflater.from(context).let {
            mRootView = it.inflate(R.layout.hh_main_view_component_evaluate, this, true)
        }
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Stores the ids and host activity used by later requests and dialogs. Answer clicks and
     * dialog opening unwrap mOid and mActivity with !!, so both must be non-null before then.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }

    /**
     * Renders question number index of questionnaireList. An index past the end does nothing,
     * which is how moving past the last question leaves the previous one on screen.
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean,
        questionnaireList: List<FeedbackQuestionnaire>,
        index: Int
    ) {
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire = questionnaireList[index]
        mTvEvaluateTitle.text = questionnaire.questionBody
        // Compared with each answer's answerIsChosen below: an answered question (1) shows only
        // its chosen answers, and any other status shows the answers whose answerIsChosen equals
        // that status.
        val hasAnswered = questionnaire.questionAnswerStatus
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (item: QuestionItem? in questionnaire.answerList) {
            // A null answer is skipped, as in the satisfaction list below.
            if (item == null) {
                continue
            }
            if (hasAnswered == item.answerIsChosen) {
                val contentView = EvaluateContentView(mContentContainer.context)
                // Zero width with weight 1 gives each added answer an equal share of the
                // container's width; for example, three answers take a third each.
                contentView.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                )
                contentView.setOid(mOid)
                contentView.setQuestionData(
                    hasAnswered,
                    item.answerState,
                    item.answerText,
                    questionnaire.questionId
                )
                contentView.text = item.answerText
                // Answered questions get a disabled view. With isAutoRun, the next question is
                // then drawn over this one. A run started at 0, where questions 0 and 1 each have
                // one chosen answer, ends showing question 2.
                if (hasAnswered == 1) {
                    contentView.isEnabled = false
                    mContentContainer.addView(contentView)

                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                } else {
                    contentView.isEnabled = true
                    // DoubleClickUtil drops fast repeated taps, so one tap sends one submission.
                    // The view stays enabled until a response arrives.
                    contentView.setOnClickListener {
                        if (!DoubleClickUtil.isFastDoubleClick()) {
                            val request = EvaluateQuestionRequest()
                            request.submitQuestionAnswer(
                                mOid!!,
                                questionnaire.questionId,
                                questionnaire.questionBody,
                                questionnaire.questionStage,
                                item.answerState,
                                item.answerText,
                                object : NetRequestCallback<BaseNetResponse> {
                                    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                                        // Marks the answer locally instead of refetching, then
                                        // redraws this question with its choice disabled and at
                                        // once draws the next one over it. On the last question,
                                        // index + 1 is out of range, so the answered question
                                        // stays visible.
                                        item.answerIsChosen = 1
                                        questionnaire.questionAnswerStatus = 1

                                        refreshQuestionEvaluateView(false, questionnaireList, index)
                                        refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                                    }

                                    override fun onReceiveError(id: String?, error: BaseNetResponse?) {
                                        // Nothing is marked on failure, so the answers stay
                                        // clickable for another try.
                                        BusinessLogger.getInstance().logError("fail to upload feedback question data")
                                    }
                                }
                            )
                        }
                    }
                    mContentContainer.addView(contentView)
                }
            }
        }
    }

    /**
     * Sets up the detail link from evaluateInfo and keeps its survey. The link is hidden when
     * there is no link text or no survey.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        val entranceText = evaluateInfo.feedbackChangeText
        if (StringUtils.isEmpty(entranceText) || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = View.GONE
            return
        }

        mDetailEntrance.visibility = View.VISIBLE
        mDetailEntrance.text = entranceText
        mDetailEntrance.setOnClickListener {
            if (!DoubleClickUtil.isFastDoubleClick()) {
                // A survey without a title opens nothing.
                if (StringUtils.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                    return@setOnClickListener
                }

                // isReplied 0 opens the survey dialog with the serialized survey and order id, and
                // its commit triggers refreshEvaluateData. Values other than 0 and 1 open nothing.
                if (feedbackSatisfaction != null && feedbackSatisfaction?.isReplied == 0) {
                    val dialog = FeedbackSatisfactionDialog()
                    val args = Bundle()
                    args.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                    args.putString("order_id", mOid)
                    dialog.arguments = args
                    dialog.setSubCommitListener(object : SubCommitListener {
                        override fun onSubmitCommit() {
                            refreshEvaluateData()
                        }
                    })
                    FragmentDialogHelper.getInstance()
                        .show(mActivity!!.supportFragmentManager, dialog, 0)
                } else if (feedbackSatisfaction != null && feedbackSatisfaction?.isReplied == 1) {
                    // Starts from option 0 and takes the first option whose isChosen equals 1,
                    // keeping option 0 when none is marked.
                    var selectedEvaluate: ContentEvaluate =
                        feedbackSatisfaction!!.contentEvaluateCollection[0]
                    for (evaluate: ContentEvaluate in feedbackSatisfaction!!.contentEvaluateCollection) {
                        if (evaluate.isChosen == feedbackSatisfaction!!.isReplied) {
                            selectedEvaluate = evaluate
                            break
                        }
                    }
                    showEvaluateDialog(feedbackSatisfaction!!.isReplied, selectedEvaluate)
                }
            }
        }
    }

    /**
     * Draws the satisfaction survey. Only options whose isChosen equals isReplied are shown, so an
     * unreplied survey (0) lists its unchosen options as tappable choices and a replied one (1)
     * shows just its chosen option.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        // If no option matches, the detail link keeps whatever visibility and listener it had
        // before.
        for (evaluate: ContentEvaluate? in feedbackSatisfaction.contentEvaluateCollection) {
            if (evaluate == null) {
                continue
            }
            if (evaluate.isChosen == feedbackSatisfaction.isReplied) {
                val contentView = EvaluateContentView(mContentContainer.context)
                contentView.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                )
                contentView.setStateAndIcon(evaluate.stateEvaluate, evaluate.iconUnchoseUrl)
                // Unreplied: each option shows its icon text and, when tapped, opens the detail
                // dialog and is tracked by its stateEvaluate. The detail link is hidden.
                if (feedbackSatisfaction.isReplied == 0) {
                    contentView.text = evaluate.iconText
                    contentView.setTextColorRes(R.color.color_333333)
                    contentView.setOnClickListener {
                        if (!DoubleClickUtil.isFastDoubleClick()) {
                            showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)
                            EvaluateTracker.trackEvaluateClick(evaluate.stateEvaluate)
                        }
                    }
                    mDetailEntrance.visibility = View.GONE
                } else {
                    contentView.text = evaluate.explainText
                    // Replied: the explanation text gets one colour when stateEvaluate is 3 and
                    // another for any other value.
                    contentView.setTextColorRes(
                        if (evaluate.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21
                    )
                    mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                    // The link is pointed at this option. When several options are shown, the last
                    // one's listener is the one kept.
                    mDetailEntrance.setOnClickListener {
                        if (!DoubleClickUtil.isFastDoubleClick()) {
                            showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)
                            OrderServingTracker.tracker.trackDetailClick(mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                        }
                    }
                    mDetailEntrance.visibility = View.VISIBLE
                }
                mContentContainer.addView(contentView)
            }
        }
    }

    /**
     * Passes the reply flag, the option and the order id under fixed argument keys. The dialog's
     * refresh callback refetches through refreshEvaluateData.
     */
    private fun showEvaluateDialog(isEvaluate: Int, content: ContentEvaluate) {
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", content)
        bundle.putString("order_id", mOid)
        val dialog = EvaluateDetailDialog()
        dialog.arguments = bundle
        dialog.setRefreshCallback {
            refreshEvaluateData()
        }
        FragmentDialogHelper.getInstance().show(mActivity!!.supportFragmentManager, dialog, 0)
    }

    /**
     * Refetches the trip detail for the stored order and redraws from it. With no order id,
     * nothing is requested and no loading dialog appears.
     */
    fun refreshEvaluateData() {
        if (StringUtils.isEmpty(mOid)) {
            return
        }
        LoadingDialogHelper.getInstance().show(mActivity)
        val tripDetailRequest = TripDetailRequest()
        // Both flags come only from mScene: scene 1 gives false, false; scene 3 gives true, true;
        // any other value gives true, false.
        tripDetailRequest.requestTripDetail(
            mOid!!,
            mTravelId,
            mScene != 1,
            mScene == 3,
            object : NetRequestCallback<NTripDetailResponse> {
                override fun onReceiveResponse(id: String?, response: NTripDetailResponse?) {
                    LoadingDialogHelper.getInstance().dismiss()
                    val evaluateInfo = response?.data?.evaluateInfo
                    if (evaluateInfo != null) {
                        // When the response carries questions, only the stored survey is replaced
                        // and the question row stays as drawn. Otherwise the satisfaction view is
                        // redrawn from the new survey. A null evaluateInfo changes nothing.
                        if (evaluateInfo.feedbackQuestionnaireList != null && evaluateInfo.feedbackQuestionnaireList!!.isNotEmpty()) {
                            feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                        } else {
                            refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                        }
                    }
                }

                // Errors only close the loading dialog, and the card keeps its current content.
                override fun onReceiveError(id: String?, error: BaseNetResponse) {
                    LoadingDialogHelper.getInstance().dismiss()
                }
            })
    }
}
