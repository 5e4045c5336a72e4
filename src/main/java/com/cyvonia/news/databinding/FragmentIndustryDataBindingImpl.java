/*
 * Builds the concrete binding for the industry data layout. The public constructor walks the
 * inflated tree once with mapBindings, which fills a 36-slot array: slot 0 holds the root
 * NestedScrollView and slots 1 to 35 hold the views listed in sViewsWithIds. The private
 * constructor casts each slot and passes the views to FragmentIndustryDataBinding in that class's
 * parameter order. No field is observed and no variable is handled, so the dirty flag only records
 * whether a binding pass is still pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class FragmentIndustryDataBindingImpl extends FragmentIndustryDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must match the indices
        // read in the private constructor; for example, R.id.bar_chart goes to slot 16 and is read
        // back as bindings[16] for barChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        // Each series occupies three consecutive slots (container, colour swatch, name), so series
        // N takes slots 4+3(N-1) to 6+3(N-1); series 4 therefore uses slots 13 to 15.
        sViewsWithIds.put(R.id.cl_series1, 4);
        sViewsWithIds.put(R.id.view_series_color1, 5);
        sViewsWithIds.put(R.id.tv_series_name1, 6);
        sViewsWithIds.put(R.id.cl_series2, 7);
        sViewsWithIds.put(R.id.view_series_color2, 8);
        sViewsWithIds.put(R.id.tv_series_name2, 9);
        sViewsWithIds.put(R.id.cl_series3, 10);
        sViewsWithIds.put(R.id.view_series_color3, 11);
        sViewsWithIds.put(R.id.tv_series_name3, 12);
        sViewsWithIds.put(R.id.cl_series4, 13);
        sViewsWithIds.put(R.id.view_series_color4, 14);
        sViewsWithIds.put(R.id.tv_series_name4, 15);
        sViewsWithIds.put(R.id.bar_chart, 16);
        sViewsWithIds.put(R.id.line_chart, 17);
        sViewsWithIds.put(R.id.cl_legend_list, 18);
        sViewsWithIds.put(R.id.tv_legend_month, 19);
        // Each legend row uses four consecutive slots starting at 20, so row N takes slots
        // 20+4(N-1) to 23+4(N-1); row 4 therefore ends at 35, the last slot.
        sViewsWithIds.put(R.id.cl_legend_item1, 20);
        sViewsWithIds.put(R.id.view_legend_color1, 21);
        sViewsWithIds.put(R.id.tv_legend_name1, 22);
        sViewsWithIds.put(R.id.tv_legend_value1, 23);
        sViewsWithIds.put(R.id.cl_legend_item2, 24);
        sViewsWithIds.put(R.id.view_legend_color2, 25);
        sViewsWithIds.put(R.id.tv_legend_name2, 26);
        sViewsWithIds.put(R.id.tv_legend_value2, 27);
        sViewsWithIds.put(R.id.cl_legend_item3, 28);
        sViewsWithIds.put(R.id.view_legend_color3, 29);
        sViewsWithIds.put(R.id.tv_legend_name3, 30);
        sViewsWithIds.put(R.id.tv_legend_value3, 31);
        sViewsWithIds.put(R.id.cl_legend_item4, 32);
        sViewsWithIds.put(R.id.view_legend_color4, 33);
        sViewsWithIds.put(R.id.tv_legend_name4, 34);
        sViewsWithIds.put(R.id.tv_legend_value4, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentIndustryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length, one slot for the root plus 35 mapped ids. If a slot above 35 is
        // added to sViewsWithIds, this count must grow too, or mapBindings writes past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentIndustryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots are read in the parent's parameter order, not in
        // slot order: tvType, tvUnit and tvYear sit in slots 1, 3 and 2, so they are passed as
        // bindings[1], bindings[3] and bindings[2].
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Slot 0 always holds the layout's root view. The cast fails if the root type in the
        // layout ever changes.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, which leaves the view's
        // plain tag free for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation covers the whole layout at once.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass for a later frame instead of running it now;
        // executePendingBindings forces it to run sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // change made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change: with zero local fields, nothing is registered that could
     * report one.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The field starts with every bit set, but the constructor's invalidateAll narrows it
            // to bit 0. Clearing it here is this pass's only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
