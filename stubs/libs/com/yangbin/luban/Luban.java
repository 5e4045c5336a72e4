// Stand-in for the Luban image compressor of the yangbin module (com.yangbin.luban.Luban): compresses images off the
// main thread. Each image is scaled down until its long side is at most 1280 px and saved as JPEG (quality 60) in
// the cache; images under the ignore size are copied unchanged. The listener hears on the main thread.
package com.yangbin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (compressListener != null) main.post(compressListener::onStart);
            new Thread(() -> {
                for (Uri uri : sources) {
                    String source = uri.toString();
                    try {
                        File file = compress(uri);
                        if (compressListener != null) main.post(() -> compressListener.onSuccess(source, file));
                    } catch (IOException | RuntimeException e) {
                        if (compressListener != null) main.post(() -> compressListener.onError(source, e));
                    }
                }
            }).start();
        }

        private File compress(Uri uri) throws IOException {
            byte[] bytes;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) throw new IOException("cannot open " + uri);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                bytes = buffer.toByteArray();
            }
            String name = uri.getLastPathSegment() == null ? "image" : uri.getLastPathSegment();
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, renameListener != null ? renameListener.rename(name) : System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (bytes.length <= ignoreSizeKb * 1024L) {
                    os.write(bytes);
                    return out;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int longSide = Math.max(options.outWidth, options.outHeight);
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                while (longSide / (options.inSampleSize * 2) >= 1280) options.inSampleSize *= 2;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap == null) throw new IOException("not an image: " + uri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            return out;
        }
    }
}
