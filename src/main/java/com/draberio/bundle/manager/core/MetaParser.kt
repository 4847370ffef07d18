/*
 * Reads meta.json files stored as rootPath/name/version/meta.json under PkgRoot's root directory
 * and maps them to DrnBundleMeta beans with Gson. getBundleListResult parses the main bundle's
 * meta, then the meta of each listed sub-module. It rewrites the relative paths in place into full
 * paths under rootPath, so callers receive a bean whose paths can be opened directly.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.PkgRoot
import com.draberio.bundle.manager.InitEnv
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.init.Log
import com.google.gson.Gson
import java.io.File

/**
 * 解析meta文件工具类
 */
internal object MetaParser {

    /**
     * 将meta.json映射为bean对象
     * @return 有真正的可以直接使用的path地址，开发者可以直接使用
     */
    fun getBundleListResult(bundleName: String, bundleVersion: String): DrnBundleMeta? {
        val rootPath = PkgRoot.getRootDir(InitEnv.appContext)
        val metaFilePath = "${rootPath}/${bundleName}/${bundleVersion}/meta.json"
        val mainMeta = convertMetaJsonToBean(metaFilePath)
        if (mainMeta == null) {
            Log.bundle.log("mainMeta == null, metaFilePath = $metaFilePath")
            return null
        }

        // A sub-module is skipped, keeping its path unchanged, if its meta is missing or
        // unreadable or no file matches its key with a non-empty path; the main result is still
        // returned.
        for (subModule in mainMeta.subModules) {
            val subMetaFilePath = "${rootPath}/${subModule.name}/${subModule.version}/meta.json"
            val subMeta = convertMetaJsonToBean(subMetaFilePath)
            if (subMeta == null) {
                Log.bundle.log("subMeta == null, subMetaFilePath = $subMetaFilePath")
                continue
            }
            val subFile = subMeta.files.find { it.key == subModule.key }
            if (subFile?.path.isNullOrEmpty()) {
                Log.bundle.log("${subMeta.bundleName}, subModule?.path.isNullOrEmpty()")
                continue
            }
            // Uses the sub-module meta's own name and version. For example, a, 1.0 and x.js give
            // rootPath/a/1.0/x.js.
            subModule.path = "${rootPath}/${subMeta.bundleName}/${subMeta.bundleVersion}/${subFile?.path}"
        }

        for (file in mainMeta.files) {
            file.path = "${rootPath}/${mainMeta.bundleName}/${mainMeta.bundleVersion}/${file.path}"
        }
        for (resource in mainMeta.resources) {
            resource.path = "${rootPath}/${mainMeta.bundleName}/${mainMeta.bundleVersion}/${resource.path}"
        }
        return mainMeta
    }

    fun convertMetaJsonToBean(filePath: String): DrnBundleMeta? {
        val file = File(filePath)
        // Returns null for a missing file, a directory, or any exception thrown by Gson.
        if (file.exists() && file.isFile) {
            val fileText = file.readText()
            return try {
                Gson().fromJson(fileText, DrnBundleMeta::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.bundle.log("convertMetaJsonToBean, filePath, e = " + e.message)
                null
            }
        }
        return null
    }

}
