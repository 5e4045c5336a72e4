/*
 * Concrete binding for activity_about_we. Static tables tell mapBindings which slot of a 12-entry
 * array each view goes into, and the private constructor hands those slots to the parent's fields.
 * The layout has no variables or expressions, so the only bindable state is the included toolbar
 * binding. Invalidation, pending checks, the lifecycle owner and executeBindings are all passed on
 * to it. A long of dirty flags, guarded by synchronizing on this, records a toolbar change (bit 0)
 * or a full rebind (bit 1).
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class ActivityAboutWeBindingImpl extends ActivityAboutWeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: slot 0 is the root ConstraintLayout, slot 1 is the included toolbar, and slots
        // 2 to 11 hold the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 contains one include, layout_toolbar, and its binding lands in slot 1
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.cl_contact, 4);
        sViewsWithIds.put(R.id.tv_contact, 5);
        sViewsWithIds.put(R.id.cl_feedback, 6);
        sViewsWithIds.put(R.id.tv_feedback, 7);
        sViewsWithIds.put(R.id.cl_agreement, 8);
        sViewsWithIds.put(R.id.tv_agreement, 9);
        sViewsWithIds.put(R.id.cl_privacy, 10);
        sViewsWithIds.put(R.id.tv_privacy, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutWeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutWeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the toolbar binding is observed, as local field 0.
        // For example, bindings[8] is cl_agreement and becomes clAgreement.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.cyvonia.news.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            );
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the bindings have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the full-rebind flag, and replaces any toolbar bit; the
                // toolbar is invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending; otherwise the
            // answer comes from the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because this layout has no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id falls through and returns
                // false.
                return onChangeToolbar((com.cyvonia.news.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cyvonia.news.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 marks the whole toolbar object as changed: it sets bit 0 (0x1) and returns
        // true so that the base class schedules a rebind.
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
            // All flags are cleared first; no expression reads them, so the only work left is
            // running the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
