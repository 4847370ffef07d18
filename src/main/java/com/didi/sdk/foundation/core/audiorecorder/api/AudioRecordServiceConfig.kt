package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * Configuration of the trip audio recorder; here only the listener types of the business managers
 * it is given.
 */
class AudioRecordServiceConfig {

    class AudioRecordBizManagers {

        class BizPassportManager {
            interface LoginStateChangedListener
        }

        class BizOnlineStateManager {
            interface OnlineStateChangedListener
        }

        class BizOrderServingManager {
            interface OrderOrStateChangedListener

            interface TravelServingStateChangedListener
        }

        class TtsService {
            interface TtsListener
        }
    }
}
