/*
 * Concrete binding for the option info item: it resolves eleven views from the inflated tree and
 * passes them to the parent constructor, with no variables or expressions to compute. The root
 * LinearLayout is found by its tag in slot 0, and the ten other views are found by id in slots 1
 * to 10. Construction ends with a single dirty bit and a rebind request, and executeBindings only
 * clears that bit.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class OsOptionInfoItemBindingImpl extends OsOptionInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ten view ids to their slots, and the casts in the private constructor must use the
     * same numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's view order: the offer detail block with title and subtitle in
        // 1 to 3, the price block in 4 to 8, then the footer in 9 and the separator in 10.
        sViewsWithIds.put(R.id.llOfferDetail, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.llPriceInfo, 4);
        sViewsWithIds.put(R.id.tvMrp, 5);
        sViewsWithIds.put(R.id.tvMsp, 6);
        sViewsWithIds.put(R.id.tvSavings, 7);
        sViewsWithIds.put(R.id.tvQty, 8);
        sViewsWithIds.put(R.id.viewFooter, 9);
        sViewsWithIds.put(R.id.viewSeperator, 10);
    }

    public OsOptionInfoItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is one slot for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OsOptionInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in alphabetical order, so the slots are read out of sequence; for
        // example tvQty is slot 8 but comes before tvSavings in slot 7, and tvTitle (2) comes last
        // among the texts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[6]
            , (NB_TextView) bindings[8]
            , (NB_TextView) bindings[7]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[2]
            , (View) bindings[9]
            , (ImageView) bindings[10]
            );
        // Clears the root's mapping tag once it has been captured.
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
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written, so a rebind amounts to clearing the flag.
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
