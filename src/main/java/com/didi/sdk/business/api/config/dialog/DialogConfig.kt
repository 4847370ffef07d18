/*
 * Holds an Application and an optional Callback for dialogs. It is built either through Builder's
 * chained setters or through the companion build, which runs a lambda on a fresh Builder and then
 * calls its build.
 */
package com.didi.sdk.business.api.config.dialog

import android.app.Activity
import android.app.Application
import com.didi.sdk.business.api.DialogServiceProvider

class DialogConfig(
    val app: Application,
    val callback: Callback?
) {

    interface Callback {

        fun handleButtonSchemeClick(activity: Activity, buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo)

        fun notifyDialogAction(params: Map<String, Any?>)
    }

    class Builder {
        /**
         * Must be set through app() before build(); reading an unset lateinit throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: Application

        private var callback: Callback? = null

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun callback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun build(): DialogConfig {
            return DialogConfig(app, callback)
        }
    }


    companion object {

        inline fun build(block: Builder.() -> Unit): DialogConfig {
            return Builder().apply(block).build()
        }
    }
}
