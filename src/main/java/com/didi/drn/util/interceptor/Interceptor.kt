/*
 * An interceptor gets a chain that exposes the request and a proceed call returning Response<T>.
 */
package com.didi.drn.util.interceptor

import java.io.IOException

interface Interceptor<T, V> {
    fun intercept(chain: Chain<T, V>): Response<T>
    interface Chain<T, V> {
        fun request(): Request<V>
        @Throws(IOException::class) fun proceed(request: Request<V>): Response<T>
    }
}
