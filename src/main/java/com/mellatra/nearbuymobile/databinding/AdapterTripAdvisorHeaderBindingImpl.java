/*
 * Maps the four views of the header layout, tracks changes in a dirty-flag bitmask and, when
 * executeBindings runs, copies a SubRating's name and rating into the text view and rating bar.
 * setSubRating and invalidateAll set bits and request a rebind. executeBindings updates the views
 * only if bit 0x1 (sub-rating changed) or 0x2 (full invalidation) is set.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.feature.discovery.rating.SubRating;

public class AdapterTripAdvisorHeaderBindingImpl extends AdapterTripAdvisorHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView1;
    @NonNull
    private final android.widget.RatingBar mboundView3;

    public AdapterTripAdvisorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed 0 to 3: the LinearLayout root, the text view, the
        // heading image and the rating bar. The two null tables mean no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterTripAdvisorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Tags on the mapped views are cleared once mapping is done, and setRootTag then links the
        // root back to this binding.
        this.ivTaSubRatingHeading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 49 is the variable id this class pairs with setSubRating and notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (49 == variableId) {
            setSubRating((SubRating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubRating(@Nullable SubRating SubRating) {
        this.mSubRating = SubRating;
        synchronized(this) {
            // The bit is set before requestRebind so the pending rebind sees the change;
            // notifyPropertyChanged tells listeners of the subRating property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subRatingName = null;
        float subRatingRating = 0.0f;
        com.mellatra.nearbuymobile.feature.discovery.rating.SubRating subRating = mSubRating;
        int mboundView3ViewVISIBLEViewGONE = 0;
        java.lang.String subRatingRatingImageUrl = null;
        int ivTaSubRatingHeadingViewGONEViewVISIBLE = 0;
        boolean subRatingRatingImageUrlTagJavaLangObjectNullKt = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null SubRating, the defaults stand: name null, rating 0.0, and a null
                // image URL, which counts as missing below.
                if (subRating != null) {
                    // read subRating.name
                    subRatingName = subRating.name;
                    // read subRating.rating
                    subRatingRating = subRating.rating;
                    // read subRating.ratingImageUrl
                    subRatingRatingImageUrl = subRating.ratingImageUrl;
                }


                // read subRating.ratingImageUrl == null
                subRatingRatingImageUrlTagJavaLangObjectNullKt = (subRatingRatingImageUrl) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(subRatingRatingImageUrlTagJavaLangObjectNullKt) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (subRating.ratingImageUrl == null) ? View.GONE : View.VISIBLE
                ivTaSubRatingHeadingViewGONEViewVISIBLE = ((subRatingRatingImageUrlTagJavaLangObjectNullKt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (subRating.ratingImageUrl == null) ? View.VISIBLE : View.GONE
            mboundView3ViewVISIBLEViewGONE = ((subRatingRatingImageUrlTagJavaLangObjectNullKt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTaSubRatingHeading.setVisibility(ivTaSubRatingHeadingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subRatingName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, subRatingRating);
            this.mboundView3.setVisibility(mboundView3ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
