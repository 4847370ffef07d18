package com.didi.sdk.business.core.msg.api.hundredseventyoneecwmvg

/** What the host business adds to the message centre. */
interface IBusinessFunction
