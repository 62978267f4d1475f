/*
 * Implements the navigation card's only binding: whenever the click handler is set or everything
 * is invalidated, it installs a listener on the announcement card that forwards clicks to the
 * handler's onParentClick. Dirty bits record pending work, 0x1 for a new handler and 0x2 for
 * invalidate-all, and executeBindings takes and clears them under the object's lock. No text or
 * image is bound; the other views are only located so the base class can expose them.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class ItemNavigationCardBindingImpl extends ItemNavigationCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Places four views that have ids but no expressions in slots 2 to 5 of the six-slot array
     * from mapBindings; slots 0 and 1 hold the root FrameLayout and the card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297690, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ivTryNow, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNavigationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNavigationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            );
        // Only the two views that mapBindings found through binding tags have those tags cleared.
        this.cvAnnouncement.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first pass, which attaches the listener or, with no
        // handler yet, sets none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; mask 0x3 in executeBindings accepts it together
                // with the handler bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is recognised, the same id setClickHandler sends to notifyPropertyChanged; any
        // other id returns false.
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reads and clears the mask in one locked step, so a handler set during this pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnParentClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // The listener instance is created once and reused; setValue returns null for a
                // null handler, leaving the local null.
                if (clickHandler != null) {
                    // read clickHandler::onParentClick
                    clickHandlerOnParentClickAndroidViewViewOnClickListener = (((mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnParentClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicks are taken on cvAnnouncement, not on the root FrameLayout; a null argument
            // removes any earlier listener.
            this.cvAnnouncement.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.NavigationCardItem.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked card view to the current handler's onParentClick.
            this.value.onParentClick(arg0); 
        }
    }
}
