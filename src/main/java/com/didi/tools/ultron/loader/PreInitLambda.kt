/*
 * Attaches the context to Log2 first, then runs doInit.
 */
package com.didi.tools.ultron.loader

private suspend fun SoLoader.preInitLambda() {
    com.didi.tools.ultron.loader.core.Log2.attach(context)
    doInit()
}
