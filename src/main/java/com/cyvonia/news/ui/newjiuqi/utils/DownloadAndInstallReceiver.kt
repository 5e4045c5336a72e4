/*
 * Handles the system DownloadManager completion broadcast for one download. On the matching id it
 * unregisters itself, reads the download's status and local file, and installs the APK when the
 * file exists. Every other outcome shows a failure toast and opens fallbackUrl instead. The caller
 * must set downloadId, fallbackUrl, downloadManager and context before the broadcast arrives, or
 * the lateinit fields throw on access.
 */
package com.cyvonia.news.ui.newjiuqi.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.util.AppUtils
import java.io.File

/** 内部类：系统 DownloadManager 完成广播接收器 */
internal class DownloadAndInstallReceiver : BroadcastReceiver() {
    var downloadId: Long = -1L
    var fallbackUrl: String = ""
    lateinit var downloadManager: DownloadManager
    lateinit var context: Context

    override fun onReceive(ctx: Context, intent: Intent?) {
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id != null && id == downloadId) {
            try {
                // Unregistering first makes the handler run once, and context must be the same one
                // that registered the receiver.
                context.unregisterReceiver(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val status = cursor.getInt(statusIndex)
                val localUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                val localUri = cursor.getString(localUriIndex)
                cursor.close()
                // Only a successful download with a local URI is tried; failed downloads, missing
                // URIs and null cursors all drop to the fallback below.
                if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                    try {
                        val path = Uri.parse(localUri).path
                        val apk = File(path ?: "")
                        if (apk.exists()) {
                            Toast.makeText(context, "下载完成，准备安装...", Toast.LENGTH_SHORT).show()
                            AppUtils.installApk(context, apk)
                            // Returning here is the only way to skip the failure toast and the
                            // browser link.
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                cursor?.close()
            }
            Toast.makeText(context, "下载或安装失败，前往网页下载安装", Toast.LENGTH_LONG).show()
            AppUtils.openUrl(context, fallbackUrl)
        }
    }
}
