// Stand-in for the FLP SDK's debug recorder: keeps each dropped fix with the reason it was dropped.
package com.didi.flp.utils

import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import java.util.concurrent.CopyOnWriteArrayList

object FlpUtils {
    val records = CopyOnWriteArrayList<Pair<String, DLocation>>()

    fun record(reason: String, location: DLocation) {
        records.add(reason to location)
    }
}
