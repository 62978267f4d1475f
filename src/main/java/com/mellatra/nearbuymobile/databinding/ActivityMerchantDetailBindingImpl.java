/*
 * Connects a MerchantDetailActivity.ClickHandler to the merchant detail screen: the back arrow,
 * share button and favourite header get click listeners that call onBackPress, onClickShare and
 * onFavClick. Setting the handler marks a dirty bit and requests a rebind. executeBindings later
 * takes and clears the dirty bits under a lock, reuses three cached listener objects, and also
 * hands the handler to the expanded-image stub's binding once that stub has been inflated.
 * mapBindings must run before the super call so the views can be passed to it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity;

public class ActivityMerchantDetailBindingImpl extends ActivityMerchantDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 2 to 5 are absent because
        // those views are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stub_image_expanded_view, 1);
        sViewsWithIds.put(R.id.lv_merchant_detail, 6);
        sViewsWithIds.put(R.id.ll_footer_merchant_detail, 7);
        sViewsWithIds.put(R.id.footer_progress_bar, 8);
        sViewsWithIds.put(R.id.ll_main_header, 9);
        sViewsWithIds.put(R.id.share_layout_header, 10);
        sViewsWithIds.put(R.id.fav_image_header_icon, 11);
        sViewsWithIds.put(R.id.header_deal_title, 12);
        sViewsWithIds.put(R.id.header_divider, 13);
        sViewsWithIds.put(R.id.progress_bar_detail, 14);
        sViewsWithIds.put(R.id.fab, 15);
    }
    // listeners
    private OnClickListenerImpl mAnimClickHandlerOnBackPressAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind that has a non-null handler and afterwards
     * only retargeted, so views keep the same listener objects across rebinds.
     */
    private OnClickListenerImpl1 mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener;

    public ActivityMerchantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array: slots 0 to 15 cover the root, the tagged views
        // and each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the raw ViewStub, wrapped here in a ViewStubProxy so its later inflation
        // and binding can be tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ListView) bindings[6]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other use.
        this.favImageHeader.setTag(null);
        this.footerMerchantDetail.setTag(null);
        this.headerBack.setTag(null);
        this.rootView.setTag(null);
        this.shareImageHeader.setTag(null);
        // Records this binding on the root view so a later bind on the same root can return it.
        setRootTag(root);
        // Links the stub to this binding so that, once inflated, its binding is reachable through
        // getBinding in executeBindings.
        stubImageExpandedView.setContainingBinding(this);
        // Forces a first pass that sets the listeners, to null, even when no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment replaces the all-ones starting
                // value, and 0x2 already covers every binding this class updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any remaining bit, including the 0x2 left by the constructor, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; other ids return false so the caller can tell the
        // value was ignored.
        if (1 == variableId) {
            setAnimClickHandler((com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler AnimClickHandler) {
        this.mAnimClickHandler = AnimClickHandler;
        synchronized(this) {
            // Bit 0x1 records a handler change; OR keeps a full rebind (0x2) that may already be
            // queued.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 at once; the view update waits for the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler animClickHandler = mAnimClickHandler;
        OnClickListenerImpl2 animClickHandlerOnFavClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl animClickHandlerOnBackPressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 animClickHandlerOnClickShareAndroidViewViewOnClickListener = null;

        // Listeners are prepared only for a non-null handler; with null the three locals stay null
        // and the views lose their click listeners below.
        if ((dirtyFlags & 0x3L) != 0 && animClickHandler != null) {
            // listener instances are created once and reused across rebinds
            if (mAnimClickHandlerOnBackPressAndroidViewViewOnClickListener == null) {
                mAnimClickHandlerOnBackPressAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue retargets the cached listener and returns it, which is always the listener
            // itself here since the handler is non-null.
            animClickHandlerOnBackPressAndroidViewViewOnClickListener = mAnimClickHandlerOnBackPressAndroidViewViewOnClickListener.setValue(animClickHandler);
            if (mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener == null) {
                mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            animClickHandlerOnClickShareAndroidViewViewOnClickListener = mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener.setValue(animClickHandler);
            if (mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener == null) {
                mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            animClickHandlerOnFavClickAndroidViewViewOnClickListener = mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener.setValue(animClickHandler);
        }
        // Mask 0x3 covers the handler bit and the full-rebind bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 0x2, so all three views are wired
        // before any setter runs.
        if ((dirtyFlags & 0x3L) != 0) {
                this.favImageHeader.setOnClickListener(animClickHandlerOnFavClickAndroidViewViewOnClickListener);
                this.headerBack.setOnClickListener(animClickHandlerOnBackPressAndroidViewViewOnClickListener);
                this.shareImageHeader.setOnClickListener(animClickHandlerOnClickShareAndroidViewViewOnClickListener);
                // Before inflation the stub has no binding, so the handler is forwarded, under the
                // same variable id 1, only once the expanded view exists.
                if (this.stubImageExpandedView.isInflated()) {
                    this.stubImageExpandedView.getBinding().setVariable(1, animClickHandler);
                }
        }
        if (stubImageExpandedView.getBinding() != null) {
            // Runs the stub binding's pending work in this pass, so its views update together with
            // this layout's.
            executeBindingsOn(stubImageExpandedView.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MerchantDetailActivity.ClickHandler value;
        public OnClickListenerImpl setValue(MerchantDetailActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's back-press callback; the handler must
            // have been set by setValue before any click.
            this.value.onBackPress(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MerchantDetailActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(MerchantDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's share callback.
            this.value.onClickShare(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MerchantDetailActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(MerchantDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's favourite callback.
            this.value.onFavClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
