package cleanup

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Clears the images Glide holds in memory; its files on disk go with the app's cache folders.
 */
object CacheCleaner {
    fun clear(context: Context) {
        Glide.get(context).clearMemory()
    }
}
