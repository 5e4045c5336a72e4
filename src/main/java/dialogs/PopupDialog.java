/*
 * Shows a caller-built view as a sheet pinned to the screen bottom, full width and as tall as its
 * content. The caller decides whether back and outside taps close it.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvonia.news.R;

/** Bottom, full-width dialog around a view that the caller inflated and wires up itself. */
public class PopupDialog extends Dialog {

    public PopupDialog(Context context, View view, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, R.style.dialog_custom);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Everything is set in the constructor, so it holds from the first show.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
