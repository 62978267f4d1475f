/*
 * Binds a booking-status section to an offer card. The binding keeps the section plus a bit mask
 * of pending changes. On each rebind it copies the section's title, subtitle and secondary CTA
 * title into three text views. It then shows or hides each of them, and the merchant image card
 * and image, by whether the matching string is non-empty. setItemData and invalidateAll only set
 * mask bits and ask for a rebind; executeBindings takes and clears the mask under the object lock,
 * then computes and applies every value in one pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

public class LayoutOfferInfoV2BindingImpl extends LayoutOfferInfoV2Binding {

    /**
     * Null because this layout embeds no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two id-only views into slots 6 and 7 of the bindings array; slot 0 is the root and
     * slots 1 to 5 hold the views the constructor later clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.offerStatusLayout, 6);
        sViewsWithIds.put(R.id.offerStatusRefLayout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2; all reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public LayoutOfferInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, matching slots 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOfferInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observable local fields are registered, which is why onFieldChange never has anything
        // to handle; the casts must follow the superclass constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            );
        this.directions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantImageCard.setTag(null);
        this.merchantimage.setTag(null);
        this.offersubtitle.setTag(null);
        this.offertitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run even if setItemData is never called; with a null
        // section every string is null and each view's visibility comes from
        // AppUtil.isNotNullOrEmpty(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so the section is re-read anyway.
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
        // 19 is the variable id this binding treats as itemData; any other id leaves the binding
        // unchanged and returns false.
        if (19 == variableId) {
            setItemData((BookingStatusModel.BookingStatusSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable BookingStatusModel.BookingStatusSection ItemData) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads mItemData once into a local.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 19 before requestRebind, which schedules executeBindings; no
        // view is touched in this method.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together means a setItemData that arrives mid-bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CTA secondaryCtaOne=null;
        String imageUrl=null;
        String itemDataTitle=null;
        String itemDataSubTitle=null;
        boolean imageUrlNotNullOrEmpty=false;
        boolean secondaryCtaTitleNotNullOrEmpty=false;
        String secondaryCtaOneTitle=null;
        boolean itemDataSubTitleNotNullOrEmpty=false;
        boolean itemDataTitleNotNullOrEmpty=false;
        int merchantImageCardAndroidVisibility=0;
        com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel.BookingStatusSection itemData = mItemData;
        int directionsAndroidVisibility = 0;
        int merchantimageAndroidVisibility = 0;
        int offersubtitleAndroidVisibility = 0;
        int offertitleAndroidVisibility = 0;

        // 0x1L: itemData changed, 0x2L: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves all four strings null, so every bound view ends up with
                // null text.
                if (itemData != null) {
                    // read itemData.secondaryCtaOne
                    secondaryCtaOne = itemData.secondaryCtaOne;
                    // read itemData.imageUrl
                    imageUrl = itemData.imageUrl;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.subTitle
                    itemDataSubTitle = itemData.subTitle;
                }


                // The CTA title is read through getTitle only when the CTA exists; otherwise it
                // stays null.
                if (secondaryCtaOne != null) {
                    // read itemData.secondaryCtaOne.title
                    secondaryCtaOneTitle = secondaryCtaOne.getTitle();
                }
                // read AppUtil.isNotNullOrEmpty(itemData.imageUrl)
                imageUrlNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(imageUrl);
                // read AppUtil.isNotNullOrEmpty(itemData.title)
                itemDataTitleNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.subTitle)
                itemDataSubTitleNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataSubTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(imageUrlNotNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataSubTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read AppUtil.isNotNullOrEmpty(itemData.secondaryCtaOne.title)
                secondaryCtaTitleNotNullOrEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(secondaryCtaOneTitle);
                if((dirtyFlags & 0x3L) != 0) {
                    if(secondaryCtaTitleNotNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
            // Card and image both follow imageUrl, so they always share a visibility; for example
            // imageUrl "" gives GONE for both if AppUtil treats it as empty.
            merchantImageCardAndroidVisibility = imageUrlNotNullOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                offertitleAndroidVisibility = itemDataTitleNotNullOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                offersubtitleAndroidVisibility = itemDataSubTitleNotNullOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // directions is shown only when the secondary CTA's title passes the check; a
                // section with a CTA whose title is empty hides it.
                directionsAndroidVisibility = secondaryCtaTitleNotNullOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                merchantimageAndroidVisibility = imageUrlNotNullOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Text is set even on views being made GONE, so a hidden view still holds the latest
        // section's string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directions, secondaryCtaOneTitle);
            this.directions.setVisibility(directionsAndroidVisibility);
            this.merchantImageCard.setVisibility(merchantImageCardAndroidVisibility);
            this.merchantimage.setVisibility(merchantimageAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offersubtitle, itemDataSubTitle);
            this.offersubtitle.setVisibility(offersubtitleAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offertitle, itemDataTitle);
            this.offertitle.setVisibility(offertitleAndroidVisibility);
        }
    }
}
