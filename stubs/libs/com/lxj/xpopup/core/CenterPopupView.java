// Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): a popup shown in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }
}
