package com.cyvonia.news.utils;

import android.text.Html;

import java.util.List;

/**
 * Text of list rows: server names may carry HTML markup (e.g. the matched search words).
 */
public final class DataFormatter {

    private DataFormatter() {
    }

    public static CharSequence formatText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The items joined with ",", e.g. [1, 2] gives "1,2".
     */
    public static String listToString(List<?> list) {
        StringBuilder builder = new StringBuilder();
        for (Object item : list) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
