/*
 * Resolves the views of the merchant event row into the fields its superclass declares. It holds
 * no data to bind, so its dirty flag only records that the single initial pass has not yet run.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemUdOpMerchantEventBindingImpl extends ItemUdOpMerchantEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot from 1 to 10; slot 0 is left for the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_middle, 1);
        sViewsWithIds.put(R.id.event_image_card, 2);
        sViewsWithIds.put(R.id.event_image, 3);
        sViewsWithIds.put(R.id.image_count_text, 4);
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.iv_daysText, 6);
        sViewsWithIds.put(R.id.tv_daysText, 7);
        sViewsWithIds.put(R.id.event_specialText, 8);
        sViewsWithIds.put(R.id.tv_menu_cta, 9);
        sViewsWithIds.put(R.id.ll_container_events, 10);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and the
     * only change executeBindings makes is clearing it.
     */
    private long mDirtyFlags = -1L;

    public ItemUdOpMerchantEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemUdOpMerchantEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag once mapBindings has resolved the views, then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a bind pass is pending; no view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags, and hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
