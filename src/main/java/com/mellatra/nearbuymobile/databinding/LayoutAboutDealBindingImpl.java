/*
 * Concrete binding for the about-deal layout: it places the inflated views into the typed fields
 * of LayoutAboutDealBinding and keeps the included merchant-info binding in step with its own
 * rebind cycle. The static tables tell mapBindings where each view lands in the bindings array.
 * The constructor hands those views to the superclass, then invalidateAll schedules a first pass.
 * mDirtyFlags is the shared state: invalidateAll and changes in the included binding set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the child.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAboutDealBindingImpl extends LayoutAboutDealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, one for each mapped view index 0 to 9; the included layout is recorded under
        // the root at index 0, and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_merchant_info"},
            new int[] {1},
            new int[] { com.mellatra.nearbuymobile.R.layout.layout_merchant_info});
        // Views with ids get fixed slots 2 to 9, so the constructor can cast bindings[n] to the
        // right widget type; renumbering here means changing those casts too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.ll_top_images, 2);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_image1, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_image2, 4);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.iv_image3, 5);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.about_heading, 6);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.divider_about, 7);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.about_description, 8);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.read_more_cta, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it;
     * bit 0x1 marks a change inside the included layout and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutAboutDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutAboutDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included merchant-info binding is observed as local
        // field 0, which is the case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8], (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.databinding.LayoutMerchantInfoBinding) bindings[1], (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[2], (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            );
        // Links the included binding to this one as a contained child so its changes are observed
        // here.
        setContainedBinding(this.aboutMerchantInfoContainer);
        // Clears the layout tag from the root container, since the tag is only needed while the
        // views are mapped.
        this.aboutUsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind of this layout also refreshes the
        // merchant-info section.
        aboutMerchantInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // drives the child.
        if (aboutMerchantInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included layout follow the same lifecycle owner as
        // this binding.
        aboutMerchantInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutMerchantInfoContainer((com.mellatra.nearbuymobile.databinding.LayoutMerchantInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutMerchantInfoContainer(com.mellatra.nearbuymobile.databinding.LayoutMerchantInfoBinding AboutMerchantInfoContainer, int fieldId) {
        switch (fieldId) {
            // 0: a change to any property of the included layout
            case 0: {
                synchronized(this) {
                        // Marks the child as changed; returning true asks the framework to
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes that arrive during the pass set fresh bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, as part of this pass, rather than on its
        // own schedule.
        executeBindingsOn(aboutMerchantInfoContainer);
    }
}
