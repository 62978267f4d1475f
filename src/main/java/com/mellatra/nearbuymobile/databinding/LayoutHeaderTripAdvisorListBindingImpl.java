/*
 * Fills the TripAdvisor header from a TAReviewResponse. The heading icon shows only when
 * ratingImageUrl is non-null, and the heading text reads the review count plus " Reviews" and
 * shows only when numReviews is non-null. setTAReviewResponse sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, computes the visibilities and text, and applies them
 * when bit 0x1 or the invalidate bit 0x2 is set. No fields are observed, so changes made inside an
 * already-set response appear only after the setter is called again.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHeaderTripAdvisorListBindingImpl extends LayoutHeaderTripAdvisorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Ids map the rating row and the header container to slots 3 to 6,
        // while the root and the heading views in slots 0 to 2 are the tagged views cleared in the
        // constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_rating, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_rating, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_rating, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_tripadvisor_header, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHeaderTripAdvisorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the two tagged heading views and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderTripAdvisorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never given anything to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.ivTaHeading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is matched by the 0x3 mask, so the first pass applies all three view updates
                // even with a null response.
                mDirtyFlags = 0x2L;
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
        // 50 is the id that setTAReviewResponse passes to notifyPropertyChanged. Any other id
        // returns false.
        if (50 == variableId) {
            setTAReviewResponse((com.mellatra.nearbuymobile.feature.discovery.rating.TAReviewResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTAReviewResponse(@Nullable com.mellatra.nearbuymobile.feature.discovery.rating.TAReviewResponse TAReviewResponse) {
        this.mTAReviewResponse = TAReviewResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.discovery.rating.TAReviewResponse tAReviewResponse = mTAReviewResponse;
        java.lang.String tAReviewResponseRatingImageUrl = null;
        boolean tAReviewResponseRatingImageUrlNonNull = false;
        int tAReviewResponseRatingImageUrlViewVISIBLEViewGONE = 0;
        java.lang.String tAReviewResponseNumReviews = null;
        java.lang.String jStringValueOfTAReviewResponseNumReviewsReviews = null;
        boolean tAReviewResponseNumReviewsNonNull = false;
        int tAReviewResponseNumReviewsViewVISIBLEViewGONE = 0;

        // A null response leaves both strings null, so both views become GONE and the hidden text
        // reads "null Reviews". A response with numReviews "128" shows "128 Reviews".
        // ratingImageUrl here controls only the heading icon's visibility, and the rating row
        // views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tAReviewResponse != null) {
                    // read tAReviewResponse.ratingImageUrl
                    tAReviewResponseRatingImageUrl = tAReviewResponse.ratingImageUrl;
                    // read tAReviewResponse.numReviews
                    tAReviewResponseNumReviews = tAReviewResponse.numReviews;
                }


                // read tAReviewResponse.ratingImageUrl != null
                tAReviewResponseRatingImageUrlNonNull = tAReviewResponseRatingImageUrl != null;
                // read tAReviewResponse.numReviews != null
                tAReviewResponseNumReviewsNonNull = tAReviewResponseNumReviews != null;
            // Bits 0x4 to 0x20 record which side of each null check was taken. They stay in the
            // local dirtyFlags, and nothing later in this pass reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(tAReviewResponseRatingImageUrlNonNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tAReviewResponseNumReviewsNonNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read tAReviewResponse.ratingImageUrl != null ? View.VISIBLE : View.GONE
                tAReviewResponseRatingImageUrlViewVISIBLEViewGONE = ((tAReviewResponseRatingImageUrlNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read tAReviewResponse.numReviews + " Reviews"
                jStringValueOfTAReviewResponseNumReviewsReviews = tAReviewResponseNumReviews + " Reviews";


                // read tAReviewResponse.numReviews != null ? View.VISIBLE : View.GONE
                tAReviewResponseNumReviewsViewVISIBLEViewGONE = ((tAReviewResponseNumReviewsNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three updates are applied together, so the icon and the text can show or hide
            // independently within one pass.
            this.ivTaHeading.setVisibility(tAReviewResponseRatingImageUrlViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaHeading, jStringValueOfTAReviewResponseNumReviewsReviews);
            this.tvTaHeading.setVisibility(tAReviewResponseNumReviewsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tAReviewResponse
        flag 1 (0x2L): null
        flag 2 (0x4L): tAReviewResponse.ratingImageUrl != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): tAReviewResponse.ratingImageUrl != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): tAReviewResponse.numReviews != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): tAReviewResponse.numReviews != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
