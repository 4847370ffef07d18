/*
 * Lets an implementation answer, for each string key, whether control is allowed.
 */
package com.didi.tools.ultron.loader

/**
 * 用于拦截某些so的加载。
 */
interface Controller {
    fun controlAllowed(key: String) : Boolean
}
