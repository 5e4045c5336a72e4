// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog.DialogConfig): the style of the dialogs made after it
// is set (0: plain header; any other: the sheet gets rounded top corners).
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int dialogStyle;

    private DialogConfig() {
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }
}
