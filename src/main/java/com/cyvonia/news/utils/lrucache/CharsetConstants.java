package com.cyvonia.news.utils.lrucache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of the cache's journal and values.
 */
final class CharsetConstants {
    static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
