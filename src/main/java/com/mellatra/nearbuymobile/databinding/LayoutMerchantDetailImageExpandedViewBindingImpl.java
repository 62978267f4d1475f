/*
 * Wires a ClickHandler to the merchant-detail expanded image layout. The bottom strip and the text
 * view mboundView1 both call onCloseClick, favImageAnim calls onFavClick, and shareImageAnim calls
 * onClickShare. Setting the handler ORs a dirty bit and requests a rebind. executeBindings
 * snapshots the bits, builds or reuses one listener stub per handler method, assigns the stubs to
 * the views and then runs the included footer binding. A null handler leaves every listener null,
 * so the four views lose their click listeners.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.BR;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler;

public class LayoutMerchantDetailImageExpandedViewBindingImpl extends LayoutMerchantDetailImageExpandedViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: slot 2 (the bottom strip) contains the footer layout in slot 5, and
        // the id-only views fill slots 6 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"layout_merchant_detail_image_footer"}, new int[] {5}, new int[] {com.mellatra.nearbuymobile.R.layout.layout_merchant_detail_image_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.lv_images, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.second_share_layout, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fav_image_anim_icon, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.fav_count_anim, 9);
    }
    // views
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mAnimClickHandlerOnCloseClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener;

    public LayoutMerchantDetailImageExpandedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMerchantDetailImageExpandedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the footer binding, reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageFooterBinding) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            );
        // Views that take bound values have their tags cleared once mapBindings has located them.
        this.bottomStrip.setTag(null);
        this.favImageAnim.setTag(null);
        setContainedBinding(this.listViewBottom);
        this.mboundView1 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDealDetailImages.setTag(null);
        this.shareImageAnim.setTag(null);
        setRootTag(root);
        // Full invalidation so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; together with the handler bit 0x2 it forms the
                // 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        listViewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending work for this binding.
        if (listViewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the id setAnimClickHandler notifies, is accepted; other ids return false.
        if (1 == variableId) {
            setAnimClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimClickHandler(@Nullable ClickHandler AnimClickHandler) {
        this.mAnimClickHandler = AnimClickHandler;
        synchronized(this) {
            // Only marks the handler dirty; the listeners change on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listViewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewBottom((com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewBottom(com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageFooterBinding ListViewBottom, int fieldId) {
        // Only a whole-binding change of the footer sets bit 0x1 and returns true; other property
        // ids return false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Read and clear under the lock, so a handler set during this pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity.ClickHandler animClickHandler = mAnimClickHandler;
        android.view.View.OnClickListener animClickHandlerOnCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl animClickHandlerOnClickShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener animClickHandlerOnFavClickAndroidViewViewOnClickListener = null;

        // Runs when the handler changed (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler none of the stubs is touched, so all three locals stay null
                // and null listeners are assigned below.
                if (animClickHandler != null) {
                    // read animClickHandler::onClickShare
                    animClickHandlerOnClickShareAndroidViewViewOnClickListener = (((mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener == null) ? (mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAnimClickHandlerOnClickShareAndroidViewViewOnClickListener).setValue(animClickHandler));
                    // read animClickHandler::onCloseClick
                    animClickHandlerOnCloseClickAndroidViewViewOnClickListener = (((mAnimClickHandlerOnCloseClickAndroidViewViewOnClickListener == null) ? (mAnimClickHandlerOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAnimClickHandlerOnCloseClickAndroidViewViewOnClickListener).setValue(animClickHandler));
                    // read animClickHandler::onFavClick
                    animClickHandlerOnFavClickAndroidViewViewOnClickListener = (((mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener == null) ? (mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAnimClickHandlerOnFavClickAndroidViewViewOnClickListener).setValue(animClickHandler));
                }
        }
        // The same close listener goes to the bottom strip and to mboundView1, so tapping either
        // one calls onCloseClick.
        if ((dirtyFlags & 0x6L) != 0) {
                // api target 1

                this.bottomStrip.setOnClickListener(animClickHandlerOnCloseClickAndroidViewViewOnClickListener);
                this.favImageAnim.setOnClickListener(animClickHandlerOnFavClickAndroidViewViewOnClickListener);
                this.mboundView1.setOnClickListener(animClickHandlerOnCloseClickAndroidViewViewOnClickListener);
                this.shareImageAnim.setOnClickListener(animClickHandlerOnClickShareAndroidViewViewOnClickListener);
        }
        // The footer's own bindings run on every pass, regardless of the flags.
        executeBindingsOn(listViewBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler the stub forwards to; it is replaced on each setValue, so a reused stub always
         * targets the latest handler.
         */
        private ClickHandler value;
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickShare(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the clicked view to onCloseClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl1 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view); 
        }
    }
    /**
     * Same pattern again, forwarding the clicked view to onFavClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ClickHandler value;
        public OnClickListenerImpl2 setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFavClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewBottom
        flag 1 (0x2L): animClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
