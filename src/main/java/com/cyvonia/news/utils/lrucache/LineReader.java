/*
 * Reads text lines from a byte stream, holding chunks of the stream in a fixed byte array and
 * returning each line without its trailing LF or CRLF. readLine runs under the stream's monitor:
 * it refills the array when position reaches limit, then either cuts a line straight out of the
 * array or, when no LF is buffered, gathers bytes in a growable output stream across refills. Only
 * a charset equal to CharsetConstants.DEFAULT_CHARSET is accepted. End of stream surfaces as
 * EOFException thrown from fillBuffer, and close releases the array and closes the stream once.
 */
package com.cyvonia.news.utils.lrucache;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

class LineReader implements Closeable {
    /**
     * Lets the anonymous output stream inside readLine reach the charset of its enclosing reader.
     */
    private static Charset getCharset(LineReader lineReader) {
        return lineReader.charset;
    }
    private final InputStream stream;
    private final Charset charset;
    /**
     * A null array marks the reader as closed; close and readLine both check it.
     */
    private byte[] buffer;
    /**
     * Bytes from position up to limit are buffered but not yet returned.
     */
    private int position;
    private int limit;

    public LineReader(InputStream in, Charset charset) {
        // Uses a default buffer of 8192 bytes.
        this(in, 8192, charset);
    }

    
    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!(charset.equals(CharsetConstants.DEFAULT_CHARSET))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        stream = in;
        this.charset = charset;
        buffer = new byte[capacity];
    }

    
    private void fillBuffer() throws IOException {
        // read may return fewer bytes than the array holds, so limit records how many are valid.
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        position = 0;
        limit = result;
    }

    
    @Override
    public void close() throws IOException {
        synchronized (stream) {
            // Nulling the array first means a second close skips closing the stream again.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    
    public boolean isEndOfStream() {
        // limit is -1 only after readLine copied a partial line and the next refill hit end of
        // stream, so this reports that the last read ran out of input.
        return limit == -1;
    }
    
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if we are at the end of the buffered data.
            if (position >= limit) {
                fillBuffer();
            }

            // Try to find LF in the buffered data and return the line if successful.
            for (int end = position; end != limit; ++end) {
                if (buffer[end] == '\n') {
                    // The end != position guard stops an empty line at the buffer start from
                    // reading index -1. Example: "ab\r\n" at position 0 finds LF at 3, sees CR at
                    // 2, returns "ab" and moves position to 4.
                    int lineEnd = (end != position && buffer[end - 1] == '\r') ? end - 1 : end;
                    String res = new String(buffer, position, lineEnd - position, charset.name());
                    position = end + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (limit - position) + 80) {
                @Override
                public String toString() {
                    // The LF was never copied into the stream, so only a trailing CR can remain;
                    // this strips it even when the CR arrived in an earlier chunk.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, getCharset(LineReader.this).name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); 
                    }
                }
            };

            // Read data until end-of-line.
            while (true) {
                // The rest of the buffer must be copied first because fillBuffer overwrites the
                // array and resets position to 0.
                out.write(buffer, position, limit - position);
                // Marks the end-of-stream state in case the refill below throws.
                limit = -1;
                fillBuffer();

                // Try to find LF in the buffered data and return the line if successful.
                for (int end = position; end != limit; ++end) {
                    if (buffer[end] == '\n') {
                        // An LF at the very start of a new chunk adds no more bytes to the line.
                        if (end != position) {
                            out.write(buffer, position, end - position);
                        }
                        position = end + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

}
