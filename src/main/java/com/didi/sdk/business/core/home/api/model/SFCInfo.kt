package com.didi.sdk.business.core.home.api.model

/** The SFC home data of a driver who has not signed: the agreement to sign. */
class SFCInfo {
    var signAgreementInfo: SignAgreementInfo? = null

    class SignAgreementInfo {
        var protocol: Protocol? = null
        var agreementId: String? = null
        var signToken: String? = null
        var signKey: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var submitText: String? = null
    }

    class Protocol {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var title: String? = null
        var url: String? = null
    }
}
