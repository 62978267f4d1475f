/*
 * Shows one BookingStatusSection in the info-action layout: its title, its subtitle, and a CTA
 * button labelled with primaryCtaOne's title. setItemData stores the item, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it reads the item's fields and picks VISIBLE or GONE
 * for each text view from AppUtil.isNotNullOrEmpty. It then writes both text and visibility to all
 * three views. A null item, or one with no primaryCtaOne, always hides the CTA button.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.util.AppUtil;

public class LayoutInfoActionV2BindingImpl extends LayoutInfoActionV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 (title, subtitle and CTA) are not listed here. They are the views with
        // bound expressions, and the constructor clears their tags. Slots 4 to 8 are views with
        // ids but no expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.CardView, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.separatorBarrier, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.spaceView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L sets every bit, including 0x1 and 0x2, so the first pass does a full bind.
     */
    private long mDirtyFlags = -1L;

    public LayoutInfoActionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three bound text views and the five id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutInfoActionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order; for example, bindings[3] is ctabtn,
        // bindings[2] is subtitletext and bindings[1] is titletext.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (android.widget.Space) bindings[7]
                , (android.view.View) bindings[8]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
                );
        // These tags marked the bound views for mapBindings and are cleared once the views are
        // found.
        this.ctabtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitletext.setTag(null);
        this.titletext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, and 0x1 means itemData changed. executeBindings
            // tests both together with the mask 0x3.
            mDirtyFlags = 0x2L;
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
        // 19 is the binding id of the itemData variable
        if (19 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for this
            // id.
            setItemData((BookingStatusModel.BookingStatusSection) variable);
        } else {
            // Any other id returns false, which reports that the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable BookingStatusModel.BookingStatusSection ItemData) {
        // The field is written first and the flag then set under the lock.
        // notifyPropertyChanged(19) informs listeners of the itemData property, and requestRebind
        // schedules executeBindings instead of running it now.
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable changes ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setItemData that arrives during
            // this pass sets a fresh flag and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataSubTitle = null;
        BookingStatusModel.BookingStatusSection itemData = mItemData;
        java.lang.String itemDataTitle = null;
        com.mellatra.nearbuymobile.model.apiResponse.CTA itemDataPrimaryCtaOne = null;
        java.lang.String itemDataPrimaryCtaOneTitle = null;
        int ctabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleCtabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleGone = 0;
        int itemDataSubTitleSubtitletextAndroidVisibilityItemDataSubTitleSubtitletextAndroidVisibilityGone = 0;
        boolean itemDataPrimaryCtaOneTitleAppUtilIsNotNullOrEmptyItemDataPrimaryCtaOneTitle = false;
        boolean itemDataPrimaryCtaOneTitleCtabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleAppUtilIsNotNullOrEmptyItemDataPrimaryCtaOneTitle = false;
        boolean itemDataSubTitleSubtitletextAndroidVisibilityItemDataSubTitleSubtitletextAndroidVisibilityAppUtilIsNotNullOrEmptyItemDataSubTitle = false;
        boolean itemDataTitleTitletextAndroidVisibilityTitletextAndroidVisibilityGoneAppUtilIsNotNullOrEmptyItemDataTitle = false;
        int titletextAndroidVisibilityTitletextAndroidVisibilityGone = 0;

        // 0x3 covers both an itemData change (0x1) and invalidateAll (0x2); either one triggers
        // the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, the title, subtitle and primaryCtaOne all stay null.
            if (itemData != null) {
                // read itemData.primaryCtaOne
                itemDataPrimaryCtaOne = itemData.primaryCtaOne;
                // read itemData.title
                itemDataTitle = itemData.title;
                // read itemData.subTitle
                itemDataSubTitle = itemData.subTitle;
            }


            // read itemData.primaryCtaOne != null
            itemDataPrimaryCtaOneTitleAppUtilIsNotNullOrEmptyItemDataPrimaryCtaOneTitle =
                    (itemDataPrimaryCtaOne) != (null);
            // read AppUtil.isNotNullOrEmpty(itemData.title)
            itemDataTitleTitletextAndroidVisibilityTitletextAndroidVisibilityGoneAppUtilIsNotNullOrEmptyItemDataTitle =
                    AppUtil.isNotNullOrEmpty(itemDataTitle);
            // read AppUtil.isNotNullOrEmpty(itemData.subTitle)
            itemDataSubTitleSubtitletextAndroidVisibilityItemDataSubTitleSubtitletextAndroidVisibilityAppUtilIsNotNullOrEmptyItemDataSubTitle =
                    AppUtil.isNotNullOrEmpty(itemDataSubTitle);
            // These branch bits go only into the local copy of the flags, so mDirtyFlags is not
            // changed by them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataTitleTitletextAndroidVisibilityTitletextAndroidVisibilityGoneAppUtilIsNotNullOrEmptyItemDataTitle) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataSubTitleSubtitletextAndroidVisibilityItemDataSubTitleSubtitletextAndroidVisibilityAppUtilIsNotNullOrEmptyItemDataSubTitle) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // getTitle is called only when primaryCtaOne exists, so a missing CTA leaves the title
            // null instead of throwing.
            if (itemDataPrimaryCtaOne != null) {
                // read itemData.primaryCtaOne.title
                itemDataPrimaryCtaOneTitle = itemDataPrimaryCtaOne.getTitle();
            }


            // read itemData.primaryCtaOne != null & AppUtil.isNotNullOrEmpty(itemData.primaryCtaOne.title)
            itemDataPrimaryCtaOneTitleCtabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleAppUtilIsNotNullOrEmptyItemDataPrimaryCtaOneTitle =
                    itemDataPrimaryCtaOneTitleAppUtilIsNotNullOrEmptyItemDataPrimaryCtaOneTitle & AppUtil.isNotNullOrEmpty(itemDataPrimaryCtaOneTitle);
            // read AppUtil.isNotNullOrEmpty(itemData.subTitle) ? View.VISIBLE : View.GONE
            itemDataSubTitleSubtitletextAndroidVisibilityItemDataSubTitleSubtitletextAndroidVisibilityGone =
                    itemDataSubTitleSubtitletextAndroidVisibilityItemDataSubTitleSubtitletextAndroidVisibilityAppUtilIsNotNullOrEmptyItemDataSubTitle ? View.VISIBLE : View.GONE;
            // read AppUtil.isNotNullOrEmpty(itemData.title) ? View.VISIBLE : View.GONE
            titletextAndroidVisibilityTitletextAndroidVisibilityGone =
                    itemDataTitleTitletextAndroidVisibilityTitletextAndroidVisibilityGoneAppUtilIsNotNullOrEmptyItemDataTitle ? View.VISIBLE : View.GONE;
            // Example: with primaryCtaOne null the left operand is false, so the result is false
            // whatever AppUtil returns, bit 0x4 is set and the button is GONE. With a CTA whose
            // title AppUtil reports as non-empty, bit 0x8 is set and the button is VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataPrimaryCtaOneTitleCtabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleAppUtilIsNotNullOrEmptyItemDataPrimaryCtaOneTitle) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (itemData.primaryCtaOne != null & AppUtil.isNotNullOrEmpty(itemData.primaryCtaOne.title)) ? View.VISIBLE : View.GONE
            ctabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleCtabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleGone =
                    itemDataPrimaryCtaOneTitleCtabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleAppUtilIsNotNullOrEmptyItemDataPrimaryCtaOneTitle ? View.VISIBLE : View.GONE;
        }
        // Text and visibility are written together for each view, so a hidden view still holds the
        // latest text, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The library's TextViewBindingAdapter.setText leaves the view unchanged when the new
            // text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctabtn, itemDataPrimaryCtaOneTitle);
            this.ctabtn.setVisibility(ctabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleCtabtnAndroidVisibilityCtabtnItemDataPrimaryCtaOneTitleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitletext, itemDataSubTitle);
            this.subtitletext.setVisibility(itemDataSubTitleSubtitletextAndroidVisibilityItemDataSubTitleSubtitletextAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titletext, itemDataTitle);
            this.titletext.setVisibility(titletextAndroidVisibilityTitletextAndroidVisibilityGone);
        }
    }


}
