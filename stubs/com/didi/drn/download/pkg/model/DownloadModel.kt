// Stand-in for the DRN SDK's downloader: one package to download.
package com.didi.drn.download.pkg.model

class DownloadModel {
    var id: String? = null
    var version: String? = null
    var url: String? = null
    var md5: String? = null
    var size: Long = 0
    var path: String? = null
}
