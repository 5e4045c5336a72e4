/*
 * Concrete binding for the bidding details layout: a static table gives each view a slot in an
 * 18-entry array, and the constructor fills that array in one pass and hands the slots to the
 * parent's fields. Only the included toolbar is observed, so mDirtyFlags and executeBindings just
 * pass work on to includeTitle.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class ActivityBiddingDetailsBindingImpl extends ActivityBiddingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root LinearLayout, 1 the toolbar include, 2 to 17 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Example: view_status lands in bindings[2], passed on as viewStatus.
        sViewsWithIds.put(R.id.view_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_company, 5);
        sViewsWithIds.put(R.id.tv_status_value, 6);
        sViewsWithIds.put(R.id.tv_way, 7);
        sViewsWithIds.put(R.id.tv_volume, 8);
        sViewsWithIds.put(R.id.tv_joint_acceptable, 9);
        sViewsWithIds.put(R.id.tv_proj_day, 10);
        sViewsWithIds.put(R.id.tv_opening_time, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.rv_content_url, 13);
        sViewsWithIds.put(R.id.tv_company_info, 14);
        sViewsWithIds.put(R.id.tv_contacts, 15);
        sViewsWithIds.put(R.id.tv_winner, 16);
        sViewsWithIds.put(R.id.rv_contact, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBiddingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBiddingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed child, includeTitle. Arguments follow the parent
        // constructor's order, not slot order: rvContact is bindings[17] while tvCompany is
        // bindings[5], so a new view needs its slot, the count of 18 and an argument kept in step.
        super(bindingComponent, root, 1
            , (com.cyvonia.news.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            );
        // Links the toolbar binding to this one so its rebinding runs from executeBindings.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x2 stands for a full refresh, and any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidated before requestRebind so the toolbar is fully rebound in the same pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the toolbar is asked only when they are
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.cyvonia.news.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.cyvonia.news.databinding.LayoutToolbarBinding IncludeTitle, int fieldId) {
        // Only a whole-object change, BR._all, sets flag 0x1 and returns true, which asks for a
        // rebind; other toolbar field changes return false.
        if (fieldId == com.cyvonia.news.BR._all) {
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
            // Cleared before the toolbar runs, so a change reported meanwhile sets fresh flags for
            // another pass.
            mDirtyFlags = 0;
        }
        // Nothing is set on this layout's own views; the only work is the toolbar's pending
        // bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
