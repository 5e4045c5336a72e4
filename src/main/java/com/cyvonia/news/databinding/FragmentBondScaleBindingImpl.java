/*
 * Connects the bond-scale layout to its superclass's view fields through the data-binding runtime.
 * Static sViewsWithIds gives each of twenty-one identified views a slot, and mapBindings fills a
 * 22-slot array with them, with slot 0 holding the root. The private constructor casts those slots
 * into the superclass constructor. Binding state is one dirty-flag word guarded by
 * synchronized(this): invalidateAll marks it and requests a rebind, and executeBindings only
 * clears it, since the class evaluates no expressions.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class FragmentBondScaleBindingImpl extends FragmentBondScaleBinding  {

    /**
     * Null, so mapBindings treats the layout as having no included layouts with bindings of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root, so numbering starts at 1 and mapBindings is asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_flag, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_dec, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.ll_legend, 5);
        sViewsWithIds.put(R.id.ll_legend_1, 6);
        sViewsWithIds.put(R.id.iv_legend_1, 7);
        sViewsWithIds.put(R.id.tv_legend_1, 8);
        sViewsWithIds.put(R.id.ll_legend_2, 9);
        sViewsWithIds.put(R.id.iv_legend_2, 10);
        sViewsWithIds.put(R.id.tv_legend_2, 11);
        sViewsWithIds.put(R.id.cl_legend_list, 12);
        sViewsWithIds.put(R.id.tv_month, 13);
        sViewsWithIds.put(R.id.cl_legend_1, 14);
        sViewsWithIds.put(R.id.iv_legend_color_1, 15);
        sViewsWithIds.put(R.id.tv_legend_title_1, 16);
        sViewsWithIds.put(R.id.tv_legend_value_1, 17);
        sViewsWithIds.put(R.id.cl_legend_2, 18);
        sViewsWithIds.put(R.id.iv_legend_color_2, 19);
        sViewsWithIds.put(R.id.tv_legend_title_2, 20);
        sViewsWithIds.put(R.id.tv_legend_value_2, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBondScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBondScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example, the
        // chart comes from slot 4 first, then cl_flag from slot 1. The 0 is the count of observed
        // local fields, of which there are none.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker the layout used to identify the root during
        // mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the data-binding runtime can find it again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones initial value during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
