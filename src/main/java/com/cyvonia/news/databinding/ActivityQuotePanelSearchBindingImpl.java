/*
 * Concrete binding for activity_quote_panel_search. It declares no variables and exists to hold
 * the views and keep its included search toolbar binding in sync. mapBindings fills a seven-slot
 * array from the static tables: slot 0 is the root, slot 1 the toolbar binding, slots 2 to 6 the
 * views with ids. The constructor casts these into the inherited fields, links the toolbar and
 * invalidates. Later invalidate, pending, lifecycle and execute calls are passed on to the
 * toolbar, while mDirtyFlags records this binding's own state.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yangbin.view.FilterTabView;

public class ActivityQuotePanelSearchBindingImpl extends ActivityQuotePanelSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count given to mapBindings. The include entry on index 0 places
        // the layout_toolbar_search binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_search});
        // ftb_filter goes to slot 2, iv_date to 3, tv_date to 4, smart_refresh_layout to 5 and
        // recyclerView to 6; these indexes must agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftb_filter, 2);
        sViewsWithIds.put(R.id.iv_date, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityQuotePanelSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuotePanelSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; its id 0 is the toolbar binding dispatched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FilterTabView) bindings[2]
            , (LayoutToolbarSearchBinding) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // Links the toolbar binding to this one, so changes in it come back through onFieldChange.
        setContainedBinding(this.toolbarSearch);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last, after every field is set, because it calls into toolbarSearch and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which the mapping below leaves without a field, so the binding
                // counts as pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        toolbarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then the toolbar's own pending state, so
        // pending work at either level returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is accepted with no effect and reported as
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so both bindings follow one lifecycle.
        toolbarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only local field is 0; other ids fall through and return false.
                return onChangeToolbarSearch((LayoutToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSearch(LayoutToolbarSearchBinding ToolbarSearch, int fieldId) {
        // 0 is the "all fields" id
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
        // Clearing before the toolbar runs means a change raised during execution sets a flag
        // again instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
