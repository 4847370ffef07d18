/*
 * Contract that decides for each request whether to redirect, and receives a failed redirect with
 * its error.
 */
package com.didiglobal.rabbit.didihttp

import didihttp.Request

interface Redirect {

    fun shouldRedirect(request: Request): Boolean

    fun onRedirectFail(request: Request, e: Throwable)
}
