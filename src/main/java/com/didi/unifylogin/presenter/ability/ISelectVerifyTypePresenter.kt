/*
 * Presenter contract for the verify-type choice: fetch common types, open common verification, or
 * verify a chosen entry.
 */
package com.didi.unifylogin.presenter.ability

import com.didi.unifylogin.base.presenter.ILoginBasePresenter
import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse

interface ISelectVerifyTypePresenter: ILoginBasePresenter {
    fun getCommonVerifyTypes()
    fun toCommonVerify()
    fun toVerify(data: GetVerifyTypesResponse.Data)
}
