/*
 * Holds the result-code strings used by the service and turns raw codes into the codes returned to
 * callers. mapResultCode handles the service's own codes and mapThirdPartyResultCode handles codes
 * from a third-party SDK; both are static and keep no state. Each one first turns an empty or null
 * input into a fixed default, then checks a chain of exact matches. A code that matches nothing
 * gets a leading digit, so an unmatched service code starts with 1 and an unmatched third-party
 * code starts with 2.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResultCodes {
	/**
	 * The four-digit codes are zero-padded strings and must be compared as strings, since "12"
	 * does not equal CODE_0012.
	 */
	public static final String CODE_0012 = "0012";
	public static final String CODE_0013 = "0013";
	public static final String CODE_0014 = "0014";
	public static final String CODE_0015 = "0015";
	public static final String CODE_0016 = "0016";
	public static final String CODE_0017 = "0017";
	public static final String CODE_0018 = "0018";
	public static final String CODE_0019 = "0019";
	public static final String CODE_0020 = "0020";
	public static final String CODE_0021 = "0021";
	public static final String CODE_0022 = "0022";
	public static final String CODE_0023 = "0023";
	public static final String CODE_0024 = "0024";
	public static final String CODE_0025 = "0025";
	public static final String CODE_0026 = "0026";
	public static final String CODE_0027 = "0027";
	public static final String CODE_0028 = "0028";
	public static final String CODE_0029 = "0029";
	public static final String CODE_0030 = "0030";
	public static final String CODE_0031 = "0031";
	public static final String CODE_0032 = "0032";
	public static final String CODE_0033 = "0033";
	public static final String CODE_0034 = "0034";
	public static final String CODE_0035 = "0035";
	public static final String CODE_0036 = "0036";
	public static final String CODE_0040 = "0040";
	/**
	 * CODE_10053 sits among the four-digit codes but holds a five-digit value; where it is
	 * declared does not affect any match.
	 */
	public static final String CODE_10053 = "10053";
	public static final String CODE_0041 = "0041";
	public static final String CODE_0042 = "0042";
	public static final String CODE_0043 = "0043";
	public static final String CODE_0044 = "0044";
	public static final String CODE_0045 = "0045";
	public static final String CODE_0046 = "0046";
	public static final String CODE_0047 = "0047";
	public static final String CODE_0048 = "0048";
	public static final String CODE_0049 = "0049";
	public static final String CODE_0050 = "0050";
	public static final String CODE_0051 = "0051";
	public static final String CODE_0052 = "0052";
	public static final String CODE_0053 = "0053";
	public static final String CODE_0054 = "0054";
	public static final String CODE_0055 = "0055";

	public static final String CODE_0056 = "0056";
	public static final String CODE_1003 = "1003";
	public static final String CODE_10000 = "10000";
	public static final String CODE_10001 = "10001";
	public static final String CODE_10002 = "10002";
	public static final String CODE_10003 = "10003";
	public static final String CODE_10004 = "10004";
	public static final String CODE_10054 = "10054";
	public static final String CODE_10055 = "10055";
	public static final String CODE_10056 = "10056";
	public static final String CODE_10057 = "10057";
	public static final String CODE_10058 = "10058";
	public static final String CODE_10059 = "10059";
	public static final String CODE_10060 = "10060";

	public static final String CODE_10031 = "10031";

	public static final String CODE_10027 = "10027";

	public static final String CODE_10023 = "10023";

	public static final String CODE_10036 = "10036";

	public static final String CODE_10008 = "10008";

	public static final String CODE_10025 = "10025";

	public static final String CODE_10016 = "10016";

	/**
	 * The _ALT fields repeat values already held by CODE_10003, CODE_10000, CODE_10002, CODE_10004
	 * and CODE_10001; because matching uses equals, either name matches the same input.
	 */
	public static final String CODE_10003_ALT = "10003";
	public static final String CODE_10000_ALT = "10000";

	public static final String CODE_10012 = "10012";

	public static final String CODE_10013 = "10013";

	public static final String CODE_10010 = "10010";

	public static final String CODE_10030 = "10030";

	public static final String CODE_10005 = "10005";

	public static final String CODE_10011 = "10011";

	public static final String CODE_10009 = "10009";

	public static final String CODE_10006 = "10006";

	public static final String CODE_10038 = "10038";

	public static final String CODE_10021 = "10021";
	public static final String CODE_10002_ALT = "10002";
	public static final String CODE_10020 = "10020";

	public static final String CODE_10049 = "10049";

	public static final String CODE_10032 = "10032";

	public static final String CODE_10034 = "10034";

	public static final String CODE_10044 = "10044";

	public static final String CODE_10039 = "10039";
	public static final String CODE_10018 = "10018";
	public static final String CODE_10014 = "10014";
	public static final String CODE_10026 = "10026";
	public static final String CODE_10022 = "10022";

	public static final String CODE_10047 = "10047";

	public static final String CODE_10042 = "10042";

	public static final String CODE_10037 = "10037";

	public static final String CODE_10024 = "10024";
	public static final String CODE_10007 = "10007";
	public static final String CODE_10017 = "10017";

	public static final String CODE_10004_ALT = "10004";

	public static final String CODE_10035 = "10035";

	public static final String CODE_10040 = "10040";

	public static final String CODE_10048 = "10048";

	public static final String CODE_10043 = "10043";
	public static final String CODE_10019 = "10019";
	public static final String CODE_10028 = "10028";
	public static final String CODE_10033 = "10033";
	public static final String CODE_10001_ALT = "10001";
	public static final String CODE_10015 = "10015";

	public static final String CODE_10050 = "10050";

	public static final String CODE_10041 = "10041";

	public static final String CODE_10052 = "10052";

	public static final String CODE_10029 = "10029";
	public static final String CODE_10061 = "10061";
	/**
	 * The single-digit codes "0" to "4" are separate from the padded "0000" to "0004"; "0" does
	 * not equal CODE_0000, so mapResultCode sends it to the fallback and returns "10".
	 */
	public static final String CODE_0 = "0";
	public static final String CODE_1 = "1";
	public static final String CODE_2 = "2";
	public static final String CODE_3 = "3";
	public static final String CODE_4 = "4";
	public static final String CODE_0000 = "0000";
	public static final String CODE_0001 = "0001";
	public static final String CODE_0002 = "0002";
	public static final String CODE_0003 = "0003";
	public static final String CODE_0004 = "0004";
	public static final String CODE_0005 = "0005";
	public static final String CODE_0006 = "0006";
	public static final String CODE_0007 = "0007";
	public static final String CODE_0008 = "0008";
	public static final String CODE_0009 = "0009";
	public static final String CODE_0010 = "0010";
	public static final String CODE_0011 = "0011";

	/**
	 * Maps a service result code by exact, case-sensitive match: empty or null gives "00000",
	 * "0000" gives an empty string, each listed code gives a fixed five-digit code, and any other
	 * code comes back with "1" in front. Several inputs share one output; for example "10001",
	 * "10004", "10010" and "10016" all give "00001".
	 */
	public static String mapResultCode(String sourceCode) {
		// TextUtils.isEmpty is true for both null and "", so neither one reaches the match chain
		// below.
		if (TextUtils.isEmpty(sourceCode))
			return "00000";

		String errCode = sourceCode;

		// Each test calls equals on the constant rather than on the input, and every branch tests
		// a different value, so the order of the branches does not change the result.
		if (CODE_0000.equals(errCode)) {
			return "";
		} else if (CODE_10001.equals(errCode)) {
			return "00001";
		} else if (CODE_10017.equals(errCode)) {
			return "00004";
		} else if (CODE_10019.equals(errCode)) {
			return "00005";
		} else if (CODE_10022.equals(errCode)) {
			return "00006";
		} else if (CODE_10023.equals(errCode)) {
			return "00007";
		} else if (CODE_10018.equals(errCode)) {
			return "00008";
		} else if (CODE_10024.equals(errCode)) {
			return "00009";
		} else if (CODE_10021.equals(errCode)) {
			return "00010";
		} else if (CODE_10020.equals(errCode)) {
			return "00011";
		} else if (CODE_10028.equals(errCode)) {
			return "00012";
		} else if (CODE_10004.equals(errCode)) {
			return "00001";
		} else if (CODE_10010.equals(errCode)) {
			return "00001";
		} else if (CODE_10016.equals(errCode)) {
			return "00001";
		} else if (CODE_10027.equals(errCode)) {
			return "00033";
		} else if (CODE_10029.equals(errCode)) {
			return "00023";
		} else if (CODE_10030.equals(errCode)) {
			return "00024";
		} else if (CODE_10031.equals(errCode)) {
			return "00035";
		} else if (CODE_10032.equals(errCode)) {
			return "00025";
		} else if (CODE_10033.equals(errCode)) {
			return "00034";
		} else if (CODE_10034.equals(errCode)) {
			return "00029";
		} else if (CODE_10035.equals(errCode)) {
			return "00030";
		} else if (CODE_10036.equals(errCode)) {
			return "00032";
		} else if (CODE_10037.equals(errCode)) {
			return "00026";
		} else if (CODE_10038.equals(errCode)) {
			return "00027";
		} else if (CODE_10039.equals(errCode)) {
			return "00028";
		} else if (CODE_10040.equals(errCode)) {
			return "00036";
		} else if (CODE_10042.equals(errCode)) {
			return "00054";
		} else if ("0045".equals(errCode)) {
			return "00046";
		} else if (CODE_10052.equals(errCode)) {
			return "00053";
		} else if (CODE_10048.equals(errCode)) {	
			return "00048";
		} else if ("10046".equals(errCode)) {	
			return "00049";
		} else if (CODE_10047.equals(errCode)) {	
			return "00047";
		} else if (CODE_10049.equals(errCode)) {
			return "00051";
		} else if (CODE_10050.equals(errCode)) {
			return "00052";
		} else if ("10051".equals(errCode)) {
			return "00050";
		}

		// Fallback: the input is kept unchanged after a leading "1", so "10005" becomes "110005"
		// and "0001" becomes "10001"; the result is one character longer than the input.
		return "1".concat(String.valueOf(sourceCode));
	}

	/**
	 * Same shape as mapResultCode but for third-party SDK codes, and the matching ignores case:
	 * "third_party_sdk_0001" gives "20001", an empty or null input gives "20000", and "000000"
	 * (six zeros, not CODE_0000) gives an empty string.
	 */
	public static String mapThirdPartyResultCode(String sourceCode) {
		if (TextUtils.isEmpty(sourceCode)) {
			return "20000";
		}

		String errCode = sourceCode;
		if ("000000".equalsIgnoreCase(errCode)) {
			return "";
		} else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(errCode)) {
			return "20001";
		} else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(errCode)) {
			return "20044";
		} else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(errCode)) {
			return "20045";
		}

		// Unmatched codes keep their original spelling and case behind a "2", so "Sdk_9" becomes
		// "2Sdk_9".
		return "2".concat(String.valueOf(sourceCode));
	}
}
