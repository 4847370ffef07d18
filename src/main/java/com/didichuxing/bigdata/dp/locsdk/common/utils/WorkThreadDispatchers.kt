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
        // The write lock makes get-then-create one step, so no other thread can register a second
        // dispatcher for this tag in between.
        DispatcherRegistry.lock().writeLock().lock()
        try {
            ret = DispatcherRegistry.get(tag) as? DLocationThreadDispatcher
                    ?: DispatcherRegistry.create(tag) as DLocationThreadDispatcher
        } finally {
            DispatcherRegistry.lock().writeLock().unlock()
        }
        // Set outside the lock, and set even when the dispatcher already existed in the registry.
        ret.setUncaughtExceptionHandler { _, e ->
            LogHelper.logException(e)
        }
        ret
    }

}

val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {

    "Ordinary".let { tag ->
        val ret: DLocationThreadDispatcher
        DispatcherRegistry.lock().writeLock().lock()
        try {
            ret = DispatcherRegistry.get(tag) as? DLocationThreadDispatcher
                    ?: DispatcherRegistry.create(tag) as DLocationThreadDispatcher
        } finally {
            DispatcherRegistry.lock().writeLock().unlock()
        }
        ret.setUncaughtExceptionHandler { _, e ->
            LogHelper.logException(e)
        }
        ret
    }

}
