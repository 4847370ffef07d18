// Stand-in for the nav SDK: the failure of an image load.
package com.didi.nav.driving.glidewrapper.exception

class GlideWrapperException(cause: Throwable?) : Exception(cause)
