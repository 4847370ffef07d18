/*
 * Sends tracking events through OmegaSDK for errors and messages from the thread hooks, each
 * tagged with a fixed SDK version string and the device model. The companion holds the event names
 * and the type codes that callers pass as `type`. The two error reporters send at most once while
 * a flag read through SpUtils is true, while the two message reporters send on every call.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceInfoProvider

class ReportUtils {

    companion object {

        private const val tech_thread_suspend_abort_hook = "tech_thread_suspend_abort_hook"

        private const val hook_io_thread_error = "tech_hook_io_thread_error"

        private const val tech_hook_io_thread_init_error = "tech_hook_io_thread_init_error"

        private const val hook_io_thread_msg = "tech_hook_io_thread_msg"

        const val TYPE_ABORT_HOOK_INIT = "0"

        const val TYPE_ABORT_HOOK_TIME_OUT = "0"

        const val TYPE_TI_HOOK_GET_INFO_CHECK = "1"

        const val TYPE_TI_HOOK_GET_INFO_ERROR = "2"

        const val TYPE_TI_HOOK_INIT_CHECK = "2"

        const val TYPE_ABORT_HOOK_ERROR = "3"

        const val TYPE_TI_HOOK_START_ERROR = "1"

        const val TYPE_TI_HOOK_NO_START_ERROR = "4"

        @JvmStatic
        fun reportHookError(type: Boolean) {
            // Returns early once the flag is true, so repeated hook errors add no further events
            // while the stored flag stays set.
            if (SpUtils.getInstance().getBoolean("is_reported", false)) return
            val param = HashMap<String, Any>()
            // The Boolean argument is sent as is under the key "allow".
            param["allow"] = type
            param["sdk_ver"] = "0.1.9"
            param["model"] = DeviceInfoProvider.getModel().toString()
            OmegaSDK.trackEvent(hook_io_thread_error, param)
            // The flag is set only after trackEvent returns, so if trackEvent throws, the flag
            // stays false and the next call tries again.
            SpUtils.getInstance().putBoolean("is_reported", true)
        }

        @JvmStatic
        fun reportInitError() {
            // Uses its own flag, apart from reportHookError, so each of the two errors is reported
            // once on its own.
            if (SpUtils.getInstance().getBoolean("is_init_reported", false)) return
            val param = HashMap<String, Any>()
            param["sdk_ver"] = "0.1.9"
            param["model"] = DeviceInfoProvider.getModel().toString()
            OmegaSDK.trackEvent(tech_hook_io_thread_init_error, param)
            SpUtils.getInstance().putBoolean("is_init_reported", true)
        }

        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            // No flag here, so every call sends an event, even for a type and message that were
            // sent before.
            val param = HashMap<String, Any>()
            param["type"] = type
            param["msg"] = msg
            param["sdk_ver"] = "0.1.9"
            param["model"] = DeviceInfoProvider.getModel().toString()
            OmegaSDK.trackEvent(hook_io_thread_msg, param)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val param = HashMap<String, Any>()
            param["type"] = type
            param["msg"] = msg
            param["sdk_ver"] = "0.1.9"
            param["model"] = DeviceInfoProvider.getModel().toString()
            OmegaSDK.trackEvent(tech_thread_suspend_abort_hook, param)
        }
    }

}
