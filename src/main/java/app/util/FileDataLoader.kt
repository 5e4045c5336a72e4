/*
 * Loads a picker level from a text file in the app's internal files directory. A worker thread
 * reads the file and parses it, then the result is delivered on the main thread. If the file is
 * missing or reading fails, the callback gets an empty list.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import picker.ChildrenProvider
import picker.ItemsCallback
import picker.LevelLoader
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.concurrent.Executors

class FileDataLoader(private val context: Context, private val fileName: String) : LevelLoader {

    override fun load(callback: ItemsCallback, parser: ChildrenProvider) {
        // Each load gets its own single-thread executor. shutdown after queuing the task still
        // lets that task run to the end.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val text = readFileText() ?: ""
            val result = if (text.isEmpty()) emptyList<Any>() else parser.getChildren(text)!!
            
            Handler(Looper.getMainLooper()).post {
                callback.onItemsLoaded(result)
            }
        }
        executor.shutdown()
    }

    private fun readFileText(): String? {
        val file = File(context.filesDir, fileName)
        if (!file.exists()) return null
        
        return try {
            val sb = StringBuilder()
            BufferedReader(FileReader(file)).use { reader ->
                var line: String? = reader.readLine()
                while (line != null) {
                    // Lines are joined with no separator, so line breaks are dropped before the
                    // text reaches the parser.
                    sb.append(line)
                    line = reader.readLine()
                }
            }
            sb.toString()
        } catch (e: Exception) {
            null
        }
    }
}
