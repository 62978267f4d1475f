/*
 * Implements the single item card binding. Setting the item model or the click handler stores it,
 * sets a dirty bit and schedules a rebind. executeBindings later copies the title, subtitle and
 * image url into the views and installs the click listener, touching only the parts whose bits are
 * set. The click handler is wrapped in a reusable listener object that forwards taps on the card
 * root to the handler's onParentClick.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class NewSingleItemCardBindingImpl extends NewSingleItemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 7 are views found by id. Slots 0 to 3, the root and the three views with
        // bound values, are found through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.rl_parent_2, 4);
        sViewsWithIds.put(R.id.cv_icon, 5);
        sViewsWithIds.put(R.id.v_bottom_space, 6);
        sViewsWithIds.put(R.id.v_divider_line, 7);
    }
    /**
     * Created the first time it is needed and reused after that, with setValue swapping in the
     * current handler.
     */
    private OnClickListenerImpl mClickHandlerOnParentClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag mapping end*/

    public NewSingleItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewSingleItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.ivIcon.setTag(null);
        this.rlParent.setTag(null);
        this.tvHeading.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag, while 0x1 and 0x2 mark itemData and
                // clickHandler. Setting it here replaces the all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Id 19 matches the notification sent by setItemData, and id 8 the one sent by
        // setClickHandler; other ids report false.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so nothing
        // arrives here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared together under the lock, so a setter that runs after the
        // snapshot sets its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.discovery.ItemModel itemData = mItemData;
        java.lang.String itemDataSubtitle = null;
        java.lang.String itemDataImageUrl = null;
        java.lang.String itemDataTitle = null;
        com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnParentClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 means itemData or a full refresh, and 0x6 means clickHandler or a full refresh.
        // Example: if only setClickHandler ran since the last pass, the flags are 0x2; 0x2 & 0x5
        // is 0, so the texts and image are left alone, while 0x2 & 0x6 is 0x2, so the listener is
        // rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemData != null) {
                    // read itemData.subtitle
                    itemDataSubtitle = itemData.subtitle;
                    // read itemData.imageUrl
                    itemDataImageUrl = itemData.imageUrl;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler no setValue call is made and the local stays null, so the
                // card's listener is removed.
                if (clickHandler != null) {
                    // read clickHandler::onParentClick
                    clickHandlerOnParentClickAndroidViewViewOnClickListener = (((mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnParentClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null itemData sends a null url, title and subtitle to these three calls.
            com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard.loadImageFromUrl(this.ivIcon, itemDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemDataSubtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlParent.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns this, so onClick only runs while a handler is set.
         */
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view, the card root, to the handler.
            value.onParentClick(arg0); 
        }
    }
}
