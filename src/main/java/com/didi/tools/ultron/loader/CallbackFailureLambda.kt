/*
 * Passes the throwable straight to thisRun's onFailure rather than to the receiver.
 */
package com.didi.tools.ultron.loader

private suspend fun SoLoaderCallback.callbackFailureLambda(thisRun: SoLoaderCallback, t: Throwable) {
    thisRun.onFailure(t)
}
