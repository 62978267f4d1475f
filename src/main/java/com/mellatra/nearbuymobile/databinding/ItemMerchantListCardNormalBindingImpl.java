/*
 * Concrete binding for item_merchant_list_card_normal that resolves its 25 views once and tracks
 * pending rebinds in a dirty-flag word. The public constructor has mapBindings walk the root tree
 * into a 25-slot array using sViewsWithIds. The private constructor casts each slot to the type
 * the superclass field expects. The layout's root is itself one of the exposed fields,
 * merchantCardContainer, so there is no separate root field. executeBindings evaluates nothing and
 * only clears the flag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemMerchantListCardNormalBindingImpl extends ItemMerchantListCardNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot. Slot 0 is kept for the root, so the 24 ids fill slots 1 to
        // 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.tvMerchantName, 2);
        sViewsWithIds.put(R.id.iv_cardIcon, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.location_container, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tvDistance, 7);
        sViewsWithIds.put(R.id.detail_container, 8);
        sViewsWithIds.put(R.id.tv_cuisine, 9);
        sViewsWithIds.put(R.id.ll_rating, 10);
        sViewsWithIds.put(R.id.booking_container, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_dealtitle, 13);
        sViewsWithIds.put(R.id.buy_offer_container, 14);
        sViewsWithIds.put(R.id.tv_price_after_discount, 15);
        sViewsWithIds.put(R.id.tv_buy_offer_text, 16);
        sViewsWithIds.put(R.id.bottom_container, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.layout_fav, 19);
        sViewsWithIds.put(R.id.iv_fav, 20);
        sViewsWithIds.put(R.id.tv_fav, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
        sViewsWithIds.put(R.id.bought_count, 23);
        sViewsWithIds.put(R.id.non_selling_info, 24);
    }

    public ItemMerchantListCardNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMerchantListCardNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, which is alphabetical, so slot numbers jump
        // around. For example, bookingContainer comes first but is slot 11. A slot whose view is
        // not the cast type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[22]
            );
        // The root is reached through merchantCardContainer, which is slot 0, and its view tag is
        // cleared before setRootTag attaches this binding to root.
        this.merchantCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as nothing else sets flags; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; there are no bound expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
