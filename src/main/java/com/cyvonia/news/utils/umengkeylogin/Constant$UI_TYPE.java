/*
 * Lists the screen layout kinds for a login UI: full-screen or dialog in each orientation, bottom
 * sheet, and two custom kinds.
 */
package com.cyvonia.news.utils.umengkeylogin;

public enum Constant$UI_TYPE {
    /**
     * 竖屏
     */
    FULL_PORT,

    /**
     * 横屏
     */
    FULL_LAND,

    /**
     * 竖屏弹窗
     */
    DIALOG_PORT,

    /**
     * 横屏弹窗
     */
    DIALOG_LAND,

    /**
     * 底部弹窗
     */
    DIALOG_BOTTOM,

    CUSTOM_VIEW,

    CUSTOM_XML,
}
