/*
 * Turns one inflated layout into typed view fields and tracks whether a rebind is due. The public
 * constructor has mapBindings fill a 19-slot array. The private one casts each slot to its view
 * type for the superclass, then calls invalidateAll, which sets a flag and requests a rebind.
 * Nothing is bound, so executeBindings only clears mDirtyFlags, the one piece of state, which
 * every method reads and writes under the instance lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemOfTwoItemLayoutBindingImpl extends ItemOfTwoItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each key, as written, with the slot that mapBindings stores its view in; slots 1 to 18
     * appear here, and slot 0 is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296866, 1);
        sViewsWithIds.put(2131297737, 2);
        sViewsWithIds.put(2131297791, 3);
        sViewsWithIds.put(2131296961, 4);
        sViewsWithIds.put(2131296957, 5);
        sViewsWithIds.put(2131296960, 6);
        sViewsWithIds.put(2131296962, 7);
        sViewsWithIds.put(2131298070, 8);
        sViewsWithIds.put(2131300147, 9);
        sViewsWithIds.put(2131299926, 10);
        sViewsWithIds.put(2131298089, 11);
        sViewsWithIds.put(2131299983, 12);
        sViewsWithIds.put(2131296984, 13);
        sViewsWithIds.put(2131299637, 14);
        sViewsWithIds.put(2131297960, 15);
        sViewsWithIds.put(2131298697, 16);
        sViewsWithIds.put(2131298408, 17);
        sViewsWithIds.put(2131299017, 18);
    }

    /**
     * The size 19 is the highest slot in the table, 18, plus one for slot 0.
     */
    public ItemOfTwoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass's parameter order, not slot order: the fourth argument is slot 4
     * and the sixth is slot 13, so each position must keep its matching type.
     */
    private ItemOfTwoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.RatingView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            );
        // Clearing this tag before setRootTag matters when the slot 0 view is the root itself,
        // because setRootTag then leaves this binding as that view's tag.
        this.llLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but Java runs this initializer before the constructor body, so the
     * constructor's invalidateAll always leaves it at 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
