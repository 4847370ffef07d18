/*
 * Holds shared string constants for tracking event names and tags, the DRN route path and host,
 * and bundle download and load stage labels, so every caller uses the same spelling.
 */
package com.didi.drn.util

object Const {
    const val CONST_IS_FATAL = "isFatal"

    /**
     *打点
     */
    const val PAGE_FCP_NAME = ""

    const val CONST_BASE_BUNDLE_NAME = ""

    const val CONST_BASE_BUNDLE_PREFIX = ""

    /**
     * DRN 协议
     */
    const val SCHEME_DRN_PATH = "/page"
    /**
     * Route path for the fragment form of a page, made by adding /fragment to SCHEME_DRN_PATH.
     */
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"
    const val SCHEME_DRN = ""
    const val SCHEME_DRN_HOST = "router"

    /**
     * bundle 下载
     */
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_DOWNLOAD_BIZ = "Biz Bundle 下载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "drn_bundle_download_biz"
    const val BUNDLE_FETCH_BIZ = "Biz Bundle 下载"
    const val BUNDLE_FETCH_BIZ_NAME = "drn_bundle_fetch_biz"

    /**
     * bundle 加载
     */
    const val BUNDLE_LOAD_BASE_NAME = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BASE = "Base Bundle 加载"
    const val BUNDLE_LOAD_BIZ = "Biz Bundle 加载"
    const val BUNDLE_LOAD_BIZ_NAME = "drn_bundle_load_biz"

    /**
     * 各个业务的Tag
     */
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val FCP = ""
    const val GET_ENGINE_END = "getEngineEnd"
    const val GET_ENGINE_START = "getEngineStart"
    const val OPEN_PAGE_START = "openPageStart"
    const val PAGE_FCP = ""
    const val PAGE_QUIT = ""
    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = ""
    const val PAGE_QUIT_NAME = "drn_page_quit"
    const val RENDER_FINISH = "renderFinish"
    const val RENDER_START = "renderStart"

    const val TRACK_END = "end"
}
