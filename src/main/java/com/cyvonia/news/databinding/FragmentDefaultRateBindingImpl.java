/*
 * Data-binding implementation for a ConstraintLayout-rooted layout containing a line chart, legend
 * rows and several text views. Its constructor has ViewDataBinding.mapBindings walk the inflated
 * tree and fill a 29-slot array using the ID-to-slot table built in the static block. It then
 * passes the slots to the superclass constructor, with slot 0 kept as the root. Because
 * setVariable, onFieldChange and executeBindings hold no binding expressions, the dirty-flag
 * methods only track whether a rebind was requested, and executeBindings clears that flag without
 * touching any view.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.cyvonia.news.R;

/**
 * Supplies the located views to the FragmentDefaultRateBinding constructor and implements the
 * rebind callbacks that ViewDataBinding requires.
 */
public class FragmentDefaultRateBindingImpl extends FragmentDefaultRateBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings has nothing to splice in from
     * other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slots run 1 to 28 and slot
        // 0 is the root, which is why mapBindings is asked for 29 entries. Example:
        // R.id.line_chart maps to 5, so bindings[5] is later cast to LineChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_flag, 1);
        sViewsWithIds.put(R.id.tv_tag, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_dec, 4);
        sViewsWithIds.put(R.id.line_chart, 5);
        sViewsWithIds.put(R.id.ll_legend, 6);
        sViewsWithIds.put(R.id.ll_legend_1, 7);
        sViewsWithIds.put(R.id.iv_legend_1, 8);
        sViewsWithIds.put(R.id.tv_legend_1, 9);
        sViewsWithIds.put(R.id.ll_legend_2, 10);
        sViewsWithIds.put(R.id.iv_legend_2, 11);
        sViewsWithIds.put(R.id.tv_legend_2, 12);
        sViewsWithIds.put(R.id.ll_legend_3, 13);
        sViewsWithIds.put(R.id.iv_legend_3, 14);
        sViewsWithIds.put(R.id.tv_legend_3, 15);
        sViewsWithIds.put(R.id.ll_legend_4, 16);
        sViewsWithIds.put(R.id.iv_legend_4, 17);
        sViewsWithIds.put(R.id.tv_legend_4, 18);
        sViewsWithIds.put(R.id.cl_legend_list, 19);
        sViewsWithIds.put(R.id.tv_month, 20);
        sViewsWithIds.put(R.id.cl_legend_1, 21);
        sViewsWithIds.put(R.id.iv_legend_color_1, 22);
        sViewsWithIds.put(R.id.tv_legend_title_1, 23);
        sViewsWithIds.put(R.id.tv_legend_value_1, 24);
        sViewsWithIds.put(R.id.cl_legend_2, 25);
        sViewsWithIds.put(R.id.iv_legend_color_2, 26);
        sViewsWithIds.put(R.id.tv_legend_title_2, 27);
        sViewsWithIds.put(R.id.tv_legend_value_2, 28);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1L with every bit set, so a new binding reports pending work until
     * executeBindings clears it. Reads and writes are guarded by synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
    * @param bindingComponent The bindings collection to be used by this component.
    * @param root The root view of the layout this binder is bound to.
    */
    public FragmentDefaultRateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must cover the highest slot in sViewsWithIds plus one for the root; adding an ID
        // beyond slot 28 needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange always
        // returning false. The arguments follow the superclass parameter order, not slot order;
        // for example, bindings[2] for R.id.tv_tag comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[19]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[22]
            , (ImageView) bindings[26]
            , (LineChart) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping read on the root, so the root no longer carries binding
        // metadata. setRootTag then associates this binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables or fields need their own dirty bits.
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock so the rebind scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1L and the 0x1L set by invalidateAll
            // report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any ID, yet true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, since no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is the whole pass, and
            // hasPendingBindings stays false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
