/*
 * Shows one ItemModel in a purchase card: the title, a rating block, location text and distance
 * joined by a hyphen, and a set of CTA views, each shown only when its data is present.
 * setItemData stores the model, sets bit 0x1 in mDirtyFlags and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those flags under the
 * lock, derives every text and visibility from the stored model, and applies them in one pass. The
 * constructor ends with invalidateAll, so the views are bound once even before a model is set, and
 * with a null model every bound view is hidden.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ItemCompleteYourPurchaseBindingImpl extends ItemCompleteYourPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here carry an id but no binding expression; mapBindings puts them at slots
        // 10 and 11 of the bindings array, the second one being looked up by a raw numeric id.
        sViewsWithIds.put(R.id.cvImage, 10);
        sViewsWithIds.put(2131297636, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true during construction; bit
     * 0x1 means the model changed and 0x2 means a full rebind was asked for.
     */
    private long mDirtyFlags = -1L;

    public ItemCompleteYourPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11 that the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemCompleteYourPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (com.mellatra.nearbuymobile.view.RatingView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find each bound view, so the views' tags are
        // free for other uses.
        this.llCTA1.setTag(null);
        this.llDistance.setTag(null);
        this.llParent.setTag(null);
        this.llRating.setTag(null);
        this.tvBuyNowCTA.setTag(null);
        this.tvCta.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDistanceText.setTag(null);
        this.tvHypen.setTag(null);
        this.tvMerchantName.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending model bit; since any bit in 0x3
            // triggers the full bind, nothing is lost.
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
        // 19 is the same variable id that setItemData notifies with; any other id returns false so
        // the caller knows the value was not taken.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        // The model is stored before the flag is set, so the bind pass that the flag triggers
        // always sees the new model.
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a setItemData arriving during
            // this pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemData = mItemData;
        RatingModel itemDataRating = null;
        String itemDataLocationText = null;
        String itemDataDistance = null;
        String itemDataTitle = null;
        CTA itemDataCta = null;
        String itemDataCtaTitle = null;
        boolean itemDataNotNull = false;
        boolean itemDataRatingNotNull = false;
        boolean itemDataLocationTextNotNullOrEmpty = false;
        boolean itemDataDistanceNotNullOrEmpty = false;
        boolean itemDataTitleNotNull = false;
        boolean itemDataCtaNotNull = false;
        boolean locationTextAndDistanceNotNullOrEmpty = false;
        boolean locationTextOrDistanceNotNullOrEmpty = false;
        boolean ctaVisible = false;
        int itemDataRatingVisibility = 0;
        int itemDataLocationTextVisibility = 0;
        int itemDataDistanceVisibility = 0;
        int itemDataTitleVisibility = 0;
        int hyphenVisibility = 0;
        int ctaVisibility = 0;
        int distanceLayoutVisibility = 0;

        // The 0x3 mask passes when either the model changed or everything was invalidated; both
        // lead to the same full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model all these locals stay null, so every check below fails and each
            // bound view ends up GONE with its text set to null.
            if (itemData != null) {
                // read itemData.rating
                itemDataRating = itemData.rating;
                // read itemData.locationText
                itemDataLocationText = itemData.locationText;
                // read itemData.distance
                itemDataDistance = itemData.distance;
                // read itemData.title
                itemDataTitle = itemData.title;
                // read itemData.cta
                itemDataCta = itemData.cta;
            }

            // read itemData != null
            itemDataNotNull = itemData != null;
            // read itemData.rating != null
            itemDataRatingNotNull = itemDataRating != null;
            // read AppUtil.isNotNullOrEmpty(itemData.locationText)
            itemDataLocationTextNotNullOrEmpty = AppUtil.isNotNullOrEmpty(itemDataLocationText);
            // read AppUtil.isNotNullOrEmpty(itemData.distance)
            itemDataDistanceNotNullOrEmpty = AppUtil.isNotNullOrEmpty(itemDataDistance);
            // read itemData.title != null
            itemDataTitleNotNull = itemDataTitle != null;
            // read itemData.cta != null
            itemDataCtaNotNull = itemDataCta != null;
            // The high bits ORed in below only mark which branch each check took, in the local
            // copy; every later test in this method masks with 0x3, and the visibilities come from
            // the ternaries further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataRatingNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataLocationTextNotNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataDistanceNotNullOrEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTitleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // The CTA title is read only when a CTA object exists; otherwise it stays null and the
            // CTA check below fails.
            if (itemDataCta != null) {
                // read itemData.cta.title
                itemDataCtaTitle = itemDataCta.getTitle();
            }

            itemDataRatingVisibility = itemDataRatingNotNull ? View.VISIBLE : View.GONE;
            itemDataLocationTextVisibility = itemDataLocationTextNotNullOrEmpty ? View.VISIBLE : View.GONE;
            itemDataDistanceVisibility = itemDataDistanceNotNullOrEmpty ? View.VISIBLE : View.GONE;
            // For example, if the location check passes and the distance check fails, this is
            // false, so the hyphen is hidden while the location text stays visible.
            locationTextAndDistanceNotNullOrEmpty = itemDataLocationTextNotNullOrEmpty & itemDataDistanceNotNullOrEmpty;
            itemDataTitleVisibility = itemDataTitleNotNull ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(locationTextAndDistanceNotNullOrEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // the hyphen separates location text and distance, so it shows only when both are present
            hyphenVisibility = locationTextAndDistanceNotNullOrEmpty ? View.VISIBLE : View.GONE;
            // the CTA views show only for an item with a CTA that has a non-empty title
            ctaVisible = itemDataNotNull & itemDataCtaNotNull & AppUtil.isNotNullOrEmpty(itemDataCtaTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(ctaVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            ctaVisibility = ctaVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The distance row shows when either part is present: location present and distance
            // absent gives llDistance and tvDistanceText VISIBLE but tvDistance and tvHypen GONE.
            locationTextOrDistanceNotNullOrEmpty = itemDataLocationTextNotNullOrEmpty || itemDataDistanceNotNullOrEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(locationTextOrDistanceNotNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            distanceLayoutVisibility = locationTextOrDistanceNotNullOrEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // llCTA1, tvBuyNowCTA and tvCta all share ctaVisibility, so they always appear or hide
            // together.
            this.llCTA1.setVisibility(ctaVisibility);
            this.llDistance.setVisibility(distanceLayoutVisibility);
            this.llRating.setVisibility(itemDataRatingVisibility);
            this.tvBuyNowCTA.setVisibility(ctaVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, which avoids needless relayouts on rebinds.
            TextViewBindingAdapter.setText(this.tvCta, itemDataCtaTitle);
            this.tvCta.setVisibility(ctaVisibility);
            TextViewBindingAdapter.setText(this.tvDistance, itemDataDistance);
            this.tvDistance.setVisibility(itemDataDistanceVisibility);
            TextViewBindingAdapter.setText(this.tvDistanceText, itemDataLocationText);
            this.tvDistanceText.setVisibility(itemDataLocationTextVisibility);
            this.tvHypen.setVisibility(hyphenVisibility);
            TextViewBindingAdapter.setText(this.tvMerchantName, itemDataTitle);
            this.tvMerchantName.setVisibility(itemDataTitleVisibility);
        }
    }
}
