/*
 * Copies a bitmap drawable resource into the shared image collection through MediaStore and shows
 * a toast once it is written.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.OutputStream

object ImageSaver {

    fun saveBitmapToGallery(
        activity: Activity,
        resId: Int,
        fileName: String = "image_${System.currentTimeMillis()}.jpg"
    ) {
        // On API 28 and below without write permission, the method requests it with code 1001,
        // asks the user to retry and saves nothing, so the caller must call it again after the
        // grant.
        val bitmap = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1001
            )
            Toast.makeText(activity, "请允许存储权限后重试", Toast.LENGTH_SHORT).show()
            return
        } else {
            (ContextCompat.getDrawable(activity, resId) as? BitmapDrawable)?.bitmap
        } ?: return

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29, so older versions use MediaStore's default
            // location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES
            )
        }

        val uri =
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // If the insert or the output stream returns null, nothing is written and no toast is
        // shown.
        uri?.let {
            activity.contentResolver.openOutputStream(it)?.use { outputStream: OutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                Toast.makeText(activity, "图片已保存到系统相册", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
