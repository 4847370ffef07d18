/*
 * Builds a bottom-anchored dialog. onCreateView inflates the layout, and onViewCreated fills the
 * title, message, custom block and buttons in that order, then calls onViewCreatedImpl. onStart
 * pins the window to the bottom at full width. The view fields are set only in onViewCreated, and
 * the refresh methods return early while those fields are null. Whether the title and message are
 * shown is handed on to the later refresh methods.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.customview.InterceptCustomView
import com.didi.sdk.business.view.dialog.hh.ext.highlightButton
import com.didi.sdk.business.view.dialog.hh.ext.normalButton

/**
 * Bottom-style HH dialog: title, message, custom block and buttons, built from a [DialogInfo].
 * Subclasses adjust it through the open refresh methods and [onViewCreatedImpl]. Re-created by the
 * FragmentManager (after a configuration change) it has no [DialogInfo] and dismisses itself.
 */
open class HHDialogFragment(protected val dialogInfo: DialogInfo? = null) : DialogFragment() {

    private var mTitleView: TextView? = null
    private var mMsgView: TextView? = null
    private var mButtonLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        if (dialogInfo == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_dialog_fragment_bottom_style, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return leaves the view fields null, so any later refresh call does nothing.
        val dialogInfo = dialogInfo ?: return
        mTitleView = view.findViewById(R.id.hh_dialog_title)
        mMsgView = view.findViewById(R.id.hh_dialog_msg)
        mButtonLayout = view.findViewById(R.id.hh_dialog_buttons)
        // The same emptiness test decides the title's visibility and is passed to both refresh
        // methods.
        val titleShown = !TextUtils.isEmpty(dialogInfo.title)
        mTitleView?.text = dialogInfo.title
        mTitleView?.visibility = if (titleShown) View.VISIBLE else View.GONE
        val msgShown = refreshMsgView(dialogInfo.content, dialogInfo.highlightColor,
            dialogInfo.contentGravity, dialogInfo.contentMaxLineCount, titleShown)
        view.findViewById<InterceptCustomView>(R.id.hh_dialog_custom)?.setData(dialogInfo.customView)
        // A null button list counts as empty, which hides the button layout.
        refreshButtonViews(dialogInfo.buttons ?: emptyList(), titleShown, msgShown)
        // Runs last, so an override sees every view already filled.
        onViewCreatedImpl(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The safe calls leave the window as it is when there is no dialog or window.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Shows the message; returns whether it is shown (an empty message hides the view).
     */
    open fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        // Returns false before onViewCreated has found the view.
        val msg = mMsgView ?: return false
        if (TextUtils.isEmpty(content)) {
            msg.visibility = View.GONE
            return false
        }
        msg.text = content
        msg.gravity = contentGravity
        // A value of 0 or less keeps the line limit from the layout. For example, 3 caps the
        // message at three lines.
        if (contentMaxLineCount > 0) {
            msg.maxLines = contentMaxLineCount
        }
        if (!TextUtils.isEmpty(highlightColor)) {
            msg.setTextColor(Color.parseColor(highlightColor))
        }
        msg.visibility = View.VISIBLE
        return true
    }

    /**
     * One button per entry; a click dismisses the dialog, then calls the button's listener.
     */
    open fun refreshButtonViews(
        button: List<DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        val layout = mButtonLayout ?: return
        // Clearing first lets the method run again without duplicating buttons.
        layout.removeAllViews()
        for (info in button) {
            val tv = TextView(layout.context)
            tv.text = info.text
            tv.gravity = Gravity.CENTER
            // 12dp in pixels: at density 2.0 this gives 24px of padding on each side and a 12px
            // top margin below.
            val pad = (12 * tv.resources.displayMetrics.density).toInt()
            tv.setPadding(pad, pad, pad, pad)
            if (info.highlight) tv.highlightButton() else tv.normalButton()
            // Dismissal comes first, so every button closes the dialog, even one with no listener.
            tv.setOnClickListener { v ->
                dismissAllowingStateLoss()
                info.listener?.onClick(v)
            }
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.topMargin = pad / 2
            layout.addView(tv, lp)
        }
        // With no entries the layout is GONE and leaves no empty gap.
        layout.visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * These return null before onViewCreated has run, or when there is no DialogInfo.
     */
    fun msgView(): View? = mMsgView

    fun buttonLayout(): View? = mButtonLayout
}
