/*
 * Concrete binding for item_actionable_footer that turns an ItemModel and a click handler into
 * view state. Each setter stores its value, ORs in its own dirty bit under the binding's lock and
 * requests a rebind: 0x1 for item data and 0x2 for the click handler, while invalidateAll uses
 * 0x4. executeBindings later takes and clears the bits and updates only the views tied to them.
 * Item data drives the text and visibility of tvViewAllOption and the visibility of the
 * RelativeLayout in slot 1. The click handler is wrapped in one reusable OnClickListenerImpl that
 * is set on rlActionable.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ItemActionableFooterBindingImpl extends ItemActionableFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Positions in the seven-slot bindings array. Slots 0 to 2 are not listed here;
        // mapBindings still fills them for the root, mboundView1 and tvViewAllOption, whose tags
        // the constructor later clears.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.iv_left_icon, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentCLickAndroidViewViewOnClickListener;

    public ItemActionableFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActionableFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlActionable.setTag(null);
        this.tvViewAllOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tied to no variable, yet it overlaps both masks in executeBindings (0x5
                // and 0x6), so a full invalidation rebinds text, visibility and the listener.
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
        // 19 is the id setItemData reports to notifyPropertyChanged and 8 the one setClickHandler
        // reports. Any other id returns false, telling the caller the variable does not belong to
        // this layout.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.ActionableFooterCardItem.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings redoes text and visibility but
            // leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding; the views themselves change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.ActionableFooterCardItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during the
            // rest of this method sets fresh bits and requests another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean nearlyEmptyTitle = false;
        boolean nearlyEmptyIcon = false;
        com.mellatra.nearbuymobile.feature.discovery.storefront.ActionableFooterCardItem.ClickHandler clickHandler = mClickHandler;
        java.lang.String icon = null;
        java.lang.String title = null;
        int titleViewVISIBLEViewGONE = 0;
        int imageViewGONEViewVISIBLE = 0;
        OnClickListenerImpl clickHandlerOnParentCLick = null;
        com.mellatra.nearbuymobile.feature.discovery.ItemModel itemData = mItemData;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null itemData both strings stay null and are still passed to the checks
                // below, so a missing item goes through the same AppUtil checks.
                if (itemData != null) {
                    // read itemData.bgImageUrl
                    icon = itemData.bgImageUrl;
                    // read itemData.title
                    title = itemData.title;
                }

                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(icon)
                nearlyEmptyIcon = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(icon);
                // read com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(title)
                nearlyEmptyTitle = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(title);
            if((dirtyFlags & 0x5L) != 0) {
                if(nearlyEmptyIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(nearlyEmptyTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (nearlyEmptyIcon) ? (View.GONE) : (View.VISIBLE)
                imageViewGONEViewVISIBLE = ((nearlyEmptyIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (nearlyEmptyTitle) ? (View.VISIBLE) : (View.GONE)
                titleViewVISIBLEViewGONE = ((nearlyEmptyTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler skips the wrapper, so the local stays null and
            // setOnClickListener(null) below clears any earlier listener.
            if (clickHandler != null) {
                if (this.mClickHandlerOnParentCLickAndroidViewViewOnClickListener == null) {
                    // The wrapper is created once and reused; setValue swaps the handler it
                    // forwards to, so a rebind allocates no new listener.
                    this.mClickHandlerOnParentCLickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerOnParentCLick = this.mClickHandlerOnParentCLickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
            this.rlActionable.setOnClickListener(clickHandlerOnParentCLick);
        }
        // Example: if AppUtil reports the URL non-empty and the title empty, both mboundView1 and
        // tvViewAllOption become GONE. With a title but no URL, both become VISIBLE and the title
        // text is shown.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(imageViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewAllOption, title);
            this.tvViewAllOption.setVisibility(titleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.ActionableFooterCardItem.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.ActionableFooterCardItem.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set before this listener is attached, because executeBindings attaches the
            // listener only with a non-null handler.
            this.value.onParentCLick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): !(com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemData.bgImageUrl))
        flag 4 (0x10L): com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemData.bgImageUrl)
        flag 5 (0x20L): !(com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemData.title))
        flag 6 (0x40L): com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(itemData.title)
    flag mapping end*/
}
