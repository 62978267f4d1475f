/*
 * Concrete binding for the promo offers item: it resolves thirteen views from the inflated tree
 * and passes them to the parent constructor, and it has no variables or expressions. The root
 * RelativeLayout is found by its tag in slot 0, and the twelve other views by id in slots 1 to 12.
 * Construction sets one dirty bit and requests a rebind, after which executeBindings only clears
 * it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.CustomPager;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class OsPromoOffersItemBindingImpl extends OsPromoOffersItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the twelve ids to their array slots, and the casts in the private constructor must read
     * the same numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's view order: the status and title block in 1 to 4, the remove
        // block in 5 to 7, the pager in 8, the separator in 9 and the apply block in 10 to 12.
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.llRemoveCta, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvRemoveCta, 7);
        sViewsWithIds.put(R.id.promoViewPager, 8);
        sViewsWithIds.put(R.id.viewSeperator, 9);
        sViewsWithIds.put(R.id.llApplyCta, 10);
        sViewsWithIds.put(R.id.tvPromoCodeText, 11);
        sViewsWithIds.put(R.id.tvApplyCta, 12);
    }

    public OsPromoOffersItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the root's slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OsPromoOffersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical, so slots are read out of order; for example
        // llApplyCta is slot 10 but is passed second, and tvApplyCta (12) comes before
        // tvPromoCodeText (11). A changed view type in the layout, such as a pager that is no
        // longer a CustomPager, fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (CustomPager) bindings[8]
            , (RelativeLayout) bindings[0]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[12]
            , (NB_TextView) bindings[11]
            , (NB_TextView) bindings[7]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[3]
            , (View) bindings[9]
            );
        // Drops the tag that served only to find the root while mapping.
        this.rlViewRoot.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id gets true back and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the rebind, since no view values depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
