/*
 * Concrete binding for activity_wallet_add_monet: two static index tables locate the layout's
 * views, and a dirty-flag word drives rebinding. The public constructor has
 * ViewDataBinding.mapBindings walk the root into an 18-slot array. The private constructor casts
 * each slot to its field type, registers the included header binding, clears tags and then calls
 * invalidateAll. This layout declares no variables, so executeBindings only clears the flags and
 * passes execution on to the header binding, while header changes reported through onFieldChange
 * set flag 0x1.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityWalletAddMonetBindingImpl extends ActivityWalletAddMonetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the count given to mapBindings; setIncludes(1, ...) says the view
        // at index 1 contains the header layout, tagged "header", whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {R.layout.header});
        // Maps view ids to slots 3 to 17; these indices must stay in step with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wallet, 3);
        sViewsWithIds.put(R.id.tv_helper_text, 4);
        sViewsWithIds.put(R.id.lv_price, 5);
        sViewsWithIds.put(R.id.tv_payable, 6);
        sViewsWithIds.put(R.id.tv_payable_amount, 7);
        sViewsWithIds.put(R.id.tv_wallet_balance, 8);
        sViewsWithIds.put(R.id.tv_wallet_balance_amount, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.tv_added, 11);
        sViewsWithIds.put(R.id.tv_amount_added, 12);
        sViewsWithIds.put(R.id.tv_add_money, 13);
        sViewsWithIds.put(R.id.et_amount, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
        sViewsWithIds.put(R.id.cta_primary, 16);
        sViewsWithIds.put(R.id.progress_bar_addmoney, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0 and 1 hold the root FrameLayout and the LinearLayout that hosts the include; neither
     * has a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWalletAddMonetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call because a constructor cannot compute locals
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWalletAddMonetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the header binding at local id 0; the cast order must
        // match the abstract constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[14]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            );
        // Links the header binding to this one as its container.
        setContainedBinding(this.headerView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared after mapBindings has read them; setRootTag then records this binding
        // on the root so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first pass is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces a pending 0x1 header flag with 0x2; the
                // header is then invalidated through its own call.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the header binding has flags set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every call returns true and drops the value, so setting a variable on this binding changes
     * no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables; every id is accepted
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties change marks the header dirty; a change to any single field id
     * returns false.
     */
    private boolean onChangeHeaderView(com.mellatra.nearbuymobile.databinding.HeaderBinding HeaderView, int fieldId) {
        // field id 0 is the "all properties" id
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
            // Clearing the flags under the lock means a change arriving during this pass raises
            // new flags for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
