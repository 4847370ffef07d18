/*
 * Decides whether two JSON strings hold equal content by comparing Gson element trees, which
 * compare by structure. compareByModel accepts any JSON value, while compareSync accepts only
 * objects and first removes object-valued log_data from each quick_links entry. compareAsync runs
 * compareByModel on the IO dispatcher. A parse failure is logged and reported as unequal.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.BusinessLogger
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FastJsonComparator {
    private val gson = Gson()

    suspend fun compareAsync(json1: String?, json2: String?): Boolean {
        return withContext(Dispatchers.IO) {
            compareByModel(json1, json2)
        }
    }


    fun compareByModel(json1: String?, json2: String?): Boolean {
        // 快速检查
        if (json1 === json2) return true
        if (json1 == null || json2 == null) return false
        // Strings of different lengths are unequal without parsing, so {"a":1} and { "a": 1 } give
        // false even though they parse to equal trees.
        if (json1.length != json2.length) return false
        if (json1 == json2) return true

        return try {
            // 反序列化为公共父类后比较
            val element1: JsonElement = gson.fromJson(json1, JsonElement::class.java)
            val element2: JsonElement = gson.fromJson(json2, JsonElement::class.java)
            // Object members compare as maps, so key order is ignored once the lengths match.
            element1 == element2
        } catch (e: Exception) {
            BusinessLogger.getInstance().e("FastJsonComparator", "json字符串对比失败")
            false
        }
    }

    fun compareSync(json1: String?, json2: String?): Boolean {
        // 快速检查
        if (json1 === json2) return true
        if (json1 == null || json2 == null) return false

        return try {
            // 解析为JsonObject
            val jsonObj1 = gson.fromJson(json1, JsonObject::class.java)
            val jsonObj2 = gson.fromJson(json2, JsonObject::class.java)

            // 移除log_data后比较
            removeLogDataMap(jsonObj1)
            removeLogDataMap(jsonObj2)

            jsonObj1 == jsonObj2
        } catch (e: Exception) {
            BusinessLogger.getInstance().e("FastJsonComparator", "json对比失败: ${e.message}")
            false
        }
    }


    /**
     * Edits the parsed object in place. If quick_links is present but is not an array, the cast
     * throws, the error is logged and the object is left unchanged.
     */
    private fun removeLogDataMap(jsonObj: JsonObject) {
        try {
            val quickLinksArray = jsonObj.getAsJsonArray("quick_links")
            quickLinksArray?.forEach { element ->
                if (element.isJsonObject) {
                    val quickLinkObj = element.asJsonObject
                    val logDataElement = quickLinkObj.get("log_data")
                    if (logDataElement != null && logDataElement.isJsonObject){
                        quickLinkObj.remove("log_data")
                    }
                }
            }
        } catch (e: Exception) {
            BusinessLogger.getInstance().e("FastJsonComparator", "json字符串对比失败")
        }
    }
}
