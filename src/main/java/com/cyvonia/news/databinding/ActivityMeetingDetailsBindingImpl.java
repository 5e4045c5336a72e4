/*
 * Concrete binding for the meeting details screen, which holds 25 identified views and binds no
 * variables or observed fields. sViewsWithIds maps each view id to its slot in the array that
 * mapBindings fills, with slot 0 being the root ConstraintLayout. The constructor passes those
 * slots to the base class in the order its parameters expect, which is not slot order. The single
 * dirty flag is set by invalidateAll and cleared by executeBindings, which has nothing else to do,
 * so hasPendingBindings reports true only between the two.
 */
package com.cyvonia.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMeetingDetailsBindingImpl extends ActivityMeetingDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table to pass.
        sIncludes = null;
        // Each id is mapped to a slot in the array that mapBindings fills; slot 0 is left for the
        // root, so the ids take slots 1 through 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvonia.news.R.id.back, 1);
        sViewsWithIds.put(com.cyvonia.news.R.id.title, 2);
        sViewsWithIds.put(com.cyvonia.news.R.id.share, 3);
        sViewsWithIds.put(com.cyvonia.news.R.id.iv_live_image, 4);
        sViewsWithIds.put(com.cyvonia.news.R.id.nestedScrollView, 5);
        sViewsWithIds.put(com.cyvonia.news.R.id.cl_content, 6);
        sViewsWithIds.put(com.cyvonia.news.R.id.tv_live_title, 7);
        sViewsWithIds.put(com.cyvonia.news.R.id.tv_live_time, 8);
        sViewsWithIds.put(com.cyvonia.news.R.id.ll_report, 9);
        sViewsWithIds.put(com.cyvonia.news.R.id.ll_content, 10);
        sViewsWithIds.put(com.cyvonia.news.R.id.iv_meeting_details, 11);
        sViewsWithIds.put(com.cyvonia.news.R.id.tv_meeting_content_title, 12);
        sViewsWithIds.put(com.cyvonia.news.R.id.rv_content, 13);
        sViewsWithIds.put(com.cyvonia.news.R.id.ll_organization, 14);
        sViewsWithIds.put(com.cyvonia.news.R.id.iv_meeting_organization, 15);
        sViewsWithIds.put(com.cyvonia.news.R.id.tv_meeting_organization_title, 16);
        sViewsWithIds.put(com.cyvonia.news.R.id.rv_organization, 17);
        sViewsWithIds.put(com.cyvonia.news.R.id.ll_attendees, 18);
        sViewsWithIds.put(com.cyvonia.news.R.id.iv_meeting_attendees, 19);
        sViewsWithIds.put(com.cyvonia.news.R.id.tv_meeting_attendees_title, 20);
        sViewsWithIds.put(com.cyvonia.news.R.id.rv_attendees, 21);
        sViewsWithIds.put(com.cyvonia.news.R.id.ll_live, 22);
        sViewsWithIds.put(com.cyvonia.news.R.id.iv_qr_code, 23);
        sViewsWithIds.put(com.cyvonia.news.R.id.ll_state, 24);
        sViewsWithIds.put(com.cyvonia.news.R.id.btn_state, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 id slots plus the root; adding an id to the table needs this count raised
        // with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the base constructor's parameter order, not
        // slot order: slot 1 (back) comes first, then slot 25 (btn_state, a Button), then slot 6
        // (cl_content).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty flag and requests a rebind, so the first bind is scheduled at
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
