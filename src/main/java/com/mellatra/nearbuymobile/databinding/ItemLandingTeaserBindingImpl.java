/*
 * Binds an ItemModel and a LandingTeaserItem.ClickHandler to a teaser row. The row has a
 * background image loaded from a URL, a title and a subtitle whose visibility depends on
 * AppUtil.isNotNullOrEmpty, and a click listener on the root LinearLayout. Each setter stores its
 * value, ORs a dirty bit and requests a rebind; executeBindings later takes and clears the bits
 * under the instance lock and touches only the views whose inputs changed. Bit 0x1 stands for the
 * item data, 0x2 for the click handler and 0x4 for a full refresh, so mask 0x5 selects the item
 * views and mask 0x6 the click listener.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.LandingTeaserItem;
import com.mellatra.nearbuymobile.util.AppUtil;

public class ItemLandingTeaserBindingImpl extends ItemLandingTeaserBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the overlap image is located by view id, into slot 4 of the bindings array; mapBindings
     * fills slots 0 to 3 from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_overlap, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private ItemLandingTeaserBindingImpl.OnClickListenerImpl mClickHandlerOnParentClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The array size 5 covers slot 0 (root), 1 (background), 2 (title), 3 (subtitle) and 4
     * (overlap image).
     */
    public ItemLandingTeaserBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLandingTeaserBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields are tracked because no observable fields are bound, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
        );
        // Tags are cleared once the views are mapped; setRootTag ties the root to this binding,
        // and invalidateAll schedules the first full bind.
        this.ivBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing replaces any pending bits with 0x4, which both masks in
            // executeBindings contain, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setItemData((ItemModel) variable);
        } else if (8 == variableId) {
            setClickHandler((LandingTeaserItem.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable final ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // The OR under the lock keeps a bit set by a concurrent setter from being lost before
            // executeBindings reads the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable final LandingTeaserItem.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed atomically, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being swallowed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ItemModel itemData = mItemData;
        LandingTeaserItem.ClickHandler ClickHandler = mClickHandler;
        java.lang.String itemDataSubTitleString = null;
        boolean itemDataSubTitleStringIsEmpty = false;
        boolean itemDataTitleStringIsEmpty = false;
        java.lang.String itemDataBgImageUrlString = null;
        android.graphics.drawable.Drawable subTitleAndroidDrawableRightJavaLangObjectNullSubTitleAndroidContentContextGetDrawableR_drawable_right_arrow = null;
        int itemDataSubTitleStringIsEmptySubTitleAndroidViewViewGONESubTitleAndroidViewViewVISIBLE = 0;
        java.lang.String itemDataTitleString = null;
        int itemDataTitleStringIsEmptyTitleAndroidViewViewGONETitleAndroidViewViewVISIBLE = 0;
        ItemLandingTeaserBindingImpl.OnClickListenerImpl ClickHandlerOnParentClick = null;

        // Runs when the item data changed (0x1) or on a full refresh (0x4). With null itemData all
        // three strings stay null, and the checks below still run on those nulls.
        if ((dirtyFlags & 0x5L) != 0) {


            if (itemData != null) {
                // read itemData.subtitle
                itemDataSubTitleString = itemData.subtitle;
                // read itemData.bgImageUrl
                itemDataBgImageUrlString = itemData.bgImageUrl;
                // read itemData.title
                itemDataTitleString = itemData.title;
            }


            // read AppUtil.isNotNullOrEmpty(itemData.subtitle)
            itemDataSubTitleStringIsEmpty = AppUtil.isNotNullOrEmpty(itemDataSubTitleString);
            // read AppUtil.isNotNullOrEmpty(itemData.title)
            itemDataTitleStringIsEmpty = AppUtil.isNotNullOrEmpty(itemDataTitleString);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemDataSubTitleStringIsEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemDataTitleStringIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read AppUtil.isNotNullOrEmpty(itemData.subtitle) ? @drawable/right_arrow : null
            if (itemDataSubTitleStringIsEmpty) {
                subTitleAndroidDrawableRightJavaLangObjectNullSubTitleAndroidContentContextGetDrawableR_drawable_right_arrow = AppCompatResources.getDrawable(subTitle.getContext(), R.drawable.right_arrow);
            } else {
                subTitleAndroidDrawableRightJavaLangObjectNullSubTitleAndroidContentContextGetDrawableR_drawable_right_arrow = null;
            }
            // read AppUtil.isNotNullOrEmpty(itemData.subtitle) ? View.VISIBLE : View.GONE
            itemDataSubTitleStringIsEmptySubTitleAndroidViewViewGONESubTitleAndroidViewViewVISIBLE = itemDataSubTitleStringIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            // read AppUtil.isNotNullOrEmpty(itemData.title) ? View.VISIBLE : View.GONE
            itemDataTitleStringIsEmptyTitleAndroidViewViewGONETitleAndroidViewViewVISIBLE = itemDataTitleStringIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener is prepared only for a non-null handler; with a null handler
        // ClickHandlerOnParentClick stays null and the root's listener is cleared below.
        if (((dirtyFlags & 0x6L) != 0) && (ClickHandler != null)) {

            // A single listener object is created lazily and then re-pointed at each new handler
            // instead of being recreated.
            if (mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) {
                mClickHandlerOnParentClickAndroidViewViewOnClickListener = new ItemLandingTeaserBindingImpl.OnClickListenerImpl();
            }
            ClickHandlerOnParentClick = mClickHandlerOnParentClickAndroidViewViewOnClickListener.setValue(ClickHandler);


        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The URL passed to loadImageFromURL may be null when itemData is null.
            LandingTeaserItem.loadImageFromURL(this.ivBg, itemDataBgImageUrlString);
            TextViewBindingAdapter.setDrawableRight(this.subTitle, subTitleAndroidDrawableRightJavaLangObjectNullSubTitleAndroidContentContextGetDrawableR_drawable_right_arrow);
            TextViewBindingAdapter.setText(this.subTitle, itemDataSubTitleString);
            this.subTitle.setVisibility(itemDataSubTitleStringIsEmptySubTitleAndroidViewViewGONESubTitleAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.title, itemDataTitleString);
            this.title.setVisibility(itemDataTitleStringIsEmptyTitleAndroidViewViewGONETitleAndroidViewViewVISIBLE);
        }
        // This also runs when the handler became null, so the root stops reacting to clicks.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(ClickHandlerOnParentClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        /**
         * Holds the handler that clicks are forwarded to.
         */
        private LandingTeaserItem.ClickHandler value;

        /**
         * Returning null for a null handler means the view never holds a listener whose handler is
         * null, so onClick can dereference value without a check.
         */
        public ItemLandingTeaserBindingImpl.OnClickListenerImpl setValue(@Nullable final LandingTeaserItem.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(final android.view.View arg0) {
            // The clicked view is passed on to onParentClick.
            this.value.onParentClick(arg0);
        }
    }
}
