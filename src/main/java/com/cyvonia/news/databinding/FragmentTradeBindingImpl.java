/*
 * Concrete binding for a trade screen whose root is a ConstraintLayout. mapBindings walks the
 * inflated tree once and puts each id-bearing view into a numbered slot of a 67-entry array. The
 * constructor then casts those slots into the fields of FragmentTradeBinding. The class stores no
 * variables and observes no fields, so its only state after construction is the dirty flag.
 * invalidateAll sets that flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class FragmentTradeBindingImpl extends FragmentTradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills every slot directly from views in
        // this tree.
        sIncludes = null;
        // Each entry pairs a view id with its slot. Slot 0 is left for the root, so the ids take
        // slots 1 to 66 in the order listed, from ll_open_account to btn_sell.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_open_account, 1);
        sViewsWithIds.put(R.id.ll_tips, 2);
        sViewsWithIds.put(R.id.iv_tips, 3);
        sViewsWithIds.put(R.id.ll_record, 4);
        sViewsWithIds.put(R.id.iv_record, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.nsv_list, 7);
        sViewsWithIds.put(R.id.cl_title, 8);
        sViewsWithIds.put(R.id.tv_bond_code, 9);
        sViewsWithIds.put(R.id.iv_tag3, 10);
        sViewsWithIds.put(R.id.iv_tag2, 11);
        sViewsWithIds.put(R.id.iv_tag1, 12);
        sViewsWithIds.put(R.id.tv_subject_name, 13);
        sViewsWithIds.put(R.id.ml_layout, 14);
        sViewsWithIds.put(R.id.ll_content_view, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.tv_bond_isin_name, 17);
        sViewsWithIds.put(R.id.tv_bond_isin_value, 18);
        sViewsWithIds.put(R.id.tv_cum_rights_name, 19);
        sViewsWithIds.put(R.id.tv_cum_rights_value, 20);
        sViewsWithIds.put(R.id.tv_yesterday_price_name, 21);
        sViewsWithIds.put(R.id.tv_yesterday_price_value, 22);
        sViewsWithIds.put(R.id.tv_interest_name, 23);
        sViewsWithIds.put(R.id.tv_interest_value, 24);
        sViewsWithIds.put(R.id.tv_date_name, 25);
        sViewsWithIds.put(R.id.tv_date_value, 26);
        sViewsWithIds.put(R.id.tv_coupon_frequency_name, 27);
        sViewsWithIds.put(R.id.tv_coupon_frequency_value, 28);
        sViewsWithIds.put(R.id.tv_convexity_name, 29);
        sViewsWithIds.put(R.id.tv_convexity_value, 30);
        sViewsWithIds.put(R.id.tv_modified_duration_name, 31);
        sViewsWithIds.put(R.id.tv_modified_duration_value, 32);
        sViewsWithIds.put(R.id.tv_more, 33);
        sViewsWithIds.put(R.id.ll_fold, 34);
        sViewsWithIds.put(R.id.iv_fold, 35);
        sViewsWithIds.put(R.id.view0, 36);
        sViewsWithIds.put(R.id.ll_reference, 37);
        sViewsWithIds.put(R.id.tv_buy, 38);
        sViewsWithIds.put(R.id.tv_buy_price, 39);
        sViewsWithIds.put(R.id.tv_buy_ratio, 40);
        sViewsWithIds.put(R.id.tv_buy_ratio_number, 41);
        sViewsWithIds.put(R.id.tv_sell, 42);
        sViewsWithIds.put(R.id.tv_sell_price, 43);
        sViewsWithIds.put(R.id.tv_sell_ratio, 44);
        sViewsWithIds.put(R.id.tv_sell_ratio_number, 45);
        sViewsWithIds.put(R.id.view, 46);
        sViewsWithIds.put(R.id.tv_value_title, 47);
        sViewsWithIds.put(R.id.iv_value_reduce, 48);
        sViewsWithIds.put(R.id.iv_value_increase, 49);
        sViewsWithIds.put(R.id.et_value, 50);
        sViewsWithIds.put(R.id.tv_value_unit, 51);
        sViewsWithIds.put(R.id.view1, 52);
        sViewsWithIds.put(R.id.tv_entrust_type, 53);
        sViewsWithIds.put(R.id.rl_entrust, 54);
        sViewsWithIds.put(R.id.tv_entrust, 55);
        sViewsWithIds.put(R.id.tv_price_limit_title, 56);
        sViewsWithIds.put(R.id.iv_price_limit_reduce, 57);
        sViewsWithIds.put(R.id.iv_price_limit_increase, 58);
        sViewsWithIds.put(R.id.et_price_limit, 59);
        sViewsWithIds.put(R.id.view3, 60);
        sViewsWithIds.put(R.id.tv_validity_date, 61);
        sViewsWithIds.put(R.id.rl_validity, 62);
        sViewsWithIds.put(R.id.tv_validity, 63);
        sViewsWithIds.put(R.id.view2, 64);
        sViewsWithIds.put(R.id.btn_buy, 65);
        sViewsWithIds.put(R.id.btn_sell, 66);
    }
    /**
     * -1 sets every bit, so a fresh instance counts as pending even before invalidateAll narrows
     * the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans root and returns an Object array of 67 slots, one more than the highest
     * index, 66, used by btn_sell.
     */
    public FragmentTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped array so the super call, which Java requires first, can read the
     * views before any field of this class is assigned.
     */
    private FragmentTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The view arguments follow the
        // superclass parameter order, not slot order: btn_buy (slot 65) and btn_sell (66) come
        // first, then cl_title (8). A view whose class no longer matches its cast, such as
        // et_value becoming a TextView, fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[50]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[60]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds and is kept
        // only in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag mapBindings read on the root; setRootTag then stores this binding
        // under a keyed tag so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field is set, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending pass for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers take, so a concurrent invalidateAll
            // or executeBindings is seen as a whole.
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
        // The switch has no cases because the observed-field count given to the superclass is 0,
        // so any id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does; with no expressions to evaluate, the views keep
        // whatever the hosting code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
