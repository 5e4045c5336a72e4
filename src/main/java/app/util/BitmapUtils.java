package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/** Saving bitmaps to the shared pictures collection. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Writes bitmap as a JPEG named fileName into Pictures/dir (Pictures when dir is null) and
     * returns its uri, or null when it cannot be written.
     */
    public static Uri saveBitmap(Bitmap bitmap, Context context, String fileName, String dir, int quality) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                dir == null ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_PICTURES + "/" + dir);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        boolean saved;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            saved = false;
        }
        if (!saved) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
        return uri;
    }
}
