// Stand-in for XPopup (com.lxj.xpopup.XPopup): its Builder sets how a popup may be closed and hands it out.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        /** Applies the settings to the popup, which shows on its show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg);
            return popupView;
        }
    }
}
