/*
 * Opens the scan screen from a fragment and sends a fixed request code, so the result comes back
 * to that fragment's onActivityResult.
 */
package com.didi.sdk.foundation.qrscan.zxing.h5

import android.content.Intent
import androidx.fragment.app.Fragment
import com.didi.sdk.foundation.qrscan.CaptureActivity
import com.didi.sdk.foundation.qrscan.R

object QrCodeHelper {

    /**
     * Results from the scan screen return to the fragment under request code 130.
     */
    const val REQUEST_CODE_SCAN_QR = 130
    const val REQ_TAKE_QRCODE = 131

    /**
     * 启动普通二维码扫描页面
     *
     * @param fragment Fragment
     * @param qrType 二维码类型
     */
    @JvmStatic
    fun startNormalQrActivity(fragment: Fragment?, qrType: Int = 0) {
        // Returns without starting anything when the fragment is null or detached from its
        // activity, so no result will ever arrive.
        fragment ?: return
        val activity = fragment.activity ?: return
        val intent = Intent().apply {
            setClass(activity, CaptureActivity::class.java)
            putExtra("scan_type", 1)
            putExtra("scan_msg", activity.getString(
                    R.string.driver_sdk_scan_qr_code))
            // qrType defaults to 0 and is passed on unchanged.
            putExtra("qr_type", qrType)
        }
        fragment.startActivityForResult(intent, REQUEST_CODE_SCAN_QR)
    }

}
