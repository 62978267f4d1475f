/*
 * Holds the fifteen views of the similar-merchant card layout but pushes no data into them. The
 * constructor maps the view tree into a numbered array and hands each slot to the superclass
 * constructor. It then tags the root with this binding and calls invalidateAll, which marks the
 * binding dirty and asks for a rebind. executeBindings later only clears that dirty mark, under
 * the same lock that hasPendingBindings reads. So the binding reports pending work only between an
 * invalidation and the next rebind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public class SimilarMerchantItemV2BindingImpl extends SimilarMerchantItemV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, covering slots 1 to 14.
     * Slot 0 is not listed; the constructor reads it as the root section layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImage_v2, 1);
        sViewsWithIds.put(R.id.ivImage_v2, 2);
        sViewsWithIds.put(R.id.ivPeopleGoingCount_v2, 3);
        sViewsWithIds.put(R.id.llAmenities_v2, 4);
        sViewsWithIds.put(R.id.ll_rating_container, 5);
        sViewsWithIds.put(R.id.ratingView_v2, 6);
        sViewsWithIds.put(R.id.ratingView_v2Text, 7);
        sViewsWithIds.put(R.id.ivBusinessStatus, 8);
        sViewsWithIds.put(R.id.ivOffer_v2, 9);
        sViewsWithIds.put(R.id.ll_distance, 10);
        sViewsWithIds.put(R.id.llPriceInfo_v2, 11);
        sViewsWithIds.put(R.id.price_v2, 12);
        sViewsWithIds.put(R.id.tvMrpNearYouActual_v2, 13);
        sViewsWithIds.put(R.id.tvOfferAvailable_v2, 14);
    }

    /**
     * A nonzero value means a rebind is pending. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SimilarMerchantItemV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 15 is the highest slot index used, 14, plus one, so slots 0 to 14 all exist
        // when the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SimilarMerchantItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (NB_TextView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[14]
                , (RatingView) bindings[7]
                , (ImageView) bindings[5]
                , (NB_TextView) bindings[6]
                , (LinearLayout) bindings[0]
                , (NB_TextView) bindings[13]
                , (NB_TextView) bindings[11]
                , (NB_TextView) bindings[12]
                , (NB_TextView) bindings[3]
        );
        // Clears the root's tag once mapping has consumed it; setRootTag then stores this binding
        // on the root view.
        this.similarMerchantSectionV2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, always returning true, because no variable
        // field exists on this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is watched and no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty mark. No view property is set here, so the views keep whatever the
        // layout or callers give them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
