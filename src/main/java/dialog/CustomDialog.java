/*
 * Builds a Dialog from a layout through a chained builder. Settings collect in builder fields,
 * while click listeners attach straight to the inflated view. build then passes the whole builder
 * to the private constructor, which applies content, cancel rules and window size, so call build
 * once the layout and listeners are in place.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A Dialog made from a layout by CustomDialogBuilder: style, size, cancel behaviour and click
 * listeners on views of the layout.
 */
public class CustomDialog extends Dialog {

    /**
     * The size is written onto the window's current attributes after setContentView. Width and
     * height stay WRAP_CONTENT unless the builder changed them.
     */
    private CustomDialog(CustomDialogBuilder builder) {
        super(builder.context, builder.style);
        setContentView(builder.view);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelTouchOutside);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = builder.width;
        layoutParams.height = builder.height;
        window.setAttributes(layoutParams);
    }

    public static class CustomDialogBuilder {
        private final Context context;
        /**
         * 0 unless setStyle is called; Dialog then uses the context's default dialog theme.
         */
        private int style;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean cancelTouchOutside = true;
        private View view;

        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        public CustomDialogBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        public CustomDialogBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public CustomDialogBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public CustomDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CustomDialogBuilder setCancelTouchOutside(boolean cancelTouchOutside) {
            this.cancelTouchOutside = cancelTouchOutside;
            return this;
        }

        public CustomDialogBuilder setLayout(int layoutId) {
            // Inflated with no parent, so the root's own layout size is dropped and the dialog
            // window's width and height govern.
            this.view = View.inflate(context, layoutId, null);
            return this;
        }

        /** Call after setLayout: the listener goes on the view with this id in the layout. */
        public CustomDialogBuilder addViewOnClick(int viewId, View.OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
