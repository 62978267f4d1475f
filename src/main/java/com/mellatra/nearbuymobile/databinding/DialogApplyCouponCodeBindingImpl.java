/*
 * Concrete binding for the apply-coupon dialog; it finds its views in one pass and has no
 * expressions to evaluate. The static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the base-class fields, tags
 * the root and marks everything dirty. Dirty state lives in mDirtyFlags, guarded by synchronizing
 * on this: invalidateAll sets it and schedules a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class DialogApplyCouponCodeBindingImpl extends DialogApplyCouponCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is taken by the root, so the
        // ids use 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent_dialog, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.et_dialog_editbox, 3);
        sViewsWithIds.put(R.id.tv_paste, 4);
        sViewsWithIds.put(R.id.v_divider_line, 5);
        sViewsWithIds.put(R.id.tv_edit_text_error, 6);
        sViewsWithIds.put(R.id.tv_dialog_message_1, 7);
        sViewsWithIds.put(R.id.tv_dialog_message_2, 8);
        sViewsWithIds.put(R.id.ll_alternate_promo_code, 9);
        sViewsWithIds.put(R.id.tv_alternate_promo, 10);
        sViewsWithIds.put(R.id.tv_alternate_promo_discount, 11);
        sViewsWithIds.put(R.id.view_promo_divider, 12);
        sViewsWithIds.put(R.id.tv_alternate_promo_apply, 13);
        sViewsWithIds.put(R.id.tv_cta_apply, 14);
        sViewsWithIds.put(R.id.tv_cta_cancel, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }

    /**
     * Starts at -1 (all bits set), so bindings count as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogApplyCouponCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots, the 16 mapped ids plus slot 0 for the root; for example, tv_cta_apply
        // lands in bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogApplyCouponCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Argument order must match
        // the base constructor, so bindings[0], the root, becomes svParentDialog.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root, so a later bind on the same view finds it.
        this.svParentDialog.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction onward.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id, including unknown ones, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, no observable is registered, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so running the bindings only clears the
            // flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
