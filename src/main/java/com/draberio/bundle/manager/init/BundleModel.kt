/*
 * Maps bundle metadata into the downloader's model and offers a shorthand that builds a result
 * object and passes it to a callback in one call.
 */
package com.draberio.bundle.manager.init

import com.didi.drn.download.pkg.model.DownloadModel
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * Copies id, version, url, md5, size and path field by field into a fresh model; the labelled this
 * is needed because apply's receiver has fields of the same names.
 */
internal fun BundleInfo.transToDownloadModel(): DownloadModel {
    return DownloadModel().apply {
        id = this@transToDownloadModel.id
        version = this@transToDownloadModel.version
        url = this@transToDownloadModel.url
        md5 = this@transToDownloadModel.md5
        size = this@transToDownloadModel.size
        path = this@transToDownloadModel.path
    }
}

// Fills a new result with the given block, then hands it to this callback.
internal fun ((DRNBundleResult) -> Unit).result(result: DRNBundleResult.() -> Unit) {
    invoke(DRNBundleResult().also {
        result.invoke(it)
    })
}
