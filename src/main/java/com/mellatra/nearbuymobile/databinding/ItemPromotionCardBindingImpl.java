/*
 * Concrete binding for the promotion card: it locates the card's views, keeps the click handler
 * and attaches click listeners when a binding pass runs. The constructor maps the inflated tree
 * into a 26-slot array, passes the slots to the base class and calls invalidateAll. Setting a
 * handler raises a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock, then sets the listeners. Two reusable listener objects forward
 * clicks to the handler's onParentClick and onKnowMoreClick, so each rebind updates their target
 * instead of allocating new listeners.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionCardItem;

public class ItemPromotionCardBindingImpl extends ItemPromotionCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here; they hold
     * the four views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTagLayout, 4);
        sViewsWithIds.put(R.id.rlParent, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.rlChild, 7);
        sViewsWithIds.put(R.id.nonImageTagLayout, 8);
        sViewsWithIds.put(R.id.tvDiscountText, 9);
        sViewsWithIds.put(R.id.tv_infotext, 10);
        sViewsWithIds.put(R.id.expiryText, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.tvUseCode, 13);
        sViewsWithIds.put(com.appsflyer.R.id.title, 14);
        sViewsWithIds.put(R.id.llViewOffer, 15);
        sViewsWithIds.put(R.id.viewAllOffers, 16);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.expired_overlay, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.promoFooter, 21);
        sViewsWithIds.put(R.id.imageView4, 22);
        sViewsWithIds.put(R.id.tv_validity_text, 23);
        sViewsWithIds.put(2131299823, 24);
        sViewsWithIds.put(R.id.promoHint, 25);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnParentClickAndroidViewViewOnClickListener;
    /**
     * This listener and the parent-click one above are created lazily in executeBindings and then
     * reused by every later pass.
     */
    @Nullable
    private OnClickListenerImpl1 mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener;

    public ItemPromotionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots, indices 0 to 25, which covers the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemPromotionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its slot holding that view type, so a layout change must keep
        // sViewsWithIds and these indices in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[24]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[23]
            , (android.view.View) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            );
        // Clears the tags on the views held in slots 0 to 3, the ones not located through
        // sViewsWithIds.
        this.bgImageView.setTag(null);
        this.llMainLayout.setTag(null);
        this.parentLayout.setTag(null);
        this.tvKnowMore.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs and sets the listeners, which stay null until a
        // handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value seen before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the click handler, the same id notified in setClickHandler; any other
        // id is ignored and reported by returning false.
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionCardItem.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable PromotionCardItem.ClickHandler ClickHandler) {
        // Stored before the dirty bit is raised, so the next pass reads the new value.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8 and then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock; a handler set during this pass raises a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionCardItem.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerKnowMoreClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnParentClickAndroidViewViewOnClickListener = null;

        // Either bit in 0x3 (handler changed, or full invalidation) rebuilds the listeners. For
        // example, after setClickHandler(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // listeners point at h; if h is null, both become null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (clickHandler) ? (clickHandler::onParentClick) : (null)
                clickHandlerOnParentClickAndroidViewViewOnClickListener = (clickHandler) != null ? (((mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnParentClickAndroidViewViewOnClickListener).setValue(clickHandler)) : null;
                // read (clickHandler) ? (clickHandler::onKnowMoreClick) : (null)
                clickHandlerKnowMoreClickAndroidViewViewOnClickListener = (clickHandler) != null ? (((mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener).setValue(clickHandler)) : null;
        }
        // The parent listener goes on both the background image and the main layout, and the
        // know-more listener goes on tvKnowMore; a null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bgImageView.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
            this.llMainLayout.setOnClickListener(clickHandlerOnParentClickAndroidViewViewOnClickListener);
            this.tvKnowMore.setOnClickListener(clickHandlerKnowMoreClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; each pass replaces it instead of creating a
         * new listener.
         */
        private PromotionCardItem.ClickHandler value;
        public OnClickListenerImpl setValue(PromotionCardItem.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener; otherwise it
            // returns this, so the call can be chained.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Dereferences value directly; executeBindings installs this listener only after a
            // non-null setValue.
            this.value.onParentClick(view); 
        }
    }
    /**
     * Same pattern as the parent-click listener, but it routes to onKnowMoreClick and backs
     * tvKnowMore.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PromotionCardItem.ClickHandler value;
        public OnClickListenerImpl1 setValue(PromotionCardItem.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onKnowMoreClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
