// Stand-in for FilterTabView (com.yangbin.util.KeyboardUtil): reports the soft keyboard's height (0 when hidden)
// whenever the activity's visible area changes.
package com.yangbin.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public final class KeyboardUtil {

    public interface OnKeyboardHeightListener {
        void onKeyboardHeightChanged(int height);
    }

    private KeyboardUtil() {
    }

    public static void registerKeyboardListener(Activity activity, OnKeyboardHeightListener listener) {
        if (activity == null) return;
        final View root = activity.getWindow().getDecorView();
        final int[] last = {-1};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int height = Math.max(root.getHeight() - visible.bottom, 0);
            if (height != last[0]) {
                last[0] = height;
                listener.onKeyboardHeightChanged(height);
            }
        });
    }
}
