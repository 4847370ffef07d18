/*
 * Holds the Application for the broad-order business. build runs the caller's block on a new
 * Builder, then passes the stored app to the constructor.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/**
 * BroadOrder 业务配置
 */
class BroadOrderBusinessConfig(val app: Application) {

    companion object {
        fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    /**
     * Application获取方式
     *
     * @property app Application
     */
    class Builder {
        /**
         * The block must call app() before build, or reading this lateinit property throws.
         */
        private lateinit var app: Application
        fun app(app: Application) = apply { this.app = app }
        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(
                app
            )
        }
    }
}
