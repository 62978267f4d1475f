/*
 * Binds the announcement card layout and routes clicks on the card view to the supplied click
 * handler. setVariable sends the two variable ids to the typed setters. setClickHandler stores the
 * handler, sets dirty bit 0x2, announces the change and requests a rebind, while invalidateAll
 * from the constructor sets bit 0x4. executeBindings snapshots and clears the flags under the
 * instance lock; when either bit is set, it builds or reuses one cached listener pointed at the
 * current handler, or null if there is none, and installs that on the card.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;

public class ItemAnnouncementCardBindingImpl extends ItemAnnouncementCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card (slot 1) and the outer layout (slot 0) have no id entries; mapBindings finds
        // them otherwise, and the constructor clears their tags.
        sViewsWithIds.put(R.id.iv_bg_image, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ivTryNow, 5);
    }
    // listeners
    private OnClickListenerImpl mClickHandlerOnParentClickAndroidViewViewOnClickListener;

    public ItemAnnouncementCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, with the try-now image at 5 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncementCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            );
        this.cvAnnouncement.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for the whole binding; executeBindings tests it together with the
                // handler bit through the mask 0x6.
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
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.AnnouncementCardItem.ClickHandler) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable ItemModel ItemData) {
        this.mItemData = ItemData;
    }
    @Override
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.AnnouncementCardItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed, which is enough on its own to reinstall the
            // card's listener.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter.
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
            // Snapshotting and resetting under the lock means a setter call on another thread
            // during binding marks the flags again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.discovery.storefront.AnnouncementCardItem.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnParentClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers bit 0x2 from setClickHandler and bit 0x4 from invalidateAll; for
        // example, flags of 0x2 pass the test, while flags of 0 leave the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickHandler != null) {
                    // reuse the cached listener, pointing it at the current handler
                    clickHandlerOnParentClickAndroidViewViewOnClickListener = ((mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnParentClickAndroidViewViewOnClickListener).setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler the listener is null, which removes any earlier listener from
            // the card.
            this.cvAnnouncement.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.AnnouncementCardItem.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.AnnouncementCardItem.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener that would forward to nothing
            // from being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null handler.
            this.value.onParentClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
