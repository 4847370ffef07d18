// Stand-in for the nav SDK: a bitmap transformation descriptor, told apart by its type.
package com.didi.nav.driving.glidewrapper.hundredseventyonejuccsf

open class BitmapTransformationWrapper {
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }
}
