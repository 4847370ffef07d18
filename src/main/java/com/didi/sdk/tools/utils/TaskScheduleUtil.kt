package com.didi.sdk.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs tasks on one shared background scheduler. */
object TaskScheduleUtil {
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    /** Runs task after initialDelay ms, then every period ms, until the future is cancelled. */
    @JvmStatic
    fun scheduleAtFixedRate(task: Runnable, initialDelay: Long, period: Long): ScheduledFuture<*> =
        scheduler.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.MILLISECONDS)
}
