/*
 * Extends the search activity binding for the market search activity. The parent constructor binds
 * its views first; this one then binds the edit field and back text into the subclass's own fields
 * and forwards debounced taps on the back text and the clear row. unbind() releases this level,
 * then calls the parent's unbind().
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class MarketSearchActivity_ViewBinding extends SearchActivity_ViewBinding {
    /**
     * Kept apart from the parent's target so this level has its own cleared check. It is null
     * after unbind().
     */
    private MarketSearchActivity target2;

    private View backView2;
    private View clearView2;

    @UiThread
    public MarketSearchActivity_ViewBinding(final MarketSearchActivity target, View source) {
        // Must come first, so the parent's lookups and listeners on source are in place before
        // this level adds its own.
        super(target, source);

        this.target2 = target;

        target.searchEdit2 = Utils.findRequiredViewAsType(source, R.id.et_activity_search, "field 'searchEdit2'", EditText.class);

        View view;
        view = Utils.findRequiredView(source,
                R.id.tv_activity_search_back, "field 'backText2' and method 'onBackClick'");
        target.backText2 = Utils.castView(view,
                R.id.tv_activity_search_back, "field 'backText2'", TextView.class);
        backView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });

        clearView2 = Utils.findRequiredView(source,
                R.id.ll_activity_search_clear, "method 'onClearClick'");
        clearView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MarketSearchActivity target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target.searchEdit2 = null;
        target.backText2 = null;

        backView2.setOnClickListener(null);
        backView2 = null;
        clearView2.setOnClickListener(null);
        clearView2 = null;

        // Runs last, after this level's fields and listeners are cleared. A second unbind() throws
        // at this level's check before it reaches the parent.
        super.unbind();
    }
}
