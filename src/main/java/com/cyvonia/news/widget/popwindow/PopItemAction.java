package com.cyvonia.news.widget.popwindow;

/** One row of a PopWindow: its text and what a tap on it does. Every tap also closes the window. */
public class PopItemAction {

    public enum PopItemStyle {
        Normal,
        Cancel
    }

    public interface ActionListener {
        void onClick();
    }

    private final String text;
    private final PopItemStyle style;
    private final ActionListener listener;

    public PopItemAction(String text, ActionListener listener) {
        this.text = text;
        this.style = PopItemStyle.Normal;
        this.listener = listener;
    }

    public PopItemAction(String text, PopItemStyle style) {
        this.text = text;
        this.style = style;
        this.listener = null;
    }

    public String getText() {
        return text;
    }

    public PopItemStyle getStyle() {
        return style;
    }

    public ActionListener getListener() {
        return listener;
    }
}
