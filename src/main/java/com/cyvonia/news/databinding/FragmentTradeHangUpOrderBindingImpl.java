/*
 * Fills in the views of the trade hang-up order layout and tracks when its included header must be
 * rebound. Two static tables give each view a slot in a nine-entry array: slot 0 is the root, slot
 * 1 is the header scroller that holds the included layout, slot 2 is that layout's binding, and
 * slots 3 to 8 are the other views with ids. The constructor reads the slots filled by
 * mapBindings, casts them into the parent fields and registers the included binding. After that,
 * one long of dirty flags links invalidateAll, the change callback, hasPendingBindings and
 * executeBindings. The only rebinding work is passed on to the included binding.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class FragmentTradeHangUpOrderBindingImpl extends FragmentTradeHangUpOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine is the slot count, and it must match the 9 given to mapBindings. This call states
        // that the view in slot 1 includes item_trade_record_fall_right_top and that its binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_trade_record_fall_right_top"},
            new int[] {2},
            new int[] {R.layout.item_trade_record_fall_right_top});
        // Views that have ids but no expressions get fixed slots here. For example, ll_empty goes
        // into slot 8, which the constructor casts to the llEmpty field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pulltorefreshview, 3);
        sViewsWithIds.put(R.id.nsv_list, 4);
        sViewsWithIds.put(R.id.rl_left, 5);
        sViewsWithIds.put(R.id.shsv_right_bottom_view, 6);
        sViewsWithIds.put(R.id.rl_right_bottom, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTradeHangUpOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and uses the two tables to fill an array of 9
        // entries, which is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTradeHangUpOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the included binding, which is local field 0 in
        // onFieldChange. Each cast must match the slot chosen in the static tables, so slot 1
        // becomes shsvRightTopTitle and slot 2 the header binding.
        super(bindingComponent, root, 1
            , (com.cyvonia.news.databinding.ItemTradeRecordFallRightTopBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[6]
            , (com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView) bindings[1]
            );
        // Registers the included binding so that its changes reach onFieldChange as local field 0
        // and its lifecycle follows this binding.
        setContainedBinding(this.itemTradeRecordFallRightTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.shsvRightTopTitle.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so any pending bit 0 is dropped. The
                // included binding is invalidated on its own line below.
                mDirtyFlags = 0x2L;
        }
        itemTradeRecordFallRightTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when any local flag is set. Otherwise the included binding is
            // asked, so a rebind that is due only in the header still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTradeRecordFallRightTop.hasPendingBindings()) {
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
        itemTradeRecordFallRightTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTradeRecordFallRightTop((com.cyvonia.news.databinding.ItemTradeRecordFallRightTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTradeRecordFallRightTop(com.cyvonia.news.databinding.ItemTradeRecordFallRightTopBinding ItemTradeRecordFallRightTop, int fieldId) {
        // Only a change of BR._all sets bit 0 and returns true. Any other field id returns false,
        // so it causes no rebind.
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
            // Flags are cleared under the lock before the work runs, so a change flagged during
            // executeBindings is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings. No values are set on this layout's own
        // views.
        executeBindingsOn(itemTradeRecordFallRightTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTradeRecordFallRightTop
        flag 1 (0x2L): null
    flag mapping end*/
}
