/*
 * Connects the trade order layout to the typed fields of its superclass. One walk of the view tree
 * fills a 38-slot array: slot 0 is the root, slot 1 the included toolbar's binding, and slots 2 to
 * 37 the views listed by id. The private constructor passes them out in the superclass parameter
 * order. Rebinding state is the single mDirtyFlags word, read and written under
 * synchronized(this). Invalidation and toolbar changes set its bits, and executeBindings clears
 * them and then runs the toolbar's pending bindings, since this layout binds nothing itself.
 */
package com.cyvonia.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.news.R;

public class ActivityModifyTradeOrderBindingImpl extends ActivityModifyTradeOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 38 slots are 1 root, 1 toolbar and 36 id-mapped views (2 through 37). setIncludes(0,
        // ...) says that the root in slot 0 contains layout_toolbar and that its binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Each put fixes a view's slot. For example, R.id.btn_bond_detail goes to slot 22, and
        // bindings[22] is the first view argument below, which becomes btnBondDetail. Changing a
        // number here requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_expand_toggle, 2);
        sViewsWithIds.put(R.id.tv_bond_name, 3);
        sViewsWithIds.put(R.id.iv_category, 4);
        sViewsWithIds.put(R.id.iv_currency, 5);
        sViewsWithIds.put(R.id.iv_expand_arrow, 6);
        sViewsWithIds.put(R.id.motion_layout, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.tv_issuer_name, 9);
        sViewsWithIds.put(R.id.tv_isin, 10);
        sViewsWithIds.put(R.id.tv_callable, 11);
        sViewsWithIds.put(R.id.tv_yesterday_mid_price, 12);
        sViewsWithIds.put(R.id.tv_accrued_interest, 13);
        sViewsWithIds.put(R.id.tv_maturity, 14);
        sViewsWithIds.put(R.id.tv_frequency, 15);
        sViewsWithIds.put(R.id.tv_mid_convexity, 16);
        sViewsWithIds.put(R.id.tv_modified_duration, 17);
        sViewsWithIds.put(R.id.tv_bid_price, 18);
        sViewsWithIds.put(R.id.tv_bid_ytm, 19);
        sViewsWithIds.put(R.id.tv_ask_price, 20);
        sViewsWithIds.put(R.id.tv_ask_ytm, 21);
        sViewsWithIds.put(R.id.btn_bond_detail, 22);
        sViewsWithIds.put(R.id.layout_entrust_type, 23);
        sViewsWithIds.put(R.id.tv_entrust_type, 24);
        sViewsWithIds.put(R.id.btn_order_value_minus, 25);
        sViewsWithIds.put(R.id.et_order_value, 26);
        sViewsWithIds.put(R.id.btn_order_value_add, 27);
        sViewsWithIds.put(R.id.tv_limit_price_label, 28);
        sViewsWithIds.put(R.id.btn_price_minus, 29);
        sViewsWithIds.put(R.id.et_limit_price, 30);
        sViewsWithIds.put(R.id.btn_price_add, 31);
        sViewsWithIds.put(R.id.tv_limit_price_hint, 32);
        sViewsWithIds.put(R.id.layout_validity, 33);
        sViewsWithIds.put(R.id.tv_validity, 34);
        sViewsWithIds.put(R.id.tv_oswald_text, 35);
        sViewsWithIds.put(R.id.btn_buy, 36);
        sViewsWithIds.put(R.id.btn_sell, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyTradeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before this(...) runs, because the superclass constructor stores
        // views read from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityModifyTradeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the titleBar at id 0. The casts
        // follow the superclass parameter order, not slot order, so for example slot 36 (btn_buy)
        // is the second argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[37]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (com.cyvonia.news.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            );
        // Marks titleBar as contained in this binding, so its rebind requests are routed here and
        // it is run from executeBindings.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1 (0x2) because a full invalidation supersedes
                // pending bits. titleBar keeps its own flags and is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because titleBar guards its own flags.
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cyvonia.news.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.cyvonia.news.databinding.LayoutToolbarBinding TitleBar, int fieldId) {
        // Only BR._all, meaning the whole titleBar binding changed, sets bit 0 and returns true to
        // request a rebind.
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
            // Flags are cleared before the work, so a change arriving during the pass leaves fresh
            // bits rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
