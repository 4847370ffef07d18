/*
 * Declares an annotation whose companion holds four integer view-type codes, 0 through 3, for
 * message cards.
 */
package com.didi.sdk.business.core.msg.api.hundredseventyoneecwmvg

annotation class CardViewType{
    companion object {
        const val HOLDER_TYPE_TEXT = 0
        const val HOLDER_TYPE_PIC = 1
        const val HOLDER_TYPE_BROADCAST = 2
        const val HOLDER_TYPE_SERVICE_NOTICE = 3
    }
}
