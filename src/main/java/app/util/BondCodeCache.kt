/*
 * Turns a tree of filter options into nested JSON objects and writes them to a file in the app's
 * internal files directory. It writes only once: after the file exists, later calls change
 * nothing, even with different data.
 */
package app.util

import android.content.Context
import com.google.gson.Gson
import com.cyvonia.news.ui.newjiuqi.bean.FilterBean
import java.io.File

object BondCodeCache {

    private fun optionToMap(option: FilterBean.FilterOption): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        // Each option's value goes under "code" and its key under "name". Children are mapped
        // recursively and left out when null or empty.
        map["code"] = option.value
        map["name"] = option.key
        if (!option.children.isNullOrEmpty()) {
            map["children"] = option.children.map { optionToMap(it) }
        }
        return map
    }

    fun cacheBondCodes(context: Context, source: List<FilterBean.FilterOption>) {
        // 定义目标文件
        val targetFile = File(context.filesDir, "pca-code-bond-v1.json")
        if (targetFile.exists()) {
            // 如果文件已存在，则不再写入
            return
        }

        val jsonArray = source.map(::optionToMap)
        val jsonString = Gson().toJson(jsonArray)
        targetFile.writeText(jsonString)
    }
}
