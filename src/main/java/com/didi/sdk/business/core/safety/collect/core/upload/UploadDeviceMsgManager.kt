/*
 * Converts a ReportMsg to JSON with Gson, Base64-encodes it without line breaks, and posts it
 * asynchronously through a service built once from RetrofitWrapperNode. The outcome arrives on
 * Retrofit callbacks and is only logged under "SafetyCollect" with the caller's tag as prefix.
 * Nothing is returned, retried or rethrown, so callers cannot tell whether an upload worked.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    /**
     * Built when the object is first used and shared by every upload call.
     */
    private val mApiService =
        RetrofitWrapperNode.getInstance().createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        // The report JSON is sent Base64-encoded under the "param" key
        val json = Gson().toJson(reportMsg)
        val baseStr = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        val params = mapOf<String, String>(
            "param" to (baseStr ?: "")
        )
        // The explicit Map<String, String> type token makes the body a JSON object holding one
        // string field.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            Gson().toJson(
                params,
                object : TypeToken<Map<String, String>>() {}.type
            )
        )

        val call = mApiService.uploadDeviceReportMsg(body)
        call.enqueue(object : Callback<ApiResult<Void>> {
            override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                BusinessLogger.getInstance().info(
                    "SafetyCollect",
                    "$tag, upload fail, ${t.message}"
                )
            }

            override fun onResponse(call: Call<ApiResult<Void>>, response: Response<ApiResult<Void>>) {
                // A null body or any non-zero errno goes to the failure branch, so an HTTP success
                // alone does not count as an upload success.
                if (response.body()?.errno == 0) {
                    BusinessLogger.getInstance().info(
                        "SafetyCollect",
                        "$tag, upload success"
                    )
                } else {
                    BusinessLogger.getInstance().info(
                        "SafetyCollect",
                        "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}"
                    )
                }
            }
        })
    }
}
