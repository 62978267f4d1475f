/*
 * Fills the info card from an ItemModel and sends card clicks to a BulletV2Card.ClickHandler. Each
 * setter stores its value, sets its dirty bit, notifies the property id and requests a rebind.
 * executeBindings later copies and clears the flags under the lock and updates only the views
 * whose inputs changed. Bit 0x1 tracks itemData, 0x2 the click handler and 0x4 marks everything,
 * so the mask 0x5 selects the item views and the mask 0x6 selects the listener.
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

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.BulletV2Card;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class NewItemInfoCardBindingImpl extends NewItemInfoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, in slot 4; slots 0 to 3 come from views tagged in the
        // layout, five slots in all.
        sViewsWithIds.put(R.id.iv_bank_icon, 4);
    }
    @NonNull
    private final LinearLayout rootItemLayout;
    @NonNull
    private final NB_TextView subtitleView;
    /**
     * Created on first use and reused after that, so binding a new handler does not make a new
     * listener.
     */
    @Nullable
    private OnClickListenerImpl parentClickListener;

    public NewItemInfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewItemInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (NB_TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Views that are mapped by tag have their tags cleared; the icon, which was found by id,
        // is left as it is.
        this.ivBankOfferTitle.setTag(null);
        this.llParent.setTag(null);
        // Slots 1 and 3 are kept here rather than passed up, because only this class writes to
        // them.
        this.rootItemLayout = (LinearLayout) bindings[1];
        this.rootItemLayout.setTag(null);
        this.subtitleView = (NB_TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit above both variable bits; both masks 0x5 and 0x6 include it, so
                // every view is updated.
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
        // 19 selects itemData and 8 the click handler; other ids return false.
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((BulletV2Card.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost if executeBindings clears
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 19 changed before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable BulletV2Card.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs afterwards marks a
            // fresh rebind instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataBoolean = false;
        java.lang.String newSubtitle = null;
        boolean itemSubtitleNotNullOrEmpty = false;
        java.lang.String newTitle = null;
        int subtitleViewVisibility = 0;
        boolean itemTitleNotNullOrEmpty = false;
        boolean showSubtitle = false;
        int ivBankOfferTitleVisibility = 0;
        ItemModel itemData = mItemData;
        BulletV2Card.ClickHandler clickHandler = mClickHandler;
        boolean showTitle = false;
        View.OnClickListener clickHandlerOnParentClick = null;

        // Runs when itemData changed (0x1) or everything is invalid (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemData != null) {
                    // read itemData.subtitle
                    newSubtitle = itemData.subtitle;
                    // read itemData.title
                    newTitle = itemData.title;
                }
                // A null item leaves both strings null, and this check hides both texts whatever
                // the strings are.
                itemDataBoolean = (itemData) != (null);

                // Example: with itemData null, itemDataBoolean is false, so showTitle and
                // showSubtitle are false whatever AppUtil returns, and both views become GONE.
                itemSubtitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(newSubtitle);
                itemTitleNotNullOrEmpty = AppUtil.isNotNullOrEmpty(newTitle);

                // text is shown only when the item exists and the text is not empty
                showSubtitle = itemSubtitleNotNullOrEmpty & itemDataBoolean;
                showTitle = itemDataBoolean & itemTitleNotNullOrEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(showSubtitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // GONE rather than INVISIBLE, so a hidden text takes no space in the card.
            subtitleViewVisibility = ((showSubtitle) ? (View.VISIBLE) : (View.GONE));
            ivBankOfferTitleVisibility = ((showTitle) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the handler changed (0x2) or everything is invalid (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            if (clickHandler != null) {
                // When the handler is null this is skipped and the listener stays null, so the
                // card's click listener is removed below.
                clickHandlerOnParentClick = (((parentClickListener == null) ? (parentClickListener = new OnClickListenerImpl()) : parentClickListener).setValue(clickHandler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and visibility are written together, so a hidden view also gets the current
            // item's text, which is null when there is no item.
            TextViewBindingAdapter.setText(this.ivBankOfferTitle, newTitle);
            this.ivBankOfferTitle.setVisibility(ivBankOfferTitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, newSubtitle);
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Clicks are attached to rootItemLayout (slot 1), not to the outer llParent.
            this.rootItemLayout.setOnClickListener(clickHandlerOnParentClick);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Forwards clicks to the bound click handler's onParentClick
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BulletV2Card.ClickHandler value;
        /**
         * Returns this only for a non-null handler, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(BulletV2Card.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The listener is attached only after setValue has received a non-null handler.
            this.value.onParentClick(view); 
        }
    }
    /**
     * All bits are set as soon as field initializers run; the constructor's invalidateAll then
     * replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
