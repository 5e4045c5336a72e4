/*
 * Implements the data binding for fragment_main_rise_optional. It stores no variables, so its only
 * work is keeping the included item_market_rise_fall_right_top binding in step. The public
 * constructor calls mapBindings to gather the layout's views into a twelve-slot array, using the
 * include table and id table from the static block, and then hands the slots to the parent's
 * fields. Dirty bits in mDirtyFlags, guarded by synchronized(this), record pending work:
 * invalidateAll and changes reported by the include set them, and executeBindings clears them and
 * runs the include's pending bindings.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

public class FragmentMainRiseOptionalBindingImpl extends FragmentMainRiseOptionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root ConstraintLayout, 1 the LinearLayout holding the include, 2
        // the included binding, and 3 to 11 the id'd views below; the 12 passed to mapBindings
        // must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares that the view in slot 1 contains one include of
        // item_market_rise_fall_right_top, whose binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_market_rise_fall_right_top"},
            new int[] {2},
            new int[] {R.layout.item_market_rise_fall_right_top});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot, and the private constructor casts by these numbers; for
        // example ll_empty goes to slot 11 and becomes emptyLayout.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.shsv_right_top_title, 4);
        sViewsWithIds.put(R.id.pulltorefreshview, 5);
        sViewsWithIds.put(R.id.nsv_list, 6);
        sViewsWithIds.put(R.id.rl_left, 7);
        sViewsWithIds.put(R.id.shsv_right_bottom_view, 8);
        sViewsWithIds.put(R.id.rl_right_bottom, 9);
        sViewsWithIds.put(R.id.ll_more, 10);
        sViewsWithIds.put(R.id.ll_empty, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentMainRiseOptionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainRiseOptionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 makes rightTopBinding local field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[6]
            , (AbPullToRefreshView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (SyncHorizontalScrollView) bindings[8]
            , (SyncHorizontalScrollView) bindings[4]
            , (ItemMarketRiseFallRightTopBinding) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read from these views; the same is done for
        // slot 1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.rightTopBinding);
        // Tags the root with this binding so the library can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing the all-ones initial value during construction, then
                // marks the include dirty too before scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
        rightTopBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting on hasPendingBindings sees
        // both levels.
        if (rightTopBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; the result is true for every variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data inside the include is observed with the same lifecycle
        // owner as this binding.
        rightTopBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightTopBinding((ItemMarketRiseFallRightTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightTopBinding(ItemMarketRiseFallRightTopBinding RightTopBinding, int fieldId) {
        // fieldId 0 marks the whole included binding as changed and sets flag 0; any other fieldId
        // is reported as unhandled by returning false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // executeBindingsOn sets a fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rightTopBinding);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightTopBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
