// Stand-in for the maker's location SDK: the GNSS calibration extra of a fix.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraGNSSCalInfo : DLocationExtra
