/*
 * Gives code without a Context of its own one place to get the application context: the private
 * field is returned when it is set, otherwise MyApplication.appContext.
 */
package com.cyvonia.news.utils;

import android.content.Context;

import com.cyvonia.news.global.MyApplication;

public final class ContextUtils {
     
     private static Context appContext;
     
     private ContextUtils() {
          throw new UnsupportedOperationException("u can't instantiate me...");
     }
     
     /**
      * 获取App上下文
      *
      * @return app上下文
      */
     public static Context getAppContext() {
          return appContext != null ? appContext : MyApplication.appContext;
     }
}
