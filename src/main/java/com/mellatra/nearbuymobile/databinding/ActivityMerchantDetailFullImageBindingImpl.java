/*
 * Shows two numbers on the full-image merchant screen: present goes into one text view and total
 * into another, and neither view has a public field. Each setter stores its value, sets its own
 * dirty bit, notifies its property id and requests a rebind. executeBindings then takes and clears
 * the bits under a lock and updates only the text views whose inputs changed. Bit 0x1 tracks
 * present, 0x2 tracks total and 0x4 is a full rebind, which the constructor triggers through
 * invalidateAll.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public class ActivityMerchantDetailFullImageBindingImpl extends ActivityMerchantDetailFullImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are absent because the root FrameLayout and the two text views are found
        // through their binding tags.
        sViewsWithIds.put(R.id.lv_images, 3);
        sViewsWithIds.put(R.id.vp_dealSlideShow, 4);
        sViewsWithIds.put(R.id.ll_mol_popup, 5);
        sViewsWithIds.put(R.id.llViewRootFooter, 6);
        sViewsWithIds.put(R.id.tv_mol_title, 7);
        sViewsWithIds.put(R.id.tv_mol_subtitle, 8);
        sViewsWithIds.put(R.id.tv_mol_deal_count, 9);
        sViewsWithIds.put(R.id.ll_cta, 10);
        sViewsWithIds.put(R.id.tv_cta, 11);
        sViewsWithIds.put(R.id.tv_starting_price, 12);
        sViewsWithIds.put(R.id.iv_mol_cross, 13);
        sViewsWithIds.put(R.id.image_header, 14);
        sViewsWithIds.put(R.id.back_btn, 15);
        sViewsWithIds.put(R.id.header_parent, 16);
        sViewsWithIds.put(R.id.header_view, 17);
        sViewsWithIds.put(R.id.ib_left_icon, 18);
        sViewsWithIds.put(R.id.tv_heading, 19);
        sViewsWithIds.put(R.id.tv_subheading, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView1;
    @NonNull
    private final com.mellatra.nearbuymobile.view.NB_TextView mboundView2;

    public ActivityMerchantDetailFullImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 to 2 for the tagged views and 3 to 20 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantDetailFullImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[3]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[20]
            , (com.mellatra.nearbuymobile.feature.discovery.dealdetail.ExtendedViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate each bound view, so those tags are free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first pass so both texts are written even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside both masks used in executeBindings,
                // so both texts refresh.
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
        // Variable id 34 selects present and 53 selects total; any other id is ignored and
        // reported with false.
        if (34 == variableId) {
            setPresent((java.lang.Integer) variable);
        }
        else if (53 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresent(@Nullable Integer Present) {
        this.mPresent = Present;
        synchronized(this) {
            // Bit 0x1 marks present as changed; OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x2 marks total as changed without clearing a pending present change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
        synchronized(this) {
            // Snapshot and clear under the lock, so values set during this pass are caught by the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer present = mPresent;
        java.lang.Integer total = mTotal;
        java.lang.String presentMboundView1AndroidStringPresentAndAdd = null;
        java.lang.String totalJavaLangString = null;

        // Mask 0x5 is present changed or full rebind. Example: present 3 yields "3 ", and a null
        // present yields "null " because string concatenation renders null that way.
        if ((dirtyFlags & 0x5L) != 0) {
            presentMboundView1AndroidStringPresentAndAdd = ((present) + (" "));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // String.valueOf(Object) turns a total of 7 into "7" and a null total into "null".
            totalJavaLangString = java.lang.String.valueOf(total);
        }

        // Strings are applied under the same masks, so after only setTotal (flags 0x2) the second
        // view is updated and the first keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presentMboundView1AndroidStringPresentAndAdd);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
