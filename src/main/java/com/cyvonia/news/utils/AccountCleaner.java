package com.cyvonia.news.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import prefs.SpUtils;

/**
 * Clears what the app keeps on the device: the cache folders, and the account data on logout.
 */
public final class AccountCleaner {

    private AccountCleaner() {
    }

    /** Forgets the logged-in account: its token, avatar and phone number. */
    public static void clearAccount(Context context) {
        for (String key : new String[]{"access_token", "user_head_portrait", "phoneNumber", "phoneNumberNoArea", "Area"}) {
            SpUtils.putString(context, key, "");
        }
    }

    /** Size of the app's cache folders, e.g. "512KB" or "1.50MB". */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        if (size < 1024 * 1024) {
            return size / 1024 + "KB";
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024f * 1024f * 1024f));
    }

    /** Deletes the contents of the app's cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }
}
