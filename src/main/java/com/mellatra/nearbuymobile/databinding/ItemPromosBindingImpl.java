/*
 * Binds one ItemModel to a seven-view promotion layout, choosing the text and the GONE or VISIBLE
 * state of each field; this layout has no click listeners. setItemData stores the model, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full refresh. executeBindings does
 * its work whenever either bit is pending (mask 0x3). No view ids are registered, so every bound
 * view is found through its binding tag.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemPromosBindingImpl extends ItemPromosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NB_TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final NB_TextView mboundView4;

    public ItemPromosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array; slots 2, 6 and 5 go to the superclass as tvInfotext,
        // tvKnowMore and tvValidityText, and the other slots are kept in the private fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPromosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared after mapping; the constructor ends by scheduling the first
        // full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvInfotext.setTag(null);
        this.tvKnowMore.setTag(null);
        this.tvValidityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the whole executeBindings pass, and it replaces the all-ones
                // initializer during construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1 and 0x2 ever reach this field; the branch bits stay in the local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; other ids return false and leave the model untouched,
        // and a value for id 19 that is not an ItemModel throws ClassCastException.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // ORing keeps a pending full-refresh bit when the item changes before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a setItemData call during binding schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemData = mItemData;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataSubtitle = null;
        java.lang.String itemDataValidityText = null;
        java.lang.String itemDataDiscountText = null;
        java.lang.String itemDataCtaTitle = null;
        int mboundView1Visibility = 0;
        int itemDataTitleVisibility = 0;
        int tvInfotextVisibility = 0;
        int tvKnowMoreVisibility = 0;
        int tvValidityTextVisibility = 0;

        // With itemData null every read stays null, so every view this method controls ends up
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                CTA itemDataCta = null;
                InAppData itemDataCtaDialogData = null;

                if (itemData != null) {
                    // read itemData.subtitle
                    itemDataSubtitle = itemData.subtitle;
                    // read itemData.discountText
                    itemDataDiscountText = itemData.discountText;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.cta
                    itemDataCta = itemData.cta;
                    // read itemData.validityText
                    itemDataValidityText = itemData.validityText;
                }

                boolean itemDataSubtitleNonNull = itemDataSubtitle != null;
                boolean itemDataDiscountTextNonNull = itemDataDiscountText != null;
                boolean itemDataTitleNonNull = itemDataTitle != null;
                boolean itemDataCtaNonNull = itemDataCta != null;
                boolean itemDataValidityTextNonNull = itemDataValidityText != null;
                // The branch bits 0x4 to 0x800 go only into the local copy and are not read again
                // in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataSubtitleNonNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataDiscountTextNonNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataTitleNonNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataValidityTextNonNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // The title and dialog data are read only from a non-null cta; otherwise both stay
                // null and know more stays hidden.
                if (itemDataCta != null) {
                    // read itemData.cta.getTitle()
                    itemDataCtaTitle = itemDataCta.getTitle();
                    // read itemData.cta.getDialogData()
                    itemDataCtaDialogData = itemDataCta.getDialogData();
                }
                tvInfotextVisibility = itemDataSubtitleNonNull ? View.VISIBLE : View.GONE;
                // mboundView1 shows discountText exactly as given; unlike the flat or percent
                // logic elsewhere, no suffix is added here.
                mboundView1Visibility = itemDataDiscountTextNonNull ? View.VISIBLE : View.GONE;
                // Shared by mboundView3 and mboundView4, so the layout mboundView3 hides together
                // with the title text in mboundView4.
                itemDataTitleVisibility = itemDataTitleNonNull ? View.VISIBLE : View.GONE;
                tvValidityTextVisibility = itemDataValidityTextNonNull ? View.VISIBLE : View.GONE;
                // know more is shown only for a cta with dialog data and a title
                boolean showKnowMore = itemDataCtaNonNull & (itemDataCtaDialogData != null) & AppUtil.isNotNullOrEmpty(itemDataCtaTitle);
                if((dirtyFlags & 0x3L) != 0) {
                    if(showKnowMore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                tvKnowMoreVisibility = showKnowMore ? View.VISIBLE : View.GONE;
        }
        // Text and visibility are written in one pass on every item change; tvKnowMore receives
        // the cta title even when it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemDataDiscountText);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(itemDataTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemDataTitle);
            this.mboundView4.setVisibility(itemDataTitleVisibility);
            TextViewBindingAdapter.setText(this.tvInfotext, itemDataSubtitle);
            this.tvInfotext.setVisibility(tvInfotextVisibility);
            TextViewBindingAdapter.setText(this.tvKnowMore, itemDataCtaTitle);
            this.tvKnowMore.setVisibility(tvKnowMoreVisibility);
            TextViewBindingAdapter.setText(this.tvValidityText, itemDataValidityText);
            this.tvValidityText.setVisibility(tvValidityTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
