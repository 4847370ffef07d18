/*
 * Drives a multi-factor code screen: requestSms asks LoginService to send a code, and nextOperate
 * submits the code typed into the view. Both build their requests from the shared messenger
 * (phone, session id, MFA token) plus the UserStore token. Both report back through the view and
 * close it with a result when the server rejects the call.
 */
package com.didi.unifylogin.presenter

import android.content.Context
import com.didi.one.unifylogin.login.R
import com.didi.unifylogin.api.LoginSwitch
import com.didi.unifylogin.base.model.ModelFactory
import com.didi.unifylogin.base.net.pojo.request.CommonVerifyParam
import com.didi.unifylogin.base.net.pojo.request.MfaCodeMtParam
import com.didi.unifylogin.base.net.pojo.response.BaseResponse
import com.didi.unifylogin.base.net.pojo.response.CodeMtResponse
import com.didi.unifylogin.base.service.LoginService
import com.didi.unifylogin.store.UserStore
import com.didi.unifylogin.utils.EncryptUtils
import com.didi.unifylogin.utils.LoginTracker
import com.didi.unifylogin.utils.simplifycode.LoginServiceCallback
import com.didi.unifylogin.view.ability.IVerifyCodeView

class MultiFactorPresenter(view: IVerifyCodeView, context: Context) : BaseCodePresenter(view, context) {

    override fun notReceiveCode() {

    }

    /**
     * Shows a loading message, keeps the typed code in the messenger, then posts a verify request;
     * the callback decides the outcome by errno.
     */
    override fun nextOperate() {
        view.showLoading(context.getString(R.string.login_unify_code_verifying))

        // store code in memory
        messenger.setVerifyCode(view.code)

        val request = CommonVerifyParam(context, messenger.phone)
        request.setToken(UserStore.getInstance().getToken())
        request.setCountryCode(messenger.countryCode)
        request.setSessionId(messenger.sessionId)
        request.setVerifyCode(view.code)
        ModelFactory.create<LoginService>(context)
            .request(request, object : LoginServiceCallback<BaseResponse>(view) {
                override fun handleResponse(response: BaseResponse): Boolean {
                    LoginTracker("pub_passport_mfa_sms_result_sw")
                        .addParam("error", response.errno)
                        .send()

                    // Only errno 0 and 41073 return true: 0 closes the screen with result -1, and
                    // 41073 shows the server message and clears the input so the user can retry.
                    // Any other value closes with result 0 and returns false.
                    when (response.errno) {
                        0 -> {
                            view.showToast(R.string.login_unify_verify_success)
                            view.finishWithResult(-1)
                            return true
                        }

                        41073 -> {
                            view.showError(response.error)
                            view.clearCode()
                            return true
                        }
                        else -> {
                            view.finishWithResult(0)
                        }
                    }
                    return false
                }
            })
    }

    override fun requestSms(codeType: Int) {
        val request = MfaCodeMtParam(context, messenger.phone)
        request.setCodeType(0)
        request.setToken(UserStore.getInstance().getToken())
        request.setSessionId(messenger.sessionId)

        // The switch decides whether the MFA token is sent encrypted or as plain text.
        if (LoginSwitch.isEncryptEnabled()) {
            request.setEncryptedToken(EncryptUtils.encrypt(context, messenger.mfaToken))
        } else {
            request.setMfaToken(messenger.mfaToken)
        }

        val service = ModelFactory.create<LoginService>(context)
        service.request(request, object : LoginServiceCallback<CodeMtResponse>(view) {
            override fun handleResponse(response: CodeMtResponse): Boolean {
                when (response.errno) {
                    0 -> {
                        // On success the response's code type, prompt and voice support are saved
                        // before the countdown starts.
                        setCodeType(response.code_type)
                        messenger.setPrompt(response.prompt)
                        messenger.setVoiceSupport(response.voiceSupport)

                        view.startCountDown()
                        view.showToast(R.string.login_unify_send_sms_code_success)

                        return true
                    }

                    else -> {
                        // Any nonzero errno closes the screen with result 0 instead of letting the
                        // user retry.
                        view.finishWithResult(0)
                    }

                }
                return false
            }
        })
    }
}
