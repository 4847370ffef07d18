// Stand-in for the maker's location SDK: the VDR extra of a fix (tunnel and low-confidence states).
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraVDRInfo(val slopeStatus: Int, val lowConfidenceStatus: Int) : DLocationExtra
