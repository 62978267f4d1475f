/*
 * Binds one BookingStatusSection to the add-credit row by showing or hiding each text according to
 * whether its value is present. setItemData and invalidateAll set bits in mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes a snapshot of those bits and
 * clears them, reads every field of the section, works out one visibility per view, and pushes the
 * texts and visibilities in a single pass. Two containers appear only when both their title and
 * their value are non-empty, and the CTA text appears only when the CTA exists and has a title.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingStatusModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemAddCreditBindingImpl extends ItemAddCreditBinding {

  /**
   * A null value means the layout has no included sub-layouts to wire up.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * A null value means every view is located through its binding tag and none through a plain view
   * id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final NB_TextView subTitleView;
  @NonNull
  private final LinearLayout estimatedContainer;
  @NonNull
  private final NB_TextView estimatedTitleView;
  @NonNull
  private final NB_TextView estimatedValueView;
  @NonNull
  private final View creditDivider;
  @NonNull
  private final LinearLayout creditContainer;
  @NonNull
  private final NB_TextView availableCreditTitleView;
  @NonNull
  private final NB_TextView availableCreditValueView;

    /**
     * Bit 0x1 marks a new itemData and bit 0x2 marks a full invalidation; executeBindings repaints
     * only if one of them (mask 0x3) is set.
     */
    private long mDirtyFlags = -1L;
    public ItemAddCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tagged views are collected into an array of 11 slots, indexed 0 to 10, and the
        // private constructor then reads those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));     }
    private ItemAddCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root row, slot 10 is the add-credits text and slot 1 is the option title;
        // the remaining slots fill the private fields below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[10]
            , (NB_TextView) bindings[1]
            );
        // Removes the binding tag from each captured view, which frees the tag slot for other code
        // to use.
        this.llParent.setTag(null);
        this.subTitleView = (NB_TextView) bindings[2];
        this.subTitleView.setTag(null);
        this.estimatedContainer = (LinearLayout) bindings[3];
        this.estimatedContainer.setTag(null);
        this.estimatedTitleView = (NB_TextView) bindings[4];
        this.estimatedTitleView.setTag(null);
        this.estimatedValueView = (NB_TextView) bindings[5];
        this.estimatedValueView.setTag(null);
        this.creditDivider = (View) bindings[6];
        this.creditDivider.setTag(null);
        this.creditContainer = (LinearLayout) bindings[7];
        this.creditContainer.setTag(null);
        this.availableCreditTitleView = (NB_TextView) bindings[8];
        this.availableCreditTitleView.setTag(null);
        this.availableCreditValueView = (NB_TextView) bindings[9];
        this.availableCreditValueView.setTag(null);
        this.tvAddCredits.setTag(null);
        this.tvOptionTitle.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Causes the first pass to run even though itemData is still null, so the views start in
        // the state that matches an absent section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the invalidation bit instead of adding to them;
                // inside the 0x3 mask this has the same effect as a change to itemData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, that is, from a set or invalidate call
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the binding id of itemData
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
        // The field is assigned before the dirty bit is set, so the rebind that is requested below
        // reads the new value.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers on this binding that itemData (id 19) has changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one locked block, so a setItemData that arrives
        // during the repaint leaves its own bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        BookingStatusModel.BookingStatusSection itemData = mItemData;
        CTA itemDataPrimaryCtaOne = null;
        String itemDataEstimatedValue = null;
        String itemDataAvailableCreditValue = null;
        String itemDataAvailableCreditTitle = null;
        String itemDataTitle = null;
        String itemDataEstimatedTitle = null;
        String itemDataSubTitle = null;
        String itemDataPrimaryCtaOneTitle = null;
        boolean itemDataEstimatedValueBoolean;
        boolean itemDataPrimaryCtaOneBoolean;
        boolean itemDataAvailableCreditValueBoolean;
        boolean itemDataAvailableCreditTitleBoolean;
        boolean itemDataTitleBoolean;
        boolean itemDataEstimatedTitleBoolean;
        boolean itemDataSubTitleBoolean;
        boolean itemDataPrimaryCtaOneTitleBoolean;
        boolean creditInfoBoolean;
        boolean estimatedInfoBoolean;
        boolean ctaTitleBoolean;
        int estimatedValueVisibility = 0;
        int availableCreditValueVisibility = 0;
        int availableCreditTitleVisibility = 0;
        int titleVisibility = 0;
        int estimatedTitleVisibility = 0;
        int subTitleVisibility = 0;
        int creditInfoVisibility = 0;
        int estimatedInfoVisibility = 0;
        int ctaTitleVisibility = 0;

        // Runs only when itemData changed or everything was invalidated; if neither happened, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // If itemData is null, every string and the CTA stay null, and the checks below
                // run on those nulls.
                if (itemData != null) {
                    // read itemData.estimatedValue
                    itemDataEstimatedValue = itemData.estimatedValue;
                    // read itemData.primaryCtaOne
                    itemDataPrimaryCtaOne = itemData.primaryCtaOne;
                    // read itemData.availableCreditValue
                    itemDataAvailableCreditValue = itemData.availableCreditValue;
                    // read itemData.availableCreditTitle
                    itemDataAvailableCreditTitle = itemData.availableCreditTitle;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.estimatedTitle
                    itemDataEstimatedTitle = itemData.estimatedTitle;
                    // read itemData.subTitle
                    itemDataSubTitle = itemData.subTitle;
                }

                // read AppUtil.isNotNullOrEmpty(itemData.estimatedValue)
                itemDataEstimatedValueBoolean = AppUtil.isNotNullOrEmpty(itemDataEstimatedValue);
                // read itemData.primaryCtaOne != null
                itemDataPrimaryCtaOneBoolean = (itemDataPrimaryCtaOne) != (null);
                // read AppUtil.isNotNullOrEmpty(itemData.availableCreditValue)
                itemDataAvailableCreditValueBoolean = AppUtil.isNotNullOrEmpty(itemDataAvailableCreditValue);
                // read AppUtil.isNotNullOrEmpty(itemData.availableCreditTitle)
                itemDataAvailableCreditTitleBoolean = AppUtil.isNotNullOrEmpty(itemDataAvailableCreditTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.title)
                itemDataTitleBoolean = AppUtil.isNotNullOrEmpty(itemDataTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.estimatedTitle)
                itemDataEstimatedTitleBoolean = AppUtil.isNotNullOrEmpty(itemDataEstimatedTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.subTitle)
                itemDataSubTitleBoolean = AppUtil.isNotNullOrEmpty(itemDataSubTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataEstimatedValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataAvailableCreditValueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataAvailableCreditTitleBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTitleBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataEstimatedTitleBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataSubTitleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read itemData.primaryCtaOne.title
                if (itemDataPrimaryCtaOne != null) {
                    // Reads the CTA title only when a CTA exists; if there is none, the title
                    // stays null.
                    itemDataPrimaryCtaOneTitle = itemDataPrimaryCtaOne.getTitle();
                }

                // read AppUtil.isNotNullOrEmpty(itemData.estimatedValue) ? View.VISIBLE : View.GONE
                estimatedValueVisibility = ((itemDataEstimatedValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(itemData.availableCreditValue) ? View.VISIBLE : View.GONE
                availableCreditValueVisibility = ((itemDataAvailableCreditValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(itemData.availableCreditTitle) & AppUtil.isNotNullOrEmpty(itemData.availableCreditValue)
                creditInfoBoolean = (itemDataAvailableCreditTitleBoolean) & (itemDataAvailableCreditValueBoolean);
                // read AppUtil.isNotNullOrEmpty(itemData.availableCreditTitle) ? View.VISIBLE : View.GONE
                availableCreditTitleVisibility = ((itemDataAvailableCreditTitleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(itemData.title) ? View.VISIBLE : View.GONE
                titleVisibility = ((itemDataTitleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(itemData.estimatedTitle) & AppUtil.isNotNullOrEmpty(itemData.estimatedValue)
                estimatedInfoBoolean = (itemDataEstimatedTitleBoolean) & (itemDataEstimatedValueBoolean);
                // read AppUtil.isNotNullOrEmpty(itemData.estimatedTitle) ? View.VISIBLE : View.GONE
                estimatedTitleVisibility = ((itemDataEstimatedTitleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(itemData.subTitle) ? View.VISIBLE : View.GONE
                subTitleVisibility = ((itemDataSubTitleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(itemData.primaryCtaOne.title)
                itemDataPrimaryCtaOneTitleBoolean = AppUtil.isNotNullOrEmpty(itemDataPrimaryCtaOneTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(creditInfoBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(estimatedInfoBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read credit info ? View.VISIBLE : View.GONE
                creditInfoVisibility = ((creditInfoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read estimated info ? View.VISIBLE : View.GONE
                estimatedInfoVisibility = ((estimatedInfoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.primaryCtaOne != null & AppUtil.isNotNullOrEmpty(itemData.primaryCtaOne.title)
                ctaTitleBoolean = (itemDataPrimaryCtaOneBoolean) & (itemDataPrimaryCtaOneTitleBoolean);
            if((dirtyFlags & 0x3L) != 0) {
                if(ctaTitleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read cta title ? View.VISIBLE : View.GONE
                ctaTitleVisibility = ((ctaTitleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set on a view even when its visibility resolves to GONE, so a hidden view
            // still holds the current value.
            TextViewBindingAdapter.setText(this.subTitleView, itemDataSubTitle);
            this.subTitleView.setVisibility(subTitleVisibility);
            this.estimatedContainer.setVisibility(estimatedInfoVisibility);
            TextViewBindingAdapter.setText(this.estimatedTitleView, itemDataEstimatedTitle);
            this.estimatedTitleView.setVisibility(estimatedTitleVisibility);
            TextViewBindingAdapter.setText(this.estimatedValueView, itemDataEstimatedValue);
            this.estimatedValueView.setVisibility(estimatedValueVisibility);
            // The divider and the credit container share one visibility value, so the divider is
            // never left showing above a hidden credit block.
            this.creditDivider.setVisibility(creditInfoVisibility);
            this.creditContainer.setVisibility(creditInfoVisibility);
            TextViewBindingAdapter.setText(this.availableCreditTitleView, itemDataAvailableCreditTitle);
            this.availableCreditTitleView.setVisibility(availableCreditTitleVisibility);
            TextViewBindingAdapter.setText(this.availableCreditValueView, itemDataAvailableCreditValue);
            this.availableCreditValueView.setVisibility(availableCreditValueVisibility);
            // The public tvAddCredits shows the title of the primary CTA, and the public
            // tvOptionTitle shows the title of the section.
            TextViewBindingAdapter.setText(this.tvAddCredits, itemDataPrimaryCtaOneTitle);
            this.tvAddCredits.setVisibility(ctaTitleVisibility);
            TextViewBindingAdapter.setText(this.tvOptionTitle, itemDataTitle);
            this.tvOptionTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields on the section (the local field count is 0), so a field
        // change never triggers a rebind.
        return false;
    }
}
