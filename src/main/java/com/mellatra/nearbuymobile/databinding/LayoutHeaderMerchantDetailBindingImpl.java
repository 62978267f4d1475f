/*
 * Binds the merchant-detail header layout to two inputs, a click handler and an image count, and
 * pushes them onto views when executeBindings runs. Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears those bits under the object
 * lock, then refreshes only the view groups whose bits are set. The handler is wrapped in four
 * reusable listener objects that forward clicks to its image-list, favourite, share and back-press
 * methods. The included footer binding shares invalidation, pending checks and the lifecycle owner
 * with this binding. The footer, plus any view-stub bindings that have been inflated, is executed
 * at the end of each pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHeaderMerchantDetailBindingImpl extends LayoutHeaderMerchantDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 view slots. The entry says the view in slot 4 includes
        // layout_merchant_detail_image_footer, whose binding is stored in slot 7; the constructor
        // passes slot 7 to super as bottomStripMerchantDetail.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(4, 
            new String[] {"layout_merchant_detail_image_footer"},
            new int[] {7},
            new int[] {com.mellatra.nearbuymobile.R.layout.layout_merchant_detail_image_footer});
        // Maps view ids to slots 8 to 26 so that mapBindings can place those views in the bindings
        // array. Slots 0 to 6 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.header_view, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.vp_dealSlideShow, 9);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.cpi_indicator, 10);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.write_your_review, 11);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_share_layout, 12);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fav_image_icon, 13);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fav_count_button, 14);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.viewstub_non_selling_merchant_detail, 15);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.viewstub_detail_occasion_container, 16);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.viewstub_other_options_container, 17);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.view_occasion_options, 18);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.header_dealoption, 19);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.viewstub_ticketing_calendar_section, 20);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_dealoption, 21);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.viewstub_travel_calendar_section, 22);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_travel_options_list, 23);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.deal_options_shadow, 24);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider_fb_connect, 25);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.viewstub_container_fb_connect, 26);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView1 (slot 1) and this container (slot 2) have no public field in the parent class.
     * They are kept here only so that executeBindings can set their click listeners and
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mClickHandlerOnImageListClickAndroidViewViewOnClickListener;
    /**
     * These cached listeners start as null. executeBindings creates each one the first time it
     * sees a non-null handler, and on later passes it re-points the same object at the current
     * handler, so changing the handler does not allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mClickHandlerOnFavClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickHandlerOnClickShareAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickHandlerOnBackPressAndroidViewViewOnClickListener;

    public LayoutHeaderMerchantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 27-element array. Slot N holds the view or
        // included binding that the tables above assign to N, and the private constructor reads
        // the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderMerchantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields. Only the footer binding is observed, as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageFooterBinding) bindings[7]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ExpandableListView) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_ExpandedListView) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (android.view.View) bindings[18]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , (com.mellatra.nearbuymobile.view.NB_AutoScrollViewPager) bindings[9]
            );
        // Marks this binding as the footer's containing binding.
        setContainedBinding(this.bottomStripMerchantDetail);
        // Tags on the tagged views are cleared once mapBindings has located them.
        this.favImageButton.setTag(null);
        this.ivImageList.setTag(null);
        this.llBottomStrip.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.shareImageButton.setTag(null);
        // Each ViewStubProxy is tied to this binding. When a stub inflates, getBinding on that
        // proxy can then return a binding, which executeBindings runs.
        this.viewstubContainerFbConnect.setContainingBinding(this);
        this.viewstubDetailOccasionContainer.setContainingBinding(this);
        this.viewstubNonSellingMerchantDetail.setContainingBinding(this);
        this.viewstubOtherOptionsContainer.setContainingBinding(this);
        this.viewstubTicketingCalendarSection.setContainingBinding(this);
        this.viewstubTravelCalendarSection.setContainingBinding(this);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) falls inside both masks used by executeBindings: 0x8 & 0xa = 0x8,
                // and 0x8 & 0xc = 0x8. The next pass therefore rebinds listeners, text and
                // visibility. Plain assignment drops any earlier bits, but no work is lost because
                // this bit covers both sections.
                mDirtyFlags = 0x8L;
        }
        // The footer is part of this header, so it is invalidated in the same call.
        bottomStripMerchantDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if its own flags are set or the footer has pending bindings.
        // View-stub bindings are not consulted here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomStripMerchantDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 15 are the ids that setClickHandler and setImageCount pass to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler) variable);
        }
        else if (15 == variableId) {
            // The cast unboxes an Integer, so a null variable throws a NullPointerException here.
            setImageCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 (flag 1) is matched by the 0xa mask, so only the listener section runs on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first; requestRebind then schedules executeBindings
        // rather than running it inline.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageCount(int ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            // Bit 0x4 (flag 2) is matched by the 0xc mask, so only the text and visibility section
            // runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the footer so that its bindings follow the same lifecycle.
        bottomStripMerchantDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. A change to any other id returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomStripMerchantDetail((com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomStripMerchantDetail(com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageFooterBinding BottomStripMerchantDetail, int fieldId) {
        // Only the catch-all BR._all id counts, and it sets bit 0x1. Since 0x1 & 0xa and 0x1 & 0xc
        // are both 0, the resulting pass skips both view sections and only reaches
        // executeBindingsOn for the footer.
        if (fieldId == com.mellatra.nearbuymobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore sets bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jStringValueOfImageCount = null;
        // Fields are copied to locals once, so the whole pass uses one consistent handler and
        // count.
        com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnImageListClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnFavClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnBackPressAndroidViewViewOnClickListener = null;
        int imageCount = mImageCount;
        int imageCountInt1ViewVISIBLEViewGONE = 0;
        boolean imageCountInt1 = false;

        // Runs when the handler changed (0x2) or on a full invalidate (0x8). If the handler is
        // null, all four locals stay null, and the views below get null listeners, which removes
        // their click handling.
        if ((dirtyFlags & 0xaL) != 0) {



                // For example, on the first pass with a handler, OnClickListenerImpl is created
                // and cached. On a later pass with a new handler, the same object's setValue
                // stores the new handler and returns the object itself, because the value is
                // non-null.
                if (clickHandler != null) {
                    // read ClickHandler::onImageListClick
                    clickHandlerOnImageListClickAndroidViewViewOnClickListener = (((mClickHandlerOnImageListClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnImageListClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnImageListClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read ClickHandler::onFavClick
                    clickHandlerOnFavClickAndroidViewViewOnClickListener = (((mClickHandlerOnFavClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnFavClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnFavClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read ClickHandler::onClickShare
                    clickHandlerOnClickShareAndroidViewViewOnClickListener = (((mClickHandlerOnClickShareAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickShareAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read ClickHandler::onBackPress
                    clickHandlerOnBackPressAndroidViewViewOnClickListener = (((mClickHandlerOnBackPressAndroidViewViewOnClickListener == null) ? (mClickHandlerOnBackPressAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnBackPressAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // Runs when the count changed (0x4) or on a full invalidate (0x8). For example, a count of
        // 3 gives VISIBLE and the text "+3". A count of 1 or 0 gives GONE, but the text is still
        // set, to "+1" or "+0".
        if ((dirtyFlags & 0xcL) != 0) {



                // read imageCount > 1
                imageCountInt1 = (imageCount) > (1);
            // Bits 0x10 and 0x20 record which branch of the visibility choice was taken. They live
            // only in the local dirtyFlags, and nothing later in this pass reads them.
            if((dirtyFlags & 0xcL) != 0) {
                if(imageCountInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read imageCount > 1 ? View.VISIBLE : View.GONE
                imageCountInt1ViewVISIBLEViewGONE = ((imageCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "+" + imageCount
                jStringValueOfImageCount = ("+" + imageCount);
        }
        // Back press is attached to the slot 1 image view, and the image-list click to the slot 2
        // container.
        if ((dirtyFlags & 0xaL) != 0) {

            this.favImageButton.setOnClickListener(clickHandlerOnFavClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clickHandlerOnBackPressAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnImageListClickAndroidViewViewOnClickListener);
            this.shareImageButton.setOnClickListener(clickHandlerOnClickShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivImageList, jStringValueOfImageCount);
            this.ivImageList.setVisibility(imageCountInt1ViewVISIBLEViewGONE);
            // The container shares the label's visibility, so the whole image-list area hides when
            // there is one image or none.
            this.mboundView2.setVisibility(imageCountInt1ViewVISIBLEViewGONE);
        }
        // Runs the footer on every pass, independent of this binding's own flags.
        executeBindingsOn(bottomStripMerchantDetail);
        // getBinding stays null until the stub has been inflated, so stubs that were never
        // inflated are skipped.
        if (viewstubContainerFbConnect.getBinding() != null) {
            executeBindingsOn(viewstubContainerFbConnect.getBinding());
        }
        if (viewstubDetailOccasionContainer.getBinding() != null) {
            executeBindingsOn(viewstubDetailOccasionContainer.getBinding());
        }
        if (viewstubNonSellingMerchantDetail.getBinding() != null) {
            executeBindingsOn(viewstubNonSellingMerchantDetail.getBinding());
        }
        if (viewstubOtherOptionsContainer.getBinding() != null) {
            executeBindingsOn(viewstubOtherOptionsContainer.getBinding());
        }
        if (viewstubTicketingCalendarSection.getBinding() != null) {
            executeBindingsOn(viewstubTicketingCalendarSection.getBinding());
        }
        if (viewstubTravelCalendarSection.getBinding() != null) {
            executeBindingsOn(viewstubTravelCalendarSection.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler last passed to setValue, and onClick calls it.
         */
        private com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler. executeBindings calls setValue only with a non-null
            // handler, so there it gets the listener back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onImageListClick.
            value.onImageListClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onFavClick.
            value.onFavClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onClickShare.
            value.onClickShare(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onBackPress.
            value.onBackPress(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom_strip_merchant_detail
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): imageCount
        flag 3 (0x8L): null
        flag 4 (0x10L): imageCount > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): imageCount > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
