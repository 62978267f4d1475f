/*
 * Concrete binding for landing_teaser_v2 that copies an ItemModel's title, subtitle and image URL
 * into the views and sends clicks on the parent layout to a ClickHandler. Each setter stores its
 * value, sets its own dirty bit, notifies the property and requests a rebind. executeBindings
 * later snapshots the bits and recomputes only the parts whose inputs changed. Bit 0x1 marks the
 * item and 0x2 the handler, while 0x4, set by invalidateAll, forces both because masks 0x5 and 0x6
 * each contain it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.MultiUtilityCardItem;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingTeaserV2;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LandingTeaserV2BindingImpl extends LandingTeaserV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id: mapBindings fills all four slots from the views' binding tags, which
     * the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created the first time it is needed and reused after that, so a rebind only points it at the
     * new handler.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentClickListener;

    public LandingTeaserV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LandingTeaserV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, 1 the icon, 2 the title and 3 the subtitle; the
        // argument order follows the base constructor's parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.rlParent.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 19 and 8 are the property ids the setters also pass to notifyPropertyChanged; any other
        // id stores nothing and returns false.
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((LandingTeaserV2.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so the next pass refreshes text, visibility and
            // image but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable LandingTeaserV2.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so only the click listener is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemData = mItemData;
        java.lang.String itemDataSubtitle = null;
        int tvTitleVfirstTwoItemsVISIBLEVfirstTwoItemsGONE = 0;
        boolean firstTwoItems = false;
        java.lang.String itemDataImageUrl = null;
        boolean subtitleEmptyFirstTwoItems = false;
        java.lang.String itemDataTitle = null;
        LandingTeaserV2.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnParentClickListener = null;
        boolean titleEmpty = false;
        int tvSubTitleVfirstTwoItemsVISIBLEVfirstTwoItemsGONE = 0;
        boolean firstTwoItemsSubtitleEmpty = false;
        boolean titleEmptyFirstTwoItems = false;

        // Runs when the item changed or everything was invalidated. Each text view is VISIBLE only
        // when the item is non-null and AppUtil.isNotNullOrEmpty accepts its text. For example, a
        // non-null item whose title passes and whose subtitle fails shows its title and sets the
        // subtitle to View.GONE, and a null item hides both.
        if ((dirtyFlags & 0x5L) != 0) {


                if (itemData != null) {
                    // read itemData.subtitle
                    itemDataSubtitle = itemData.subtitle;
                    // read itemData.imageUrl
                    itemDataImageUrl = itemData.imageUrl;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }


                // read itemData != null
                firstTwoItems = (itemData != null);
                // read AppUtil.isNotNullOrEmpty(itemData.subtitle)
                subtitleEmptyFirstTwoItems = AppUtil.isNotNullOrEmpty(itemDataSubtitle);
                // read AppUtil.isNotNullOrEmpty(itemData.title)
                titleEmpty = AppUtil.isNotNullOrEmpty(itemDataTitle);


                // read itemData != null & AppUtil.isNotNullOrEmpty(itemData.subtitle)
                firstTwoItemsSubtitleEmpty = ((firstTwoItems) ) && ((subtitleEmptyFirstTwoItems) );
                // read itemData != null & AppUtil.isNotNullOrEmpty(itemData.title)
                titleEmptyFirstTwoItems = ((firstTwoItems) ) && ((titleEmpty) );
            if((dirtyFlags & 0x5L) != 0) {
                if(firstTwoItemsSubtitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(titleEmptyFirstTwoItems) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // subtitle is shown only when item data is present and the subtitle is not empty
                tvSubTitleVfirstTwoItemsVISIBLEVfirstTwoItemsGONE = ((firstTwoItemsSubtitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // title is shown only when item data is present and the title is not empty
                tvTitleVfirstTwoItemsVISIBLEVfirstTwoItemsGONE = ((titleEmptyFirstTwoItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // setValue returns the shared listener only for a non-null handler, so a null
                // handler leaves the local listener null.
                if (clickHandler != null) {
                    // read clickHandler::onParentClick
                    clickHandlerOnParentClickListener = (((mClickHandlerOnParentClickListener == null) ? (mClickHandlerOnParentClickListener = new OnClickListenerImpl()) : mClickHandlerOnParentClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL may be null here when the item is null.
            MultiUtilityCardItem.loadImageFromURL(this.ivIcon, itemDataImageUrl);
            TextViewBindingAdapter.setText(this.tvSubTitle, itemDataSubtitle);
            this.tvSubTitle.setVisibility(tvSubTitleVfirstTwoItemsVISIBLEVfirstTwoItemsGONE);
            TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
            this.tvTitle.setVisibility(tvTitleVfirstTwoItemsVISIBLEVfirstTwoItemsGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null clears any listener set by an earlier pass.
            this.rlParent.setOnClickListener(clickHandlerOnParentClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LandingTeaserV2.ClickHandler value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener,
         * which then clears the listener.
         */
        public OnClickListenerImpl setValue(LandingTeaserV2.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings attaches this listener only after setting a non-null value, so value
            // is set whenever a click arrives.
            this.value.onParentClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
