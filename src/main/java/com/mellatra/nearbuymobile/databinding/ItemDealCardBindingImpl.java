/*
 * Fills a deal card from an ItemModel and a DealCardItem.ClickHandler: up to three images, a
 * title, a starting price and a click listener on the inner RelativeLayout. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. The bits are 0x1 for item data, 0x2 for the
 * click handler and 0x4 for a full invalidate. executeBindings later takes and clears the bits
 * under the lock, runs item-data view work when mask 0x5 matches and listener work when mask 0x6
 * matches. So a new handler alone leaves images and text untouched, and extra bits set during the
 * pass decide which image URLs are read.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ItemDealCardBindingImpl extends ItemDealCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 7, 8 and 9 are
     * found by id, while slots 0 to 6 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_images, 7);
        sViewsWithIds.put(2131298117, 8);
        sViewsWithIds.put(R.id.viewId, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentCLickAndroidViewViewOnClickListener;

    /**
     * Resolves the root's views into a 10-slot array, enough for indices 0 through 9 used by the
     * private constructor.
     */
    public ItemDealCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDealCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the superclass in parameter order, which is not slot order: slot 8 is
        // the RatingView and slot 7 the LinearLayout. The 0 means no observable fields are
        // watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the seven views that carry bindings, now that each is held in a
        // field.
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.ivImage3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStartingPrice.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules a first pass that fills every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the all-ones start value becomes 0x4, which matches
                // both masks 0x5 and 0x6 in executeBindings, so item data and the listener are
                // both rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll means executeBindings still has work; the
            // read happens under the same lock the setters write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 19 and 8 route to the typed setters, and a value of the wrong type fails the cast
        // with ClassCastException; any other id returns false so the caller knows it was not
        // taken.
        boolean variableSet = true;
        // 19: itemData
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        // 8: clickHandler
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        // Setting the same model again still sets 0x1 and rebinds images and text; property 19
        // observers are notified before the rebind is requested.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem.ClickHandler ClickHandler) {
        // Sets 0x2 only, so a new handler rewires the click listener without reloading images or
        // text.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // for a later pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemData = mItemData;
        DealCardItem.ClickHandler clickHandler = mClickHandler;
        java.lang.String itemDataPriceText = null;
        java.lang.String [] itemDataImageUrls = null;
        java.lang.String itemDataTitle = null;
        boolean itemDataJavaLangObjectNull = false;
        boolean itemDataImageUrlsJavaLangObjectNull = false;
        boolean itemDataJavaLangObjectNullItemDataImageUrlsJavaLangObjectNull = false;
        boolean appUtilIsNotNullOrEmptyItemDataPriceText = false;
        boolean appUtilIsNotNullOrEmptyItemDataTitle = false;
        int itemDataImageUrlsLength = 0;
        int tvStartingPriceVisibility = 0;
        int tvTitleVisibility = 0;
        boolean hasImage1 = false;
        boolean hasImage2 = false;
        boolean hasImage3 = false;
        java.lang.String itemDataImageUrlsInt0 = null;
        java.lang.String itemDataImageUrlsInt1 = null;
        java.lang.String itemDataImageUrlsInt2 = null;
        java.lang.String image1Url = null;
        java.lang.String image2Url = null;
        java.lang.String image3Url = null;
        OnClickListenerImpl clickHandlerOnParentCLickAndroidViewViewOnClickListener = null;

        // 0x5 is item data (0x1) or invalidate (0x4). A null itemData leaves title, price and URLs
        // null, which hides both text views and passes null to all three image loads.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemData != null) {
                    // read itemData.priceText
                    itemDataPriceText = itemData.priceText;
                    // read itemData.imageUrls
                    itemDataImageUrls = itemData.imageUrls;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }

                // read (itemData) != (null)
                itemDataJavaLangObjectNull = (itemData) != (null);
                // read AppUtil.isNotNullOrEmpty(itemData.priceText)
                appUtilIsNotNullOrEmptyItemDataPriceText = AppUtil.isNotNullOrEmpty(itemDataPriceText);
                // read (itemData.imageUrls) != (null)
                itemDataImageUrlsJavaLangObjectNull = (itemDataImageUrls) != (null);
                // read AppUtil.isNotNullOrEmpty(itemData.title)
                appUtilIsNotNullOrEmptyItemDataTitle = AppUtil.isNotNullOrEmpty(itemDataTitle);
            // Each nested check repeats the outer mask and so always passes here; the bit it sets
            // records which branch the price, and below the title, took for this pass.
            if ((dirtyFlags & 0x5L) != 0) {
                if (appUtilIsNotNullOrEmptyItemDataPriceText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (appUtilIsNotNullOrEmptyItemDataTitle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // A null array keeps the length at 0, so all three hasImage flags come out false.
                if (itemDataImageUrls != null) {
                    // read itemData.imageUrls.length
                    itemDataImageUrlsLength = itemDataImageUrls.length;
                }

                // read AppUtil.isNotNullOrEmpty(itemData.priceText) ? View.VISIBLE : View.GONE
                tvStartingPriceVisibility = ((appUtilIsNotNullOrEmptyItemDataPriceText) ? (View.VISIBLE) : (View.GONE));
                // read ((itemData) != (null)) & ((itemData.imageUrls) != (null))
                itemDataJavaLangObjectNullItemDataImageUrlsJavaLangObjectNull = (itemDataJavaLangObjectNull) & (itemDataImageUrlsJavaLangObjectNull);
                // read AppUtil.isNotNullOrEmpty(itemData.title) ? View.VISIBLE : View.GONE
                tvTitleVisibility = ((appUtilIsNotNullOrEmptyItemDataTitle) ? (View.VISIBLE) : (View.GONE));
                // read ... & (itemData.imageUrls.length >= 2)
                hasImage3 = (itemDataJavaLangObjectNullItemDataImageUrlsJavaLangObjectNull) & ((itemDataImageUrlsLength) >= (2));
                // read ... & (itemData.imageUrls.length > 0)
                hasImage1 = (itemDataJavaLangObjectNullItemDataImageUrlsJavaLangObjectNull) & ((itemDataImageUrlsLength) > (0));
                // read ... & (itemData.imageUrls.length >= 1)
                hasImage2 = (itemDataJavaLangObjectNullItemDataImageUrlsJavaLangObjectNull) & ((itemDataImageUrlsLength) >= (1));
            // Bits 0x1000, 0x100 and 0x40 set here gate the reads of indices 2, 0 and 1 below; for
            // example, an array of three URLs gives length 3, all three flags true, and all three
            // indices read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasImage3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasImage1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasImage2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x6 is click handler (0x2) or invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, with setValue swapping in
                // the current handler; a null handler leaves the local listener null.
                if (clickHandler != null) {
                    // read clickHandler::onParentCLick
                    clickHandlerOnParentCLickAndroidViewViewOnClickListener = (((mClickHandlerOnParentCLickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnParentCLickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mClickHandlerOnParentCLickAndroidViewViewOnClickListener)).setValue(clickHandler));
                }
        }

        // Index 2 is read only when hasImage3 set 0x1000 earlier in this same pass.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (itemDataImageUrls != null) {
                    // read itemData.imageUrls[2]
                    itemDataImageUrlsInt2 = getFromArray(itemDataImageUrls, 2);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (itemDataImageUrls != null) {
                    // read itemData.imageUrls[0]
                    itemDataImageUrlsInt0 = getFromArray(itemDataImageUrls, 0);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (itemDataImageUrls != null) {
                    // read itemData.imageUrls[1]
                    itemDataImageUrlsInt1 = getFromArray(itemDataImageUrls, 1);
                }
        }

        // A URL is kept only when its flag is true; otherwise that image view is given null.
        if ((dirtyFlags & 0x5L) != 0) {

                image2Url = ((hasImage2) ? (itemDataImageUrlsInt1) : (null));
                image1Url = ((hasImage1) ? (itemDataImageUrlsInt0) : (null));
                image3Url = ((hasImage3) ? (itemDataImageUrlsInt2) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            DealCardItem.loadImageUrl(this.ivImage1, image1Url);
            DealCardItem.loadImageUrl(this.ivImage2, image2Url);
            DealCardItem.loadImageUrl(this.ivImage3, image3Url);
            // Text and visibility are set together each pass, so a null or empty title or price
            // hides its view with GONE.
            TextViewBindingAdapter.setText(this.tvStartingPrice, itemDataPriceText);
            this.tvStartingPrice.setVisibility(tvStartingPriceVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier click listener when no handler is set.
            this.mboundView1.setOnClickListener(clickHandlerOnParentCLickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that each click is forwarded to; replaced on every rebind that has one.
         */
        private com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise returns
         * this so it can go straight into setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.DealCardItem.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onParentCLick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
