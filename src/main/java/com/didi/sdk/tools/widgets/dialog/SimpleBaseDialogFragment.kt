package com.didi.sdk.tools.widgets.dialog

import androidx.fragment.app.DialogFragment

/** A DialogFragment whose cancel rules, size and gravity come from a [Config]. */
open class SimpleBaseDialogFragment : DialogFragment() {
    /**
     * Only Builder.build() can create a Config, which copies the builder's values at that moment,
     * so later setter calls on the builder leave it unchanged.
     */
    class Config private constructor(builder: Builder) {
        val cancelable = builder.cancelable
        val canceledOnTouchOutside = builder.canceledOnTouchOutside
        val width = builder.width
        val height = builder.height
        val gravity = builder.gravity

        /**
         * Defaults: cancelable by back and by outside touch, and width, height and gravity all 0.
         */
        class Builder {
            internal var cancelable = true
            internal var canceledOnTouchOutside = true
            internal var width = 0
            internal var height = 0
            internal var gravity = 0

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
            fun setWidth(width: Int) = apply { this.width = width }
            fun setHeight(height: Int) = apply { this.height = height }
            fun setGravity(gravity: Int) = apply { this.gravity = gravity }
            fun build() = Config(this)
        }
    }

    /**
     * The dialog calls are null-safe: before the DialogFragment has created its dialog, only
     * isCancelable is applied and the rest is skipped, so call this once the dialog exists.
     */
    fun applyConfig(config: Config) {
        isCancelable = config.cancelable
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        dialog?.window?.run {
            // Width and height go to Window.setLayout as given, so they must be pixel sizes or
            // ViewGroup.LayoutParams constants; the default 0 means 0 pixels, and gravity 0 is
            // Gravity.NO_GRAVITY.
            setLayout(config.width, config.height)
            setGravity(config.gravity)
        }
    }
}
