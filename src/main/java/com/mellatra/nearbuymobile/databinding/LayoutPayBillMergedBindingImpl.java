/*
 * Creates the merged pay-bill binding from an inflated tree. mapBindings walks the views once into
 * a nineteen-slot array, where slot 0 is the root ConstraintLayout and slots 1 to 18 come from
 * sViewsWithIds. The private constructor casts each slot into the base class parameters. Because
 * the root is itself the base field mergedRoot, no separate private root field is kept. With no
 * variables declared, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class LayoutPayBillMergedBindingImpl extends LayoutPayBillMergedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view lands in the slot given here. For example, paybleStrikeText in slot 18 reaches
        // the base field of the same name through the cast of bindings[18].
        sViewsWithIds.put(R.id.viewFull, 1);
        sViewsWithIds.put(R.id.container_scroll, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.bottomShadow, 4);
        sViewsWithIds.put(R.id.progress_parent, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.ib_left_icon, 8);
        sViewsWithIds.put(R.id.tv_heading, 9);
        sViewsWithIds.put(R.id.tv_subheading, 10);
        sViewsWithIds.put(R.id.header_divider, 11);
        sViewsWithIds.put(R.id.footer_view_pay_bill, 12);
        sViewsWithIds.put(R.id.cv_cta, 13);
        sViewsWithIds.put(R.id.shim_offering_type, 14);
        sViewsWithIds.put(R.id.tv_offering_type, 15);
        sViewsWithIds.put(R.id.paybleAmountTitle, 16);
        sViewsWithIds.put(R.id.paybleText, 17);
        sViewsWithIds.put(R.id.paybleStrikeText, 18);
    }

    public LayoutPayBillMergedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 covers slot 0 for the root plus the eighteen id slots. A slot index at or above this
        // count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutPayBillMergedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] appears among these arguments as mergedRoot. Because slot order and argument
        // order differ, each cast index must match the slot given in sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.view.View) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
                , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
                , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
                , (android.view.View) bindings[1]
        );
        // mergedRoot is the root view, so this clears the layout tag mapBindings read; setRootTag
        // then links the root back to this binding.
        this.mergedRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is all a pass does, since no expressions bind to any view. After it,
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
