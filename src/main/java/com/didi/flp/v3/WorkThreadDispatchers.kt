/*
 * Lazily builds three named worker-thread dispatchers. Each one is found in or created in the
 * shared DispatcherRegistry while holding its write lock. It then gets an uncaught-exception
 * handler that logs the error and reports the stack trace under its own event key.
 */
package com.didi.flp.v3

import android.util.Log
import com.didi.flp.v2.EventReporter
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DispatcherRegistry
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher

// FLP_V3 工作线程
val flpWorkThreadDispatcher: IThreadDispatcher by lazy {
    // Holding the write lock across find and create stops two callers from both missing the lookup
    // and creating duplicate "FLP_V3" entries.
    DispatcherRegistry.rwLock.writeLock().lock()
    // A registered entry of another type fails the safe cast, so create runs.
    val td = try {
        (DispatcherRegistry.find("FLP_V3") as? DLocationThreadDispatcher)
            ?: (DispatcherRegistry.create("FLP_V3") as DLocationThreadDispatcher)
    } finally {
        // The finally block releases the lock even if create or the cast throws.
        DispatcherRegistry.rwLock.writeLock().unlock()
    }
    // The handler is installed even when the dispatcher was already registered.
    td.onUncaughtExceptionHandler { _, e ->
        LogHelper.logException(e)
        EventReporter.report("flp_v3_work_thread", Log.getStackTraceString(e))
    }
    return@lazy td
}

// VDR 工作线程
val eskfWorkThreadDispatcher: IThreadDispatcher by lazy {
    // Same find-or-create pattern, keyed "VDR".
    DispatcherRegistry.rwLock.writeLock().lock()
    val td = try {
        (DispatcherRegistry.find("VDR") as? DLocationThreadDispatcher)
            ?: (DispatcherRegistry.create("VDR") as DLocationThreadDispatcher)
    } finally {
        DispatcherRegistry.rwLock.writeLock().unlock()
    }
    td.onUncaughtExceptionHandler { _, e ->
        LogHelper.logException(e)
        EventReporter.report("eskf_work_thread", Log.getStackTraceString(e))
    }
    return@lazy td
}

// DownEph 工作线程
val downWorkThreadDispatcher: IThreadDispatcher by lazy {
    DispatcherRegistry.rwLock.writeLock().lock()
    val td = try {
        (DispatcherRegistry.find("DownEph") as? DLocationThreadDispatcher)
            ?: (DispatcherRegistry.create("DownEph") as DLocationThreadDispatcher)
    } finally {
        DispatcherRegistry.rwLock.writeLock().unlock()
    }
    td.onUncaughtExceptionHandler { _, e ->
        LogHelper.logException(e)
        // The report key here equals the registry name, unlike the other two dispatchers.
        EventReporter.report("DownEph", Log.getStackTraceString(e))
    }
    return@lazy td
}
