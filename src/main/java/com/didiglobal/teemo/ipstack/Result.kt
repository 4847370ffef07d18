/*
 * Collects the outcome of each IPv6-only check. finish() compares them with IPv6OnlyExpectation to
 * set isIPv6Only, and snapshots them into a comma-separated trackMsg of 1/0 flags, so the fields
 * must be set before finish() is called.
 */
package com.didiglobal.teemo.ipstack

class Result {

    /**
     * 使用ipv6only算法得到的判断结果(1,是；0，否)
     */
    var isIPv6Only = false

    /**
     * 系统dns服务器判断ipv6only的判断依据
     */
    var dnsServersResult = false
    /**
     * 系统本地IP判断ipv6only的判断依据
     */
    var localIpsResult = false

    /**
     * 是否获取到NAT64前缀
     */
    var nat64PrefixResult = false
    /**
     * NAT64前缀
     */
    var nat64Prefix = ""
    /**
     * NAT64来源
     */
    var nat64PrefixSource = 0

    var trackMsg = ""

    var errorMsg = ""
        get() = if (field.length >= 60) {
            field.substring(0, 60)
        } else field

    fun appendErrorMsg(msg: String) {
        // Each message gets a leading space.
        errorMsg += " $msg"
    }

    fun finish(): Result {
        //各项结果均与预期一致且至少一项为真时判定为ipv6only
        isIPv6Only = IPv6OnlyExpectation.dnsServersResult == dnsServersResult
                && IPv6OnlyExpectation.localIpsResult == localIpsResult
                && IPv6OnlyExpectation.nat64PrefixResult == nat64PrefixResult
                && (dnsServersResult || localIpsResult || nat64PrefixResult)

        trackMsg = StringBuffer()
            .append(isIPv6Only.toInt()).append(",")
            .append(IPv6OnlyExpectation.dnsServersResult.toInt()).append(",")
            .append(dnsServersResult.toInt()).append(",")
            .append(IPv6OnlyExpectation.localIpsResult.toInt()).append(",")
            .append(localIpsResult.toInt()).append(",")
            .append(IPv6OnlyExpectation.nat64PrefixResult.toInt()).append(",")
            .append(nat64PrefixResult.toInt()).append(",")
            .append(if (nat64Prefix.isNotEmpty()) nat64Prefix else "no").append(",")
            .append(nat64PrefixSource)
            .toString()

        return this
    }

    private fun Boolean.toInt() = if (this) 1 else 0

    companion object {
        /**
         * All inputs are false here, so isIPv6Only is false whatever IPv6OnlyExpectation holds.
         */
        val EMPTY: Result = Result().finish()
    }
}
