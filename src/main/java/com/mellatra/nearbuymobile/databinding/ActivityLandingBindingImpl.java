/*
 * Binds the landing screen layout to a page response and a click handler. Each setter stores its
 * value, sets a dirty bit and asks for a rebind, and executeBindings later reads the bits to
 * choose which views to update. Bit 0x1 marks the response, 0x2 the handler and 0x4 a full
 * refresh, so mask 0x5 selects the title work and 0x6 the listener work. The title shows the page
 * title in upper case or turns invisible, while both back buttons and the video container forward
 * clicks to the handler through two reusable listener classes.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_PinnedSectionListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ActivityLandingBindingImpl extends ActivityLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that only need a reference to slots 6 to 16 of the bindings array; slots 0 to
        // 5 hold the views that carry binding expressions, which the constructor pulls out by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 6);
        sViewsWithIds.put(R.id.fl_image_container, 7);
        sViewsWithIds.put(R.id.tv_title_text, 8);
        sViewsWithIds.put(R.id.iv_bgImage, 9);
        sViewsWithIds.put(R.id.layout_toolBar, 10);
        sViewsWithIds.put(R.id.toolbar2, 11);
        sViewsWithIds.put(R.id.rl_layout, 12);
        sViewsWithIds.put(R.id.main_content, 13);
        sViewsWithIds.put(R.id.lv_landing, 14);
        sViewsWithIds.put(R.id.ll_landing_activity, 15);
        sViewsWithIds.put(R.id.video_view, 16);
    }
    /**
     * Kept between rebinds, so a new handler only swaps the target inside the same listener
     * object.
     */
    private ActivityLandingBindingImpl.OnClickListenerImpl mClickHandlerOnBackButtonClickAndroidViewViewOnClickListener;
    private ActivityLandingBindingImpl.OnClickListenerImpl1 mClickHandlerOnVideoClickAndroidViewViewOnClickListener;

    public ActivityLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 17 views, one per index used below;
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to react to. Each
        // cast depends on that index holding the view type the layout gives the ID, or it fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[6]
            , (NB_PinnedSectionListView) bindings[14]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[13]
            , (NB_TextView) bindings[3]
            , (AppBarLayout) bindings[11]
            , (NB_TextView) bindings[8]
            , (VideoView) bindings[16]
            );
        // Clears the tags mapBindings used to find these six views; setRootTag then links this
        // binding to the root view.
        this.footerLandingActivity.setTag(null);
        this.frameTopLayout.setTag(null);
        this.ivBack.setTag(null);
        this.ivBack1.setTag(null);
        this.rlVideo.setTag(null);
        this.tbTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies both the title and the
        // listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already falls in both masks and any pending
                // 0x1 or 0x2 adds nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 21 and 8 identify the two layout variables; any other id is ignored and returns
        // false, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        // 21: landingPageResponse
        if (21 == variableId) {
            setLandingPageResponse((LandingPageResponse) variable);
        }
        // 8: clickHandler
        else if (8 == variableId) {
            setClickHandler((LandingActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLandingPageResponse(@Nullable LandingPageResponse LandingPageResponse) {
        // Stores the value, sets bit 0x1 under the lock, tells property listeners about id 21 and
        // schedules executeBindings.
        this.mLandingPageResponse = LandingPageResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable LandingActivity.ClickHandler ClickHandler) {
        // Sets bit 0x2 only, so the next executeBindings rewires listeners but leaves the title
        // alone.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked there is no field change that could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called while views are being
        // updated marks fresh work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String landingPageResponsePageTitle = null;
        boolean landingPageResponsePageTitleIsEmpty = false;
        java.lang.String landingPageResponsePageTitleToUpperCase = null;
        int tbTitleVisibility = 0;
        OnClickListenerImpl clickHandlerOnBackButtonClickListener = null;
        OnClickListenerImpl1 clickHandlerOnVideoClickListener = null;
        com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingPageResponse landingPageResponse = mLandingPageResponse;
        com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity.ClickHandler clickHandler = mClickHandler;

        // Example: a null response gives a null title, the empty check is true, so the text
        // becomes null and the view INVISIBLE; a title "Deals" becomes "DEALS" (upper-cased in the
        // default locale) and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (landingPageResponse != null) {
                    // read landingPageResponse.pageTitle
                    landingPageResponsePageTitle = landingPageResponse.pageTitle;
                }


                // read !AppUtil.isNotNullOrEmpty(landingPageResponse.pageTitle)
                landingPageResponsePageTitleIsEmpty = !AppUtil.isNotNullOrEmpty(landingPageResponsePageTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(landingPageResponsePageTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (landingPageResponsePageTitle != null) {
                    // read landingPageResponse.pageTitle.toUpperCase()
                    landingPageResponsePageTitleToUpperCase = landingPageResponsePageTitle.toUpperCase();
                }
                // without a title the view is hidden but keeps its space
                tbTitleVisibility = landingPageResponsePageTitleIsEmpty ? View.INVISIBLE : View.VISIBLE;
        }
        // With a null handler both listener locals stay null, so the block below removes the click
        // listeners from all three views.
        if ((dirtyFlags & 0x6L) != 0) {

                if (clickHandler != null) {
                    // listener objects are created once and reused across rebinds
                    if (this.mClickHandlerOnBackButtonClickAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null handler.
                    clickHandlerOnBackButtonClickListener = this.mClickHandlerOnBackButtonClickAndroidViewViewOnClickListener.setValue(clickHandler);

                    if (this.mClickHandlerOnVideoClickAndroidViewViewOnClickListener == null) {
                        this.mClickHandlerOnVideoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    clickHandlerOnVideoClickListener = this.mClickHandlerOnVideoClickAndroidViewViewOnClickListener.setValue(clickHandler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both back buttons share one listener, so either calls onBackButtonClick.
            this.ivBack.setOnClickListener(clickHandlerOnBackButtonClickListener);
            this.ivBack1.setOnClickListener(clickHandlerOnBackButtonClickListener);
            this.rlVideo.setOnClickListener(clickHandlerOnVideoClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only under mask 0x5, so a handler change alone never touches the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbTitle, landingPageResponsePageTitleToUpperCase);
            this.tbTitle.setVisibility(tbTitleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity.ClickHandler value;
        /**
         * Returns null for a null handler, letting the caller pass the result straight to
         * setOnClickListener to leave the view without a listener.
         */
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onVideoClick of the handler stored by the last
            // setValue.
            this.value.onVideoClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBackButtonClick of the handler stored by the last
            // setValue.
            this.value.onBackButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
