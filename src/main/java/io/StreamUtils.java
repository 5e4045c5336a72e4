/*
 * Reads an input stream fully into a byte array.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    private StreamUtils() {
    }

    /** Reads the stream to its end; the caller closes it. */
    public static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) != -1) {
            // read may fill only part of the buffer, so just the first n bytes are copied; -1
            // marks the end.
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
