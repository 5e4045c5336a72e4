/*
 * Concrete binding for activity_active_bond. Static tables tell mapBindings where each view lands
 * in a 14-slot array, and the private constructor passes those slots to the parent's fields. The
 * layout has no variables or expressions; the only observed state is two included bindings,
 * toolbarShare and itemRightTop. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to both. A long of dirty flags, guarded by synchronizing on
 * this, keeps one bit per included binding and a third bit for a full rebind.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class ActivityActiveBondBindingImpl extends ActivityActiveBondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: slot 0 is the root ConstraintLayout, slot 1 a LinearLayout, slots 2 and 3 the
        // two includes, and slots 4 to 13 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 contains layout_toolbar_share, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_share"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_share});
        // The LinearLayout in slot 1 contains item_active_bond_right_top, and its binding goes to
        // slot 3; the first argument is the slot of the containing view.
        sIncludes.setIncludes(1, 
            new String[] {"item_active_bond_right_top"},
            new int[] {3},
            new int[] {R.layout.item_active_bond_right_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftb_filter, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.shs_right_top_title, 6);
        // The id is pulltorefreshview in lower case; its view reaches the pullToRefreshView field
        // through slot 7.
        sViewsWithIds.put(R.id.pulltorefreshview, 7);
        sViewsWithIds.put(R.id.nsv_list, 8);
        sViewsWithIds.put(R.id.rl_left, 9);
        sViewsWithIds.put(R.id.shs_right_bottom, 10);
        sViewsWithIds.put(R.id.rl_right_bottom, 11);
        sViewsWithIds.put(R.id.ll_more, 12);
        sViewsWithIds.put(R.id.ll_empty, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityActiveBondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 14-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityActiveBondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, toolbarShare as field 0 and itemRightTop as field 1,
        // which matches onFieldChange. For example, bindings[13] is ll_empty and becomes llEmpty,
        // while bindings[12] is ll_more and becomes llMore.
        super(bindingComponent, root, 2
            , (com.yangbin.view.FilterTabView) bindings[4]
            , (com.cyvonia.news.databinding.LayoutToolbarShareBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[10]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[6]
            , (com.cyvonia.news.databinding.ItemActiveBondRightTopBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbarShare);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 has no id, so it is kept only in this private field; its tag is cleared like the
        // root's.
        this.mboundView1.setTag(null);
        // Registers the second included binding in the same way.
        setContainedBinding(this.itemRightTop);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4) and drops any per-include bits; both includes are then
                // invalidated themselves.
                mDirtyFlags = 0x4L;
        }
        toolbarShare.invalidateAll();
        itemRightTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set; otherwise toolbarShare is asked first and
            // itemRightTop second.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarShare.hasPendingBindings()) {
            return true;
        }
        if (itemRightTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarShare.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        itemRightTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarShare and 1 is itemRightTop; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarShare((com.cyvonia.news.databinding.LayoutToolbarShareBinding) object, fieldId);
            case 1 :
                return onChangeItemRightTop((com.cyvonia.news.databinding.ItemActiveBondRightTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarShare(com.cyvonia.news.databinding.LayoutToolbarShareBinding ToolbarShare, int fieldId) {
        // fieldId 0 marks the whole included binding as changed, sets bit 0 (0x1), and returns
        // true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightTop(com.cyvonia.news.databinding.ItemActiveBondRightTopBinding ItemRightTop, int fieldId) {
        // Follows the same rule for itemRightTop, using bit 1 (0x2). For example, changes on both
        // includes leave mDirtyFlags at 0x3 until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the includes run their own bindings, toolbarShare first
            // and itemRightTop second.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarShare);
        executeBindingsOn(itemRightTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarShare
        flag 1 (0x2L): itemRightTop
        flag 2 (0x4L): null
    flag mapping end*/
}
