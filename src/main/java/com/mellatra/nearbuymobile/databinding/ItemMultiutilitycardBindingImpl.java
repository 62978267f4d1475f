/*
 * Implements the card's bindings by tracking which inputs changed in a bit mask. On each pass it
 * pushes model text, visibility, the background image and a click listener into the views. Setting
 * itemData or clickHandler records a bit under the object's lock and asks the library to schedule
 * a rebind; executeBindings later takes and clears the mask and updates only the view groups whose
 * bits are set. invalidateAll marks everything, and the constructor relies on it to run the first
 * full pass. A single reusable listener object forwards root clicks to the current handler.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class ItemMultiutilitycardBindingImpl extends ItemMultiutilitycardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that no binding expression touches to slots 10 to 15 of the array
     * filled by mapBindings; slots 0 to 9 hold the root and the bound views, for 16 slots in
     * total.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_overlap, 10);
        sViewsWithIds.put(R.id.ll_left_layout, 11);
        sViewsWithIds.put(R.id.iv_weather, 12);
        sViewsWithIds.put(R.id.ll_right_layout, 13);
        sViewsWithIds.put(R.id.ll_rating, 14);
        sViewsWithIds.put(R.id.iv_coming_soon, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sizes the lookup array to 16 so every index used by the private constructor and by
     * sViewsWithIds fits.
     */
    public ItemMultiutilitycardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMultiutilitycardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable model fields are watched; array slots are cast
        // into the base class's view fields in parameter order, e.g. slot 15 becomes ivComingSoon
        // and slot 1 becomes ivMultiutilitycard.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view, so they do not stay on
        // the views after mapping.
        this.ivMultiutilitycard.setTag(null);
        this.llWeather.setTag(null);
        // The root LinearLayout is kept in a private field because the click listener is attached
        // to it and the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLocation.setTag(null);
        this.tvOfferCount.setTag(null);
        this.tvPlaces.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeather.setTag(null);
        // Marks the root as belonging to this binding, which the library's lookups use to return
        // the existing binding for that view.
        setRootTag(root);
        // Must come last: it sets the invalidate bit and requests the first rebind only after
        // every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate all; both the 0x5 and 0x6 masks in executeBindings
                // include it, so the next pass refreshes every view no matter which variables were
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value before the constructor resets
            // it, means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the library set variables by numeric id: 19 goes to setItemData and 8 to
     * setClickHandler, matching the ids each setter passes to notifyPropertyChanged; any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 0x1, so whichever pass sees the bit reads the new model.
     */
    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under id 19 before scheduling the rebind that copies the
        // model into the views.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Same pattern as setItemData, using bit 0x2 and id 8; setting null later clears the root's
     * click listener on the next pass.
     */
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step; setters that run while the views are being
        // updated set fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataSubtitle = null;
        // Copies both variables into locals once so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem.ClickHandler clickHandler = mClickHandler;
        int itemDataWeatherVisibilityViewVISIBLEViewGONE = 0;
        int itemDataSubtitleVisibilityViewVISIBLEViewGONE = 0;
        int itemDataDistanceVisibilityViewVISIBLEViewGONE = 0;
        int itemDataOfferCountVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String itemDataDistance = null;
        com.mellatra.nearbuymobile.feature.discovery.ItemModel itemData = mItemData;
        java.lang.String itemDataOfferCountText = null;
        int itemDataTitleVisibilityViewVISIBLEViewGONE = 0;
        com.mellatra.nearbuymobile.feature.discovery.Weather itemDataWeather = null;
        int itemDataPlacesVisibilityViewVISIBLEViewGONE = 0;
        OnClickListenerImpl clickHandlerOnParentClickAndroidViewViewOnClickListener = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataBgImageUrl = null;
        boolean itemDataWeatherTextIsNotNullOrEmptyItemDataWeatherText = false;
        int itemDataPriceVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String itemDataPlaces = null;
        java.lang.String itemDataWeatherText = null;
        java.lang.String itemDataPriceRangeText = null;
        int itemDataWeatherVisibilityViewVISIBLEViewGONE4 = 0;
        boolean itemDataSubtitleIsNotNullOrEmptyItemDataSubtitle = false;
        boolean itemDataPlacesIsNotNullOrEmptyItemDataPlaces = false;
        boolean itemDataWeatherNull = false;
        boolean itemDataOfferCountIsNotNullOrEmptyItemDataOfferCountText = false;
        boolean itemDataTitleIsNotNullOrEmptyItemDataTitle = false;
        boolean itemDataPriceRangeIsNotNullOrEmptyItemDataPriceRangeText = false;
        boolean itemDataDistanceIsNotNullOrEmptyItemDataDistance = false;

        // Mask 0x5 matches a new itemData (0x1) or invalidate-all (0x4); a click-handler change
        // alone (0x2) skips all text, image and visibility work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null itemData every string and weather local stays null, and those nulls
                // flow into the checks below.
                if (itemData != null) {
                    // read itemData.subtitle
                    itemDataSubtitle = itemData.subtitle;
                    // read itemData.priceRangeText
                    itemDataPriceRangeText = itemData.priceRangeText;
                    // read itemData.places
                    itemDataPlaces = itemData.places;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.offerCountText
                    itemDataOfferCountText = itemData.offerCountText;
                    // read itemData.weather
                    itemDataWeather = itemData.weather;
                    // read itemData.distance
                    itemDataDistance = itemData.distance;
                    // read itemData.bgImageUrl
                    itemDataBgImageUrl = itemData.bgImageUrl;
                }


                // read AppUtil.isNotNullOrEmpty(itemData.subtitle)
                itemDataSubtitleIsNotNullOrEmptyItemDataSubtitle = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataSubtitle);
                // read AppUtil.isNotNullOrEmpty(itemData.priceRangeText)
                itemDataPriceRangeIsNotNullOrEmptyItemDataPriceRangeText = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataPriceRangeText);
                // read AppUtil.isNotNullOrEmpty(itemData.places)
                itemDataPlacesIsNotNullOrEmptyItemDataPlaces = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataPlaces);
                // read AppUtil.isNotNullOrEmpty(itemData.title)
                itemDataTitleIsNotNullOrEmptyItemDataTitle = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataTitle);
                // read AppUtil.isNotNullOrEmpty(itemData.offerCountText)
                itemDataOfferCountIsNotNullOrEmptyItemDataOfferCountText = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataOfferCountText);
                // read (itemData.weather) != (null)
                itemDataWeatherNull = (itemDataWeather) != (null);
                // read AppUtil.isNotNullOrEmpty(itemData.distance)
                itemDataDistanceIsNotNullOrEmptyItemDataDistance = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataDistance);
            // Each condition adds one of a pair of bits to the local copy only, recording which
            // branch was taken; e.g. a subtitle accepted by AppUtil.isNotNullOrEmpty adds 0x400,
            // otherwise 0x200. mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataSubtitleIsNotNullOrEmptyItemDataSubtitle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(itemDataPriceRangeIsNotNullOrEmptyItemDataPriceRangeText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(itemDataPlacesIsNotNullOrEmptyItemDataPlaces) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if(itemDataTitleIsNotNullOrEmptyItemDataTitle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(itemDataOfferCountIsNotNullOrEmptyItemDataOfferCountText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Unlike the string checks, weather is tested only against null, so a weather
                // object with no text still makes its container visible.
                if(itemDataWeatherNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(itemDataDistanceIsNotNullOrEmptyItemDataDistance) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // weather.text is read only when weather exists; otherwise it stays null and goes
                // into the text check below.
                if (itemDataWeather != null) {
                    // read itemData.weather.text
                    itemDataWeatherText = itemDataWeather.text;
                }


                // read AppUtil.isNotNullOrEmpty(itemData.subtitle) ? View.VISIBLE : View.GONE
                itemDataSubtitleVisibilityViewVISIBLEViewGONE = (itemDataSubtitleIsNotNullOrEmptyItemDataSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read AppUtil.isNotNullOrEmpty(itemData.priceRangeText) ? View.VISIBLE : View.GONE
                itemDataPriceVisibilityViewVISIBLEViewGONE = (itemDataPriceRangeIsNotNullOrEmptyItemDataPriceRangeText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read AppUtil.isNotNullOrEmpty(itemData.places) ? View.VISIBLE : View.GONE
                itemDataPlacesVisibilityViewVISIBLEViewGONE = (itemDataPlacesIsNotNullOrEmptyItemDataPlaces) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read AppUtil.isNotNullOrEmpty(itemData.title) ? View.VISIBLE : View.GONE
                itemDataTitleVisibilityViewVISIBLEViewGONE = (itemDataTitleIsNotNullOrEmptyItemDataTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read AppUtil.isNotNullOrEmpty(itemData.offerCountText) ? View.VISIBLE : View.GONE
                itemDataOfferCountVisibilityViewVISIBLEViewGONE = (itemDataOfferCountIsNotNullOrEmptyItemDataOfferCountText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (itemData.weather) != (null) ? View.VISIBLE : View.GONE
                itemDataWeatherVisibilityViewVISIBLEViewGONE = (itemDataWeatherNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read AppUtil.isNotNullOrEmpty(itemData.distance) ? View.VISIBLE : View.GONE
                itemDataDistanceVisibilityViewVISIBLEViewGONE = (itemDataDistanceIsNotNullOrEmptyItemDataDistance) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read AppUtil.isNotNullOrEmpty(itemData.weather.text)
            itemDataWeatherTextIsNotNullOrEmptyItemDataWeatherText = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemDataWeatherText);
            // tvWeather's visibility depends on the text, apart from llWeather: a non-null weather
            // whose text AppUtil.isNotNullOrEmpty rejects leaves llWeather VISIBLE and tvWeather
            // GONE, while a null weather makes llWeather GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataWeatherTextIsNotNullOrEmptyItemDataWeatherText) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read AppUtil.isNotNullOrEmpty(itemData.weather.text) ? View.VISIBLE : View.GONE
                itemDataWeatherVisibilityViewVISIBLEViewGONE4 = (itemDataWeatherTextIsNotNullOrEmptyItemDataWeatherText) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // One OnClickListenerImpl is created lazily and reused across passes, and setValue
                // swaps in the current handler; with a null handler the local stays null, so the
                // root loses its listener.
                if (clickHandler != null) {
                    // read clickHandler::onParentClick
                    clickHandlerOnParentClickAndroidViewViewOnClickListener = (((mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnParentClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Applies all model-driven view state in one place; tvLocation shows subtitle and tvPrice
        // shows priceRangeText, each paired with the visibility computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            // Called on every pass that handles an itemData change, even when the URL local is
            // null.
            com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem.loadImageFromURL(this.ivMultiutilitycard, itemDataBgImageUrl);
            this.llWeather.setVisibility(itemDataWeatherVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemDataDistance);
            this.tvDistance.setVisibility(itemDataDistanceVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itemDataSubtitle);
            this.tvLocation.setVisibility(itemDataSubtitleVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferCount, itemDataOfferCountText);
            this.tvOfferCount.setVisibility(itemDataOfferCountVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaces, itemDataPlaces);
            this.tvPlaces.setVisibility(itemDataPlacesVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemDataPriceRangeText);
            this.tvPrice.setVisibility(itemDataPriceVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
            this.tvTitle.setVisibility(itemDataTitleVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, itemDataWeatherText);
            this.tvWeather.setVisibility(itemDataWeatherVisibilityViewVISIBLEViewGONE4);
        }
        // Runs for a handler change or invalidate-all; a model-only change leaves the existing
        // listener in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks, replaced by each setValue call on the shared instance.
         */
        private com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem.ClickHandler value;
        /**
         * Returns null instead of this for a null handler, so the binding passes null to
         * setOnClickListener rather than a listener whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, the card's root LinearLayout, to the handler's
            // onParentClick.
            this.value.onParentClick(arg0); 
        }
    }
}
