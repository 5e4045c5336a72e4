/*
 * Holds only a label string, null until filled; read through getLabel.
 */
package com.cyvonia.news.bean.column;

public class Fields {
    private String label;

    public String getLabel() {
        return label;
    }
}
