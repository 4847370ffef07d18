/*
 * Lazily builds two shared dispatchers, tagged "Log" and "Ordinary", through DispatcherRegistry.
 * Under the registry's write lock, each reuses the entry for its tag or creates one. It then sets
 * a handler that logs uncaught exceptions.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

/**
 *
 *
 * LocationSdk工作线程分发器集合：Log线程与普通业务线程
 * */

val logWorkThreadDispatcher: IThreadDispatcher by lazy {

    "Log".let { tag ->
        val ret: DLocationThreadDispatcher
        // Holding the write lock across both find and create keeps two callers from each
        // registering a dispatcher for this tag.
        DispatcherRegistry.rwLock.writeLock().lock()
        try {
            // An entry of another type falls through to create, whose result is cast hard and
            // throws if it is not a DLocationThreadDispatcher.
            ret = DispatcherRegistry.find(tag) as? DLocationThreadDispatcher
                    ?: DispatcherRegistry.create(tag) as DLocationThreadDispatcher
        } finally {
            DispatcherRegistry.rwLock.writeLock().unlock()
        }
        // Set outside the lock, and set again even when an existing dispatcher was reused.
        ret.onUncaughtExceptionHandler { _, e ->
            LogHelper.logException(e)
        }
        ret
    }

}

val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {

    "Ordinary".let { tag ->
        val ret: DLocationThreadDispatcher
        DispatcherRegistry.rwLock.writeLock().lock()
        try {
            ret = DispatcherRegistry.find(tag) as? DLocationThreadDispatcher
                    ?: DispatcherRegistry.create(tag) as DLocationThreadDispatcher
        } finally {
            DispatcherRegistry.rwLock.writeLock().unlock()
        }
        ret.onUncaughtExceptionHandler { _, e ->
            LogHelper.logException(e)
        }
        ret
    }

}
