/*
 * Holds an Application and a toast style Int. It is built through Builder's chained setters or
 * through the companion build lambda, which configures a fresh Builder and then builds it.
 */
package com.didi.sdk.business.api.config.toast

import android.app.Application

class ToastConfig(
    val app: Application,
    @ToastStyle val toastStyle: Int
) {

    class Builder {
        /**
         * Stays unset until app() is called; build() throws otherwise.
         */
        private lateinit var app: Application

        /**
         * Defaults to HH when toastStyle() is never called.
         */
        @ToastStyle
        private var toastStyle: Int = ToastStyle.HH

        fun app(app: Application): Builder {
            this.app = app
            return this
        }

        fun toastStyle(@ToastStyle toastStyle: Int): Builder {
            this.toastStyle = toastStyle
            return this
        }

        fun build(): ToastConfig {
            return ToastConfig(app, toastStyle)
        }

    }

    companion object {

        inline fun build(block: Builder.() -> Unit): ToastConfig {
            return Builder().apply(block).build()
        }
    }
}
