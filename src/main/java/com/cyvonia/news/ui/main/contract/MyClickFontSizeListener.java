/*
 * Declares a callback that reports a chosen font size as a String rather than a number.
 */
package com.cyvonia.news.ui.main.contract;

public interface MyClickFontSizeListener {
    void clickFontSizeListener(String textSize);
}
