// Stand-in for the hybrid SDK's URL helper: splits a URL at '?' and parses "k=v&k2=v2" queries.
package com.didi.onehybrid.util

import android.net.Uri
import android.util.Pair

object UrlUtil {
    /** The part before '?' and the query after it (null when there is none). */
    fun splitUrl(url: String): Pair<String, String> {
        val at = url.indexOf('?')
        return if (at < 0) Pair(url, null) else Pair(url.substring(0, at), url.substring(at + 1).substringBefore('#'))
    }

    fun parseParams(query: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            params[Uri.decode(if (eq < 0) pair else pair.substring(0, eq))] = if (eq < 0) "" else Uri.decode(pair.substring(eq + 1))
        }
        return params
    }
}
