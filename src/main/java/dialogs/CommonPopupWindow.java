/*
 * Wraps a PopupWindow that its Builder creates and shows in one step. The setters only record
 * values, and showAsDropDown builds, configures and displays the window, then returns a wrapper
 * for dismissing it later. Call setView first, since that view becomes the window content.
 */
package dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow put together by its Builder: content view, size, animation, touch behaviour, then
 * shown below an anchor view.
 */
public class CommonPopupWindow {

    private final PopupWindow popupWindow;

    private CommonPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * -2 is LayoutParams.WRAP_CONTENT, so the popup sizes to its content unless
         * setWidthAndHeight is called.
         */
        private int width = -2;
        private int height = -2;
        /**
         * -1 means no animation style was given, and the window keeps its default animation.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable = true;
        /**
         * Passed to the PopupWindow constructor; a focusable popup takes key events, so the back
         * key closes it.
         */
        private boolean focusable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** Builds the popup and shows it below anchor, yoff pixels down. */
        public CommonPopupWindow showAsDropDown(View anchor, int yoff) {
            PopupWindow window = new PopupWindow(view, width, height, focusable);
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            window.setOutsideTouchable(outsideTouchable);
            // A background is needed for outside touches to close the window.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // The x offset is always 0, so the popup's left edge lines up with the anchor's.
            window.showAsDropDown(anchor, 0, yoff);
            return new CommonPopupWindow(window);
        }
    }
}
