/*
 * Writes logcat messages only when ParamSigner.isDebugEnabled() is true. Each message is tagged
 * with the calling app-code location, found by walking a fresh stack trace. logInfo forwards to
 * log at INFO level, and log picks the android.util.Log method that matches the level.
 */
package com.cyvonia.news.utils;

import android.util.Log;

/**
 * 描述：Log日志打印
 */
public final class LogHelper {

    public static void logInfo(String tag, String msg) {
        // Concatenating with "" turns a null msg into the text "null".
        log(tag, "" + msg, Log.INFO);
    }

    public static void log(String tag, String msg, int level) {
        if (!ParamSigner.isDebugEnabled()) {
            return;
        }
        String logTag = tag;
        // Takes the first stack frame whose class starts with "com.cyvonia.news." and prefixes
        // "file->method:line " to msg. If none matches, msg is left unchanged.
        StackTraceElement[] sTraceElementArray = new Exception().getStackTrace();
        for (StackTraceElement sTraceElement : sTraceElementArray) {
            if (sTraceElement.getClassName().startsWith("com.cyvonia.news.")
                    && !sTraceElement.getClassName().equals(LogHelper.class.getName())) {
                String methodName = sTraceElement.getMethodName();
                String lineNum = String.valueOf(sTraceElement.getLineNumber());
                lineNum = lineNum + " ";
                msg = lineNum + msg;
                String className = sTraceElement.getFileName();
                msg = className + "->" + methodName + ":" + msg;
                // With an empty tag, the file name up to its first dot becomes the tag, so
                // Foo.java gives Foo. If no frame matched, logTag stays "".
                if ("".equals(tag)) {
                    logTag = sTraceElement.getFileName().substring(0, sTraceElement.getFileName().indexOf("."));
                }
                break;
            }
        }
        switch (level) {
            case Log.ERROR:
                Log.e(logTag, "" + msg);
                break;

            case Log.INFO:
                Log.i(logTag, "" + msg);
                break;

            case Log.WARN:
                Log.w(logTag, "" + msg);
                break;

            case Log.DEBUG:
                Log.d(logTag, "" + msg);
                break;

            // Levels such as VERBOSE and ASSERT fall through to here and are logged at debug
            // level.
            default:
                // 其他级别使用调用方传入的原始tag
                Log.d(tag, "" + msg);
                break;

        }
    }

}
