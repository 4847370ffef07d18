/*
 * Stores a corner radius and sets wrapper type 1 before the radius is assigned.
 */
package com.didi.nav.driving.glidewrapper.hundredseventyonejuccsf

class RoundRectTransformation : BitmapTransformationWrapper {

    val radius: Int

    init {
        setType(1)
    }

    constructor(radius: Int) : super() {
        this.radius = radius
    }
}
