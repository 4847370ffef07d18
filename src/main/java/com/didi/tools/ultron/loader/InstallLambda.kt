/*
 * Runs the install step: it throws unless initialized, waits for an active init job, initializes
 * Log2, then splits the records by type, sending type 0 to loadPreInit and type 1 to loadInstall.
 */
package com.didi.tools.ultron.loader

import com.logging.sdk.core.Logger

private suspend fun SoLoader.installLambda() {
    Logger.getInstance().d(tag, "install")

    if (!isInitialized()) {
        throw IllegalArgumentException("SoLoader is not initialized properly")
    }

    val initJob = initJob
    if (initJob.isActive) {
        initJob.join()
    }

    com.didi.tools.ultron.loader.core.Log2.init()

    Logger.getInstance().d(this.tag, "init job done records=" + this.records)

    val records = this.records
    if (!records.isEmpty()) {
        // Records of any other type go to neither call and are dropped here.
        val filtered = records.filter { it.type == 0 }
        if (!filtered.isEmpty()) {
            com.didi.tools.ultron.loader.core.Log2.loadPreInit(filtered)
        }
        val filtered2 = records.filter { it.type == 1 }
        if (!filtered2.isEmpty()) {
            com.didi.tools.ultron.loader.core.Log2.loadInstall(filtered2)
        }
    }
}
