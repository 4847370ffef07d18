// Stand-in for the DRN SDK: the log sink the host app supplies.
package com.didi.drn.api.logger

interface DRNLogger {
    fun log(msg: String)
}
