/*
 * Static helpers that read whole files into strings. One reads a text asset as UTF-8 through the
 * context's AssetManager; the other reads a file path and returns its bytes as Base64. Both print
 * IO errors and swallow them instead of throwing, so callers get an empty or partial string, or
 * null.
 */
package com.cyvonia.news.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class AssetFileReader {
     
     private static int BUFFER_SIZE = 8 * 1024;
     
     private static final String LINE_SEPARATOR = System.getProperty("line.separator");
     
     private AssetFileReader() {
          throw new UnsupportedOperationException("u can't instantiate me...");
     }
     
     /**
      * @param context 上下文
      * @param path    assets中的文件地址
      * @return 字符串数据
      */
     public static String readAssetAsString(Context context, String path) {
          StringBuilder builder = new StringBuilder();
          AssetManager assetManager = context.getAssets();
          try {
               // The asset is decoded as UTF-8 whatever the device's default charset is.
               BufferedReader bf = new BufferedReader(
                               new InputStreamReader(
                                               assetManager.open(path),
                                               StandardCharsets.UTF_8));
               String line;
               // readLine strips line terminators and nothing is added back, so an asset holding
               // "a\nb" comes back as "ab".
               while ((line = bf.readLine()) != null) {
                    builder.append(line);
               }
               bf.close();
          } catch (IOException e) {
               // If opening or reading fails, the text gathered so far is returned; a missing
               // asset gives an empty string.
               e.printStackTrace();
          }
          return builder.toString();
     }
     
     /**
      * @param path    地址
      * @return 返回的Base64字符串数据
      */
     public static String fileToBase64(String path){
          String base64 = null;
          FileInputStream in = null;
          // A null or empty path returns null before any file is opened.
          if (TextUtils.isEmpty(path)) return null;
          try{
               in = new FileInputStream(path);
               byte[] bytes = new byte[in.available()];
               in.read(bytes);
               // Base64.DEFAULT wraps its output with newlines, so long results contain line
               // breaks.
               base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
          }catch (Exception e){
               e.printStackTrace();
          } finally{
               try{
                    if (in != null) in.close();
               }catch (IOException e){
                    e.printStackTrace();
               }
          }
          // Stays null if opening, reading or encoding threw.
          return base64;
     }
}
