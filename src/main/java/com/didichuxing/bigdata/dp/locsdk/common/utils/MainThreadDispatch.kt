/*
 * Provides a lazily created Handler on the main looper and two IThreadDispatcher helpers: runDsl
 * hands the block to run, while dsl executes it immediately.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.Looper

/**
 *
 * 默认实现
 *
 * */

val mainThread: Handler by lazy {
    Handler(Looper.getMainLooper())
}

/**
 * 提供dsl分发
 */
fun IThreadDispatcher.runDsl(block: IThreadDispatcher.() -> Unit) {
    run(Runnable { block() })
}

fun IThreadDispatcher.dsl(block: IThreadDispatcher.() -> Unit): IThreadDispatcher {
    // Runs on the caller's thread rather than through the dispatcher, then returns the receiver so
    // calls can be chained.
    block()
    return this
}
