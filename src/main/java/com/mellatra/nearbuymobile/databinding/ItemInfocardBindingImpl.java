/*
 * Binds an ItemModel and a click handler to an info card row. The icon URL goes to
 * InfoItemCard.loadImageFromUrl. The title and subtitle go to two text views, which are hidden
 * unless item data is present and the text passes AppUtil.isNotNullOrEmpty. The handler's
 * onParentClick is wired to the inner layout. Setters record one dirty bit per variable and
 * request a rebind, and executeBindings takes and clears the bits under the instance lock and
 * refreshes only the groups whose bits are set. A single OnClickListenerImpl is created lazily and
 * reused, with its target handler swapped on each bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.BulletCardItem;
import com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemInfocardBindingImpl extends ItemInfocardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views without public fields: the root layout, the inner layout that receives the click
     * listener, and the subtitle text view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final NB_TextView mboundView4;
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so rebinding does
     * not allocate a new listener.
     */
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentClickAndroidViewViewOnClickListener;

    public ItemInfocardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, matching the casts below: index 0 is the root, 1 the
        // clickable inner layout, 2 the icon, 3 the title and 4 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInfocardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (NB_TextView) bindings[3]
            );
        this.ivBankIcon.setTag(null);
        this.ivBankOfferTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (NB_TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets text, visibility, image and listener even
        // if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and 0x6 masks, so a full rebind refreshes both
                // the item views and the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Identifier 19 routes to the item data and 8 to the click handler; any other ID is
        // reported as unhandled by returning false.
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((BulletCardItem.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Sets bit 0x1 only, so changing the item leaves the click listener untouched on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable BulletCardItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0x2 only, so changing the handler rewires the listener without reloading
            // the icon or text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during the bind sets its bit again
            // for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemModel itemData = mItemData;
        java.lang.String itemDataSubtitle = null;
        int tvSubTitleVisibilityVar = 0;
        java.lang.String itemDataIconUrl = null;
        java.lang.String itemDataTitle = null;
        BulletCardItem.ClickHandler clickHandler = mClickHandler;
        int ivBankOfferTitleVisibilityVar = 0;
        boolean itemDataNotNullVar = false;
        boolean booleanItemDataSubtitleIsNotEmpty = false;
        boolean booleanItemDataTitleIsNotEmpty = false;
        OnClickListenerImpl clickHandlerOnParentClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 matches either a change to the item data or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                // With itemData null, all three strings stay null. The visibility checks below use
                // the non-short-circuit &, so AppUtil.isNotNullOrEmpty is still called with null.
                // Because itemDataNotNullVar is then false, both booleans are false and both text
                // views get GONE, whatever the check returns.
                if (itemData != null) {
                    // read itemData.subtitle
                    itemDataSubtitle = itemData.subtitle;
                    // read itemData.iconUrl
                    itemDataIconUrl = itemData.iconUrl;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                }


                // read (itemData)!=null
                itemDataNotNullVar = (itemData)!=null;
                // read ((itemData)!=null) && (AppUtil.isNotNullOrEmpty(itemData.subtitle))
                booleanItemDataSubtitleIsNotEmpty = itemDataNotNullVar & AppUtil.isNotNullOrEmpty(itemDataSubtitle);
                // read ((itemData)!=null) && (AppUtil.isNotNullOrEmpty(itemData.title))
                booleanItemDataTitleIsNotEmpty = itemDataNotNullVar & AppUtil.isNotNullOrEmpty(itemDataTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanItemDataSubtitleIsNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanItemDataTitleIsNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ((itemData)!=null) && (AppUtil.isNotNullOrEmpty(itemData.subtitle)) ? View.VISIBLE : View.GONE
                tvSubTitleVisibilityVar = ((booleanItemDataSubtitleIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
                // read ((itemData)!=null) && (AppUtil.isNotNullOrEmpty(itemData.title)) ? View.VISIBLE : View.GONE
                ivBankOfferTitleVisibilityVar = ((booleanItemDataTitleIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 matches either a change to the handler or a full rebind. With a null handler
        // the local listener stays null, and the clickable layout loses its listener further down.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onParentClick
                clickHandlerOnParentClickAndroidViewViewOnClickListener = (((mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnParentClickAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives a null URL whenever itemData is null, since the image is set on every item
            // pass.
            InfoItemCard.loadImageFromUrl(this.ivBankIcon, itemDataIconUrl);
            TextViewBindingAdapter.setText(this.ivBankOfferTitle, itemDataTitle);
            this.ivBankOfferTitle.setVisibility(ivBankOfferTitleVisibilityVar);
            TextViewBindingAdapter.setText(this.mboundView4, itemDataSubtitle);
            this.mboundView4.setVisibility(tvSubTitleVisibilityVar);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here removes any listener set by an earlier bind.
            this.mboundView1.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click, together with the clicked view, to the stored handler's onParentClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BulletCardItem.ClickHandler value;
        public OnClickListenerImpl setValue(BulletCardItem.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller using the return value installs no
            // listener rather than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onParentClick(arg0); 
        }
    }
    // bit 0x1: itemData changed, bit 0x2: clickHandler changed, bit 0x4: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
