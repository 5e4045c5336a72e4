/*
 * Keeps string values as files named from their keys and tracks their byte sizes in an
 * access-ordered LinkedHashMap, whose iteration runs from least to most recently used. put writes
 * the file, updates size and calls trimToSize, which deletes from the eldest end until the total
 * fits MAX_SIZE. getAsString reads a file back and counts as a use. close writes the keys in map
 * order to the journal, and open reads them back in that order, rebuilding the recency order for
 * the next run.
 */
package com.cyvonia.news.utils.lrucache;

import android.content.Context;

import com.cyvonia.news.utils.HashUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Disk cache of the last list replies, shown while a screen waits for the network. Values are
 * files under the app's cache folder; when they pass MAX_SIZE the least recently used go first.
 * The journal keeps the keys from least to most recently used between runs.
 */
public class LruCacheHelper {
    /**
     * 10 MiB, or 10,485,760 bytes, counted over value bytes only; the journal is not included.
     */
    private static final long MAX_SIZE = 10 * 1024 * 1024;
    private static final String JOURNAL = "journal";

    private final File directory;
    /** Key to value size in bytes, in access order. */
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long size;
    private boolean opened;

    public LruCacheHelper(Context context) {
        directory = new File(context.getCacheDir(), "lrucache");
        open();
    }

    /** Reads the journal; the constructor already does this, and again after close(). */
    public synchronized void open() {
        if (opened) {
            return;
        }
        directory.mkdirs();
        entries.clear();
        size = 0;
        File journal = new File(directory, JOURNAL);
        if (journal.exists()) {
            try (LineReader reader = new LineReader(new FileInputStream(journal), CharsetConstants.DEFAULT_CHARSET)) {
                // The loop has no exit of its own: it ends when readLine throws, and EOFException
                // is taken as the normal end of the journal.
                while (true) {
                    String key = reader.readLine();
                    File file = fileFor(key);
                    // Keys whose file is gone are dropped, and a key listed twice is counted once,
                    // so size matches the files present.
                    if (file.exists() && !entries.containsKey(key)) {
                        entries.put(key, file.length());
                        size += file.length();
                    }
                }
            } catch (EOFException end) {
                // whole journal read
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        opened = true;
    }

    public synchronized void put(String key, String value) {
        byte[] bytes = value.getBytes(CharsetConstants.DEFAULT_CHARSET);
        try (OutputStream out = new FileOutputStream(fileFor(key))) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // put on the access-ordered map also moves the key to the most recent end. Replacing a
        // 300-byte value with 500 bytes adds 200 to size.
        Long old = entries.put(key, (long) bytes.length);
        size += bytes.length - (old == null ? 0 : old);
        // A value larger than MAX_SIZE on its own is removed as well, since trimming keeps going
        // until size fits.
        trimToSize();
    }

    public void put(String key, JSONObject value) {
        put(key, value.toString());
    }

    /** The value stored under key, or null. */
    public synchronized String getAsString(String key) {
        // get counts as an access, so even a read moves the key to the most recent end.
        if (entries.get(key) == null) {
            return null;
        }
        File file = fileFor(key);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // Reads in a loop because one read may return fewer bytes. A short file ends the loop
            // early, and only the bytes read are decoded.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, CharsetConstants.DEFAULT_CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The JSON object stored under key, or null. */
    public JSONObject getAsJSONObject(String key) {
        String value = getAsString(key);
        if (value == null) {
            return null;
        }
        // Text that is not a valid JSON object yields null, the same as a missing key.
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    public synchronized void clear() {
        for (String key : new ArrayList<>(entries.keySet())) {
            fileFor(key).delete();
        }
        entries.clear();
        size = 0;
        // The journal file is removed too, so a later open starts empty unless close writes a new
        // one.
        new File(directory, JOURNAL).delete();
    }

    /** Writes the journal. */
    public synchronized void close() {
        if (!opened) {
            return;
        }
        StringBuilder journal = new StringBuilder();
        for (String key : entries.keySet()) {
            journal.append(key).append('\n');
        }
        try (OutputStream out = new FileOutputStream(new File(directory, JOURNAL))) {
            out.write(journal.toString().getBytes(CharsetConstants.DEFAULT_CHARSET));
        } catch (IOException e) {
            e.printStackTrace();
        }
        opened = false;
    }

    private void trimToSize() {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        while (size > MAX_SIZE && it.hasNext()) {
            Map.Entry<String, Long> eldest = it.next();
            fileFor(eldest.getKey()).delete();
            size -= eldest.getValue();
            it.remove();
        }
    }

    private File fileFor(String key) {
        return new File(directory, HashUtils.sha1Hex(key.getBytes(CharsetConstants.DEFAULT_CHARSET)));
    }
}
