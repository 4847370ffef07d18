/*
 * Sets the bitmap transformation wrapper's type to 0 when it is constructed.
 */
package com.didi.nav.driving.glidewrapper.hundredseventyonejuccsf

class CenterCropTransformation : BitmapTransformationWrapper() {

    init {
        setType(0)
    }
}
