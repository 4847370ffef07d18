/*
 * Pool contract: acquire may return null when nothing is available, and release reports success as
 * a Boolean.
 */
package com.didi.onehybrid.api.pool

/**
 * 对象池
 */
interface Pool<T> {
    fun acquire(): T?

    fun release(instance: T): Boolean

    fun size(): Int

    fun destroy(size: Int)
}
