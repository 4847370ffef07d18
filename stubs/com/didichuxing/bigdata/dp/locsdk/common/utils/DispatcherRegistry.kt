// Stand-in for the maker's location SDK: the registry of named worker threads; create builds and
// keeps a DLocationThreadDispatcher under its name.
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

object DispatcherRegistry {
    val rwLock = ReentrantReadWriteLock()
    private val dispatchers = ConcurrentHashMap<String, IThreadDispatcher>()

    fun find(name: String): IThreadDispatcher? = dispatchers[name]

    fun create(name: String): IThreadDispatcher = DLocationThreadDispatcher(name).also { dispatchers[name] = it }
}
