/*
 * Concrete binding for the bond search layout. Its constructor walks the inflated tree once
 * through mapBindings, which fills an Object array whose slots follow the sViewsWithIds table. It
 * then passes those slots to the base-class constructor and keeps three more for itself. The
 * layout has no binding variables or observed fields, so the rebind cycle only touches
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * all under the instance lock.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class FragmentOverseasProductsBondSearchBindingImpl extends FragmentOverseasProductsBondSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 have no entry here,
        // yet the constructor reads them as the root, a LinearLayout and an included row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_data, 3);
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.shsv_right_top, 9);
        sViewsWithIds.put(R.id.nsv_list, 10);
        sViewsWithIds.put(R.id.rv_left, 11);
        sViewsWithIds.put(R.id.shsv_right, 12);
        sViewsWithIds.put(R.id.rv_right, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    /**
     * Null when slot 2 came back empty from mapBindings.
     */
    @Nullable
    private final com.cyvonia.news.databinding.ItemOverseasBondRightTopBinding rightTopBinding;

    public FragmentOverseasProductsBondSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is one more than the highest slot in the table, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOverseasProductsBondSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rootLayout field receives the root container in slot 0. The empty_data include is
        // bound only when slot 3 was found, otherwise it is passed as null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[3] != null) ? com.cyvonia.news.databinding.ItemNoDataBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.EditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[12]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.rightTopBinding = (bindings[2] != null) ? com.cyvonia.news.databinding.ItemOverseasBondRightTopBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so executeBindings runs once on the
        // next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the whole binding dirty, as there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can trigger a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
