/*
 * Binds the one LinearLayout that ColumnCMarketJudgeViewFragment uses as barContainer and clears
 * it on unbind. With no listeners attached, unbind only has to null that field and the stored
 * target.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class ColumnCMarketJudgeViewFragment_ViewBinding implements Unbinder {
    private ColumnCMarketJudgeViewFragment target;

    @UiThread
    public ColumnCMarketJudgeViewFragment_ViewBinding(ColumnCMarketJudgeViewFragment target, View source) {
        this.target = target;

        target.barContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'barContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCMarketJudgeViewFragment target = this.target;
        // Calling unbind twice throws IllegalStateException, since the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barContainer = null;
    }
}
