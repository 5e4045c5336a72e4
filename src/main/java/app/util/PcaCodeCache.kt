/*
 * Maps filter options recursively into objects with code, name and optional children, serializes
 * them with Gson, and writes the JSON to a fixed file in the app's files directory. It writes only
 * when that file does not exist yet.
 */
package app.util

import android.content.Context
import com.google.gson.Gson
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import java.io.File

object PcaCodeCache {
    private fun optionToMap(option: FilterBean.FilterOption): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["code"] = option.value
        map["name"] = option.key
        if (!option.children.isNullOrEmpty()) {
            map["children"] = option.children.map { optionToMap(it) }
        }
        return map
    }

    fun cachePcaCodes(context: Context, source: List<FilterBean.FilterOption>) {
        // 定义目标文件
        val targetFile = File(context.filesDir, "pca-code-v2.json")
        if (targetFile.exists()) {
            // 如果文件已存在，则不再写入
            return
        }

        val jsonArray: List<Map<String, Any?>> = source.map(::optionToMap)
        val jsonString = Gson().toJson(jsonArray)
        // writeText is not wrapped, so an IOException reaches the caller.
        targetFile.writeText(jsonString)
    }
}
