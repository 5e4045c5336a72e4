/*
 * Fills the fields of FragmentSubjectDetailsBondBinding from the inflated views and tracks whether
 * a rebind is pending. The static tables guide mapBindings: slots 3 to 11 come from view ids, slot
 * 2 holds the included item_subject_bond_right_top binding, slot 0 is the ConstraintLayout root
 * and slot 1 its LinearLayout holder. No variable is stored, so a binding pass does no view work
 * of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * forward to the included rlList.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class FragmentSubjectDetailsBondBindingImpl extends FragmentSubjectDetailsBondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count, one more than the highest index, 11, used by ll_empty.
        // setIncludes on index 1 places the include inside the view in slot 1 and puts its binding
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_subject_bond_right_top"},
            new int[] {2},
            new int[] {R.layout.item_subject_bond_right_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.shs_right_top_title, 4);
        sViewsWithIds.put(R.id.pulltorefreshview, 5);
        sViewsWithIds.put(R.id.nsv_list, 6);
        sViewsWithIds.put(R.id.rl_left, 7);
        sViewsWithIds.put(R.id.shs_right_bottom, 8);
        sViewsWithIds.put(R.id.rl_right_bottom, 9);
        sViewsWithIds.put(R.id.ll_more, 10);
        sViewsWithIds.put(R.id.ll_empty, 11);
    }
    /**
     * Bit 0 (0x1) is set when rlList reports a change and bit 1 (0x2) by invalidateAll. Starting
     * at -1 marks every bit pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSubjectDetailsBondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubjectDetailsBondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[8]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[4]
            , (com.cyvonia.news.databinding.ItemSubjectBondRightTopBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of rlList, so rebind requests raised by the child are
        // routed through this binding.
        setContainedBinding(this.rlList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any 0x1 bit already set; 0x2 alone is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        rlList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the count 1 passed to the superclass;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlList((com.cyvonia.news.databinding.ItemSubjectBondRightTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlList(com.cyvonia.news.databinding.ItemSubjectBondRightTopBinding RlList, int fieldId) {
        // Only fieldId 0, a change of the whole rlList object, marks bit 0 dirty; property-level
        // ids return false.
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
            // Flags are cleared under the lock before the child is rebound, so a change flagged
            // during executeBindingsOn stays set and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlList);
    }
}
