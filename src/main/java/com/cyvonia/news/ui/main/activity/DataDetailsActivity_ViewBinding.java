/*
 * Binds the data detail activity's ISIN, type and name text views, its list and its refresh
 * layout, and routes a debounced tap on the back view to onBackClick. unbind() nulls those five
 * fields, then removes the back listener through the binding's own reference. Calling it twice
 * throws.
 */
package com.cyvonia.news.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;

public class DataDetailsActivity_ViewBinding implements Unbinder {
    private DataDetailsActivity target;

    /**
     * Kept only so unbind() can detach the listener, since this binding gives the activity no
     * reference to this view.
     */
    private View backView;

    @UiThread
    public DataDetailsActivity_ViewBinding(final DataDetailsActivity target, View source) {
        this.target = target;

        target.tvIsin = Utils.findRequiredViewAsType(source, R.id.tv_activity_data_details_isin, "field 'tvIsin'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_data_details_type, "field 'tvType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_data_details_name, "field 'tvName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_data_details, "field 'recyclerView'", RecyclerView.class);
        // Each of the five lookups throws if its id is absent or the view has another class,
        // before the back listener is attached.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_data_details_recycler, "field 'refreshLayout'", SwipeRefreshLayout.class);

        // The back view serves only as a click source; the activity's backView is not set here.
        backView = Utils.findRequiredView(source,
                R.id.iv_activity_data_details_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DataDetailsActivity target = this.target;
        // The first unbind() nulls target, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIsin = null;
        target.tvType = null;
        target.tvName = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Clearing the listener stops the captured activity from receiving a late tap after
        // unbind().
        backView.setOnClickListener(null);
        backView = null;
    }
}
