/*
 * Fills the item_update_booking views from the bound BookingStatusSection. setItemData and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock, reads the title, the subTitle and three CTAs from the
 * section, and writes text and visibility to the title, subtitle and three CTA views. A text view
 * is shown when AppUtil.isNotNullOrEmpty accepts its text. A CTA view also needs its CTA object to
 * be non-null, and otherwise is set to GONE.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUpdateBookingBindingImpl extends ItemUpdateBookingBinding  {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates views through their binding tags.
     */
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
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView2;

    public ItemUpdateBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Slot 0 is the root LinearLayout, slots 1 and 3 to 5
        // are the named text views, and slot 2 is the subtitle view, kept privately as
        // mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUpdateBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            );
        // Each mapped view's binding tag is cleared with setTag(null) once lookup is done;
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.llParent.setTag(null);
        this.mboundView2 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOptionTitle.setTag(null);
        this.tvPrimaryCtaOne.setTag(null);
        this.tvPrimaryCtaTwo.setTag(null);
        this.tvSecondaryCta.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the initial null section before any
        // setItemData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is one of the two bits tested by the 0x3 mask in executeBindings, so a
                // full invalidate reruns every text and visibility assignment even when the
                // section is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still due; executeBindings resets the field
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than itemData, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 19 is the id of the itemData variable
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel.BookingStatusSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel.BookingStatusSection ItemData) {
        // Stored before the dirty bit is set under the lock, so a binding pass that picks up bit
        // 0x1 also sees this section.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(19) informs property-change listeners of the itemData property;
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields: the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears the shared field inside one lock. A setItemData call
        // that arrives during this pass therefore sets fresh bits and triggers another rebind
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataSubTitle = null;
        java.lang.String itemDataPrimaryCtaOneTitle = null;
        java.lang.String itemDataPrimaryCtaTwoTitle = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataSecondaryCtaOneTitle = null;
        boolean presentItemDataPrimaryCtaOneTitleItemDataPrimaryCtaOne = false;
        // Read once into a local so the whole pass works on one section even if setItemData
        // replaces mItemData meanwhile.
        com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel.BookingStatusSection itemData = mItemData;
        int itemDataSubTitleVisible = 0;
        int itemDataPrimaryCtaOnetitleVisibility = 0;
        com.mellatra.nearbuymobile.model.apiResponse.CTA itemDataSecondaryCtaOne = null;
        com.mellatra.nearbuymobile.model.apiResponse.CTA itemDataPrimaryCtaOne = null;
        boolean presentItemDataPrimaryCtaOne = false;
        boolean presentItemDataSecondaryCtaOneTitleItemDataSecondaryCtaOne = false;
        boolean presentItemDataPrimaryCtaTwoTitleItemDataPrimaryCtaTwo = false;
        boolean presentItemDataSecondaryCtaOne = false;
        com.mellatra.nearbuymobile.model.apiResponse.CTA itemDataPrimaryCtaTwo = null;
        boolean presentItemDataPrimaryCtaTwo = false;
        boolean upiOptionTitleAndroidVisibilityItemDataTitle = false;
        int itemDataTitleVisible = 0;
        boolean upiOptionSubTitleAndroidVisibilityItemDataSubTitle = false;
        int itemDataSecondaryCtaOnetitleVisibility = 0;
        int itemDataPrimaryCtaTwotitleVisibility = 0;

        // Bits 0x1 (section set) and 0x2 (full invalidate) are the only triggers; with neither
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null section leaves every string and CTA local null, so all three CTA views
                // end up GONE and every text view receives null text.
                if (itemData != null) {
                    // read itemData.subTitle
                    itemDataSubTitle = itemData.subTitle;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.secondaryCtaOne
                    itemDataSecondaryCtaOne = itemData.secondaryCtaOne;
                    // read itemData.primaryCtaOne
                    itemDataPrimaryCtaOne = itemData.primaryCtaOne;
                    // read itemData.primaryCtaTwo
                    itemDataPrimaryCtaTwo = itemData.primaryCtaTwo;
                }


                // read itemData.primaryCtaOne != null
                presentItemDataPrimaryCtaOne = itemDataPrimaryCtaOne != null;
                // read itemData.secondaryCtaOne != null
                presentItemDataSecondaryCtaOne = itemDataSecondaryCtaOne != null;
                // read itemData.primaryCtaTwo != null
                presentItemDataPrimaryCtaTwo = itemDataPrimaryCtaTwo != null;
                // read AppUtil.isNotNullOrEmpty(itemData.title)
                upiOptionTitleAndroidVisibilityItemDataTitle = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.subTitle)
                upiOptionSubTitleAndroidVisibilityItemDataSubTitle = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataSubTitle);
            // These branches record, in the local copy, which way each condition went, using the
            // bits named in the flag mapping below; the values written to views come from the
            // ternaries further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(upiOptionTitleAndroidVisibilityItemDataTitle) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(((dirtyFlags & 0x3L) != 0)) {
                    if (upiOptionSubTitleAndroidVisibilityItemDataSubTitle) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

                // A CTA's title is read only when the CTA object exists; a missing CTA leaves its
                // title null.
                if (itemDataPrimaryCtaOne != null) {
                    // read itemData.primaryCtaOne.title
                    itemDataPrimaryCtaOneTitle = itemDataPrimaryCtaOne.getTitle();
                }
                if (itemDataSecondaryCtaOne != null) {
                    // read itemData.secondaryCtaOne.title
                    itemDataSecondaryCtaOneTitle = itemDataSecondaryCtaOne.getTitle();
                }
                if (itemDataPrimaryCtaTwo != null) {
                    // read itemData.primaryCtaTwo.title
                    itemDataPrimaryCtaTwoTitle = itemDataPrimaryCtaTwo.getTitle();
                }


            // read AppUtil.isNotNullOrEmpty(itemData.title) ? View.VISIBLE : View.GONE
            itemDataTitleVisible = (upiOptionTitleAndroidVisibilityItemDataTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read AppUtil.isNotNullOrEmpty(itemData.subTitle) ? View.VISIBLE : View.GONE
            itemDataSubTitleVisible = (upiOptionSubTitleAndroidVisibilityItemDataSubTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read AppUtil.isNotNullOrEmpty(itemData.primaryCtaOne.title)
                presentItemDataPrimaryCtaOneTitleItemDataPrimaryCtaOne = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataPrimaryCtaOneTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.secondaryCtaOne.title)
                presentItemDataSecondaryCtaOneTitleItemDataSecondaryCtaOne = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataSecondaryCtaOneTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.primaryCtaTwo.title)
                presentItemDataPrimaryCtaTwoTitleItemDataPrimaryCtaTwo = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataPrimaryCtaTwoTitle);

        // A CTA view is shown only when both tests pass. For example, if primaryCtaOne is present
        // but isNotNullOrEmpty rejects its title, the result is true && false, so tvPrimaryCtaOne
        // is GONE. A null primaryCtaTwo gives false whatever its title would have been.
        if((dirtyFlags & 0x3L) != 0) {
                if(((presentItemDataPrimaryCtaOne)&&(presentItemDataPrimaryCtaOneTitleItemDataPrimaryCtaOne))) {
                        dirtyFlags |= 0x8L;
            }
                else {
                        dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(((presentItemDataSecondaryCtaOne)&&(presentItemDataSecondaryCtaOneTitleItemDataSecondaryCtaOne))) {
                        dirtyFlags |= 0x200L;
            }
                else {
                        dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(((presentItemDataPrimaryCtaTwo)&&(presentItemDataPrimaryCtaTwoTitleItemDataPrimaryCtaTwo))) {
                        dirtyFlags |= 0x800L;
            }
                else {
                        dirtyFlags |= 0x400L;
            }
        }


            // read ((presentItemDataPrimaryCtaOne)&&(presentItemDataPrimaryCtaOneTitleItemDataPrimaryCtaOne)) ? View.VISIBLE : View.GONE
            itemDataPrimaryCtaOnetitleVisibility = ((presentItemDataPrimaryCtaOne)&&(presentItemDataPrimaryCtaOneTitleItemDataPrimaryCtaOne)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read ((presentItemDataSecondaryCtaOne)&&(presentItemDataSecondaryCtaOneTitleItemDataSecondaryCtaOne)) ? View.VISIBLE : View.GONE
            itemDataSecondaryCtaOnetitleVisibility = ((presentItemDataSecondaryCtaOne)&&(presentItemDataSecondaryCtaOneTitleItemDataSecondaryCtaOne)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read ((presentItemDataPrimaryCtaTwo)&&(presentItemDataPrimaryCtaTwoTitleItemDataPrimaryCtaTwo)) ? View.VISIBLE : View.GONE
            itemDataPrimaryCtaTwotitleVisibility = ((presentItemDataPrimaryCtaTwo)&&(presentItemDataPrimaryCtaTwoTitleItemDataPrimaryCtaTwo)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // All five views get their text and visibility together under the same mask; the subtitle
        // goes to mboundView2, which has no public field.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text first, so rewriting
            // an unchanged value on a full invalidate leaves the view's text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataSubTitle);
            this.mboundView2.setVisibility(itemDataSubTitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionTitle, itemDataTitle);
            this.tvOptionTitle.setVisibility(itemDataTitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryCtaOne, itemDataPrimaryCtaOneTitle);
            this.tvPrimaryCtaOne.setVisibility(itemDataPrimaryCtaOnetitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryCtaTwo, itemDataPrimaryCtaTwoTitle);
            this.tvPrimaryCtaTwo.setVisibility(itemDataPrimaryCtaTwotitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondaryCta, itemDataSecondaryCtaOneTitle);
            this.tvSecondaryCta.setVisibility(itemDataSecondaryCtaOnetitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): primaryCtaOne hidden
        flag 3 (0x8L): primaryCtaOne shown
        flag 4 (0x10L): itemData.subTitle empty
        flag 5 (0x20L): itemData.subTitle present
        flag 6 (0x40L): itemData.title empty
        flag 7 (0x80L): itemData.title present
        flag 8 (0x100L): secondaryCtaOne hidden
        flag 9 (0x200L): secondaryCtaOne shown
        flag 10 (0x400L): primaryCtaTwo hidden
        flag 11 (0x800L): primaryCtaTwo shown
    flag mapping end*/
}
