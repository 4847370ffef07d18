/*
 * Sends all log calls to a replaceable DRNLogger that does nothing by default, and setLogger
 * ignores null.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

object Logger {

    private var logger: DRNLogger = object : DRNLogger {
        override fun log(msg: String) {

        }
    }

    fun setLogger(logger: DRNLogger?) {
        logger?.let {
            this.logger = it
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    /**
     * Tag and message are joined with no separator.
     */
    fun log(tag: String, msg: String) {
        logger.log("${tag}${msg}")
    }

    fun loge(tag: String, msg: String) {
        logger.log("${tag}${msg}")
    }
}
