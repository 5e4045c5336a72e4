package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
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
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                dir == null ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_PICTURES + "/" + dir);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) return null;
        } catch (IOException e) {
            return null;
        }
        return uri;
    }
}
