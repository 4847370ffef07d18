package com.didi.sdk.business.core.home.api.model

/** Why SFC is not available to the driver: the text to show. */
class SfcStatusModel {
    var textInfo: TextInfo? = null

    class TextInfo {
        var text: String? = null
    }
}
