/*
 * Binds a layout whose root ConstraintLayout holds a LinearLayout, two included child bindings (a
 * search toolbar and a right-top item) and ten views found by id. The static tables tell
 * mapBindings which slot of a 14-element array each view fills, and the private constructor passes
 * those slots to the superclass by index. The class declares no variables of its own, so its
 * binding work is only a dirty-flag long plus forwarding to the two children. A change reported by
 * either child sets that child's flag bit, and executeBindings clears all bits and then runs both
 * children.
 */
package com.cyvonia.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class ActivityActiveBondSearchBindingImpl extends ActivityActiveBondSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: index 0 is the root, 1 the LinearLayout, 2 and 3 the
        // includes, and 4 through 13 the views with ids; it must equal the 14 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The first argument is the slot of the parent view, so layout_toolbar_search sits
        // directly in the root and lands in slot 2, while the right-top item below sits inside the
        // LinearLayout at slot 1 and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_search});
        sIncludes.setIncludes(1, 
            new String[] {"item_active_bond_right_top"},
            new int[] {3},
            new int[] {R.layout.item_active_bond_right_top});
        // Each id maps to a fixed slot that the private constructor reads by index, so renumbering
        // an entry here means changing the matching bindings[...] cast there as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftb_filter, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.shs_right_top_title, 6);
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

    public ActivityActiveBondSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityActiveBondSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one field for each included binding, which are observed as
        // local fields 0 and 1 in onFieldChange; the arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 2
            , (com.yangbin.view.FilterTabView) bindings[4]
            , (com.cyvonia.news.databinding.LayoutToolbarSearchBinding) bindings[2]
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the includes as contained bindings ties them to this binding so that
        // executeBindings can run them through executeBindingsOn.
        setContainedBinding(this.toolbarSearch);
        setContainedBinding(this.itemRightTop);
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so both children execute once right after
        // construction even with nothing changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no variable behind it; it only makes the flags nonzero
                // so hasPendingBindings reports true until executeBindings runs, and the plain
                // assignment replaces bits 0x1 and 0x2 because the whole tree is about to be
                // rebound.
                mDirtyFlags = 0x4L;
        }
        toolbarSearch.invalidateAll();
        itemRightTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read needs the lock writers use; the child checks run outside it and make
        // the result true if either child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        if (itemRightTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the value is not stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSearch.setLifecycleOwner(lifecycleOwner);
        itemRightTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the field count of 2: 0 is toolbarSearch and 1 is
        // itemRightTop; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSearch((com.cyvonia.news.databinding.LayoutToolbarSearchBinding) object, fieldId);
            case 1 :
                return onChangeRightTopItem((com.cyvonia.news.databinding.ItemActiveBondRightTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSearch(com.cyvonia.news.databinding.LayoutToolbarSearchBinding ToolbarSearch, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id reported by the toolbar returns false
        // and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRightTopItem(com.cyvonia.news.databinding.ItemActiveBondRightTopBinding RightTopItem, int fieldId) {
        // Same rule as for the toolbar, but the bit set is 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during execution
            // sets a bit again and is picked up by a later pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSearch);
        executeBindingsOn(itemRightTop);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbarSearch
        flag 1 (0x2L): itemRightTop
        flag 2 (0x4L): null
    flag mapping end*/
}
