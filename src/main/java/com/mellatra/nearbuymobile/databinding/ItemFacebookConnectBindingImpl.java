/*
 * Concrete binding for item_facebook_connect. A static table gives each of 21 view IDs a slot from
 * 1 to 21, the public constructor fills a 22-element array from the inflated tree, and the private
 * constructor passes the slots to the base class in its field order. The layout has no variables
 * or observable fields, so after construction the binding only tracks one dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellatra.nearbuymobile.R;

public class ItemFacebookConnectBindingImpl extends ItemFacebookConnectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these puts, not field names. Slot 0 is the root, so the
        // highest slot, 21, gives an array length of 22.
        sViewsWithIds.put(R.id.ll_fb_container, 1);
        sViewsWithIds.put(R.id.iv_fb_connect_header_icon, 2);
        sViewsWithIds.put(R.id.fb_connect_header, 3);
        sViewsWithIds.put(R.id.ll_fb_like_checkedin_count, 4);
        sViewsWithIds.put(R.id.ll_liked_container, 5);
        sViewsWithIds.put(R.id.iv_liked_img, 6);
        sViewsWithIds.put(R.id.tv_fb_like_count, 7);
        sViewsWithIds.put(R.id.tv_like_txt, 8);
        sViewsWithIds.put(R.id.divider_like_checkedin, 9);
        sViewsWithIds.put(R.id.ll_checkedin_container, 10);
        sViewsWithIds.put(R.id.iv_checkedin_img, 11);
        sViewsWithIds.put(R.id.tv_fb_checkedin_count, 12);
        sViewsWithIds.put(R.id.tv_checkedin_txt, 13);
        sViewsWithIds.put(R.id.fb_connect_text, 14);
        sViewsWithIds.put(R.id.fb_connect_button, 15);
        sViewsWithIds.put(R.id.fb_friends_like_text, 16);
        sViewsWithIds.put(R.id.ll_fb_friends_like_images, 17);
        sViewsWithIds.put(R.id.divider_like_checkin_images, 18);
        sViewsWithIds.put(R.id.fb_friends_checkedin_text, 19);
        sViewsWithIds.put(R.id.ll_fb_friends_checkedin_images, 20);
        sViewsWithIds.put(R.id.fb_connect_progressbar, 21);
    }

    public ItemFacebookConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose ID appears in
        // sViewsWithIds at that view's slot, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemFacebookConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the base constructor's alphabetical parameters. For
        // example, bindings[9] holds divider_like_checkedin and goes second, right after the root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[21]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[19]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            );
        // Clears the marker tag the layout set on the root; setRootTag then records this binding
        // on the root view.
        this.containerFb.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so nothing is stored and every variableId is answered with
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no field ID can arrive here and no change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
