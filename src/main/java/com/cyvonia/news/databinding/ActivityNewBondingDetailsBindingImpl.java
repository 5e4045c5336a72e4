/*
 * Binds the bonding-details layout and its included toolbar through the data binding library. A
 * static table assigns every view a slot in a 35-entry array. Slot 0 is the root, slot 1 holds the
 * included toolbar's binding, and slots 2 to 34 hold views found by id. The private constructor
 * casts each slot into the parent class's fields. mDirtyFlags, read and written only under
 * synchronized(this), records pending work: invalidateAll sets bit 1, a toolbar change sets bit 0,
 * and executeBindings clears the flags and rebinds only the toolbar, since the layout declares no
 * variables of its own.
 */
package com.cyvonia.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvonia.news.R;

public class ActivityNewBondingDetailsBindingImpl extends ActivityNewBondingDetailsBinding  {

    /**
     * The include table is sized for all 35 slots so that mapBindings can place an included
     * layout's binding at any index.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The root view (index 0) holds one include, "layout_toolbar", whose binding goes into
        // slot 1; that is why slot 1 never appears in sViewsWithIds.
        sIncludes.setIncludes(0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot. The 33 entries use slots 2 to 34, which together with the
        // root and the include give the 35 passed to mapBindings; a new id needs a free slot and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(R.id.tv_underwriter_title, 5);
        sViewsWithIds.put(R.id.rv_underwriter_contact, 6);
        sViewsWithIds.put(R.id.tv_underwriter_name, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view22, 9);
        sViewsWithIds.put(R.id.tv_subject_rating_title, 10);
        sViewsWithIds.put(R.id.tv_subject_rating, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.view33, 13);
        sViewsWithIds.put(R.id.tv_limit_date_title, 14);
        sViewsWithIds.put(R.id.tv_limit_date, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.view44, 17);
        sViewsWithIds.put(R.id.tv_pricing_date_title, 18);
        sViewsWithIds.put(R.id.tv_pricing_date, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.view55, 21);
        sViewsWithIds.put(R.id.tv_scale_title, 22);
        sViewsWithIds.put(R.id.tv_scale, 23);
        sViewsWithIds.put(R.id.view5, 24);
        sViewsWithIds.put(R.id.view66, 25);
        sViewsWithIds.put(R.id.tv_rating_title, 26);
        sViewsWithIds.put(R.id.tv_rating, 27);
        sViewsWithIds.put(R.id.view6, 28);
        sViewsWithIds.put(R.id.view77, 29);
        sViewsWithIds.put(R.id.tv_content_link_title, 30);
        sViewsWithIds.put(R.id.rv_content_link, 31);
        sViewsWithIds.put(R.id.view7, 32);
        sViewsWithIds.put(R.id.ll_state, 33);
        sViewsWithIds.put(R.id.btn_state, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the view tree once through mapBindings to fill the slot array, then hands the array to
     * the private constructor.
     */
    public ActivityNewBondingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNewBondingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the toolbar binding, watched as
        // localFieldId 0. The casts follow the parent constructor's parameter order, not slot
        // order, so each index must agree with sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[34]
                , (com.cyvonia.news.databinding.LayoutToolbarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[29]
        );
        // Registers the toolbar binding as contained in this one, so the library can treat it as
        // this binding's child.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bit 0 is replaced by bit 1; the toolbar is
                // invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included toolbar still has
        // any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the argument is ignored and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding, the single local field declared to super; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.cyvonia.news.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.cyvonia.news.databinding.LayoutToolbarBinding binding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0 and returns true; every other field id of the toolbar is
            // ignored here.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding starts, so a change flagged while
            // the toolbar is being bound sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; executing bindings only means rebinding the
        // included toolbar.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
