/*
 * Concrete binding for layout_book_offer. A static map gives twelve view ids the slots 1 to 12,
 * and mapBindings fills a thirteen-slot array with the root at 0. Every slot, the root included,
 * is passed to the base class constructor, so no separate root field is kept here. The constructor
 * then clears the tag on llBookingParent, links the root to this binding and calls invalidateAll.
 * mDirtyFlags, guarded by synchronized(this), links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

/**
 * Resolves the layout_book_offer views into the base-class fields; the layout binds no expressions.
 */
public class LayoutBookOfferBindingImpl extends LayoutBookOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.book_offer_recyclerview maps to slot 1 and R.id.tv_subheading to slot 12;
        // slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_offer_recyclerview, 1);
        sViewsWithIds.put(R.id.cv_footer_buy, 2);
        sViewsWithIds.put(R.id.header_divider, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.ib_left_icon, 5);
        sViewsWithIds.put(R.id.llCTA1, 6);
        sViewsWithIds.put(R.id.rl_footer, 7);
        sViewsWithIds.put(R.id.tv_footer_buy, 8);
        sViewsWithIds.put(R.id.tv_footer_description, 9);
        sViewsWithIds.put(R.id.tv_footer_price, 10);
        sViewsWithIds.put(R.id.tv_heading, 11);
        sViewsWithIds.put(R.id.tv_subheading, 12);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutBookOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutBookOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here bindings[0] is passed as the sixth argument, between slot 5 and slot 6, so the
        // argument order decides which base field receives the root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            );
        // Removes the tag that mapBindings used to find this view, before setRootTag links the
        // root back to this binding.
        this.llBookingParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in this layout; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with all bits set, until
            // executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so this returns false for
        // every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so hasPendingBindings reports false
        // afterwards; no view is updated from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
