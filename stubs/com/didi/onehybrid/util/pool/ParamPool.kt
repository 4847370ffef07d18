// Stand-in for the hybrid SDK's caches: parsed URL queries by URL, the least recently used dropped
// past 64 entries.
package com.didi.onehybrid.util.pool

import java.util.Collections

object ParamPool {
    val queryCache = QueryCache()

    class QueryCache {
        private val map: MutableMap<String, Map<String, String>> = Collections.synchronizedMap(
            object : LinkedHashMap<String, Map<String, String>>(16, 0.75f, true) {
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Map<String, String>>?) = size > 64
            })

        fun cache(): MutableMap<String, Map<String, String>> = map
    }
}
