/*
 * Signals success by calling onSuccess on thisRun rather than on the receiver.
 */
package com.didi.tools.ultron.loader

private suspend fun SoLoaderCallback.callbackSuccessLambda(thisRun: SoLoaderCallback) {
    thisRun.onSuccess()
}
