package app.util

import android.content.Context
import prefs.SpUtils

/**
 * The search screens' shared keyword history: newest first, no repeats, at most MAX_SIZE entries,
 * kept in the app's settings store.
 */
object SearchHistoryStore {
    private const val KEY = "search_history"
    private const val SEPARATOR = "\u0001"
    private const val MAX_SIZE = 10

    @JvmStatic
    fun getKeywords(context: Context): MutableList<String> {
        val saved = SpUtils.getString(context, KEY)
        return if (saved.isEmpty()) mutableListOf() else saved.split(SEPARATOR).toMutableList()
    }

    @JvmStatic
    fun saveSearchKeyword(context: Context, keyword: String) {
        val keywords = getKeywords(context)
        keywords.remove(keyword)
        keywords.add(0, keyword)
        SpUtils.putString(context, KEY, keywords.take(MAX_SIZE).joinToString(SEPARATOR))
    }

    @JvmStatic
    fun clearKeywords(context: Context) {
        SpUtils.putString(context, KEY, "")
    }
}
