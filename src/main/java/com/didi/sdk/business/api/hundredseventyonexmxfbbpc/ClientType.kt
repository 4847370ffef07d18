/*
 * Restricts an Int function result, field or parameter to 0, 1 or 2 through a lint IntDef check
 * that is kept in source only, so it has no effect at run time.
 */
package com.didi.sdk.business.api.hundredseventyonexmxfbbpc

import androidx.annotation.IntDef

/**
 * 类型[Int]值集合定义
 *
 */
@IntDef(ClientType.CLIENT_TYPE_KQ, ClientType.CLIENT_TYPE_HXZ, ClientType.CLIENT_TYPE_HH)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
public annotation class ClientType {

    /**
     * Any new constant must also go into the IntDef list above, or lint flags it as invalid.
     */
    companion object {
        const val CLIENT_TYPE_KQ = 0//考勤
        const val CLIENT_TYPE_HXZ = 1
        const val CLIENT_TYPE_HH = 2
    }
}
