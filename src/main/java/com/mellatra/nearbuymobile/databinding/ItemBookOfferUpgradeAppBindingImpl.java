/*
 * Binds item_book_offer_upgrade_app. mapBindings gathers five views, with the root LinearLayout in
 * slot 0 and the icon, title, subtitle and store text in slots 1 to 4. The private constructor
 * reorders them into the base class's parameter order. Since there are no variables, each rebind
 * only clears the one dirty flag that invalidateAll sets.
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
 * Resolves the item_book_offer_upgrade_app views into the base-class fields; the layout binds no expressions.
 */
public class ItemBookOfferUpgradeAppBindingImpl extends ItemBookOfferUpgradeAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide the indexes cast in the private constructor: the icon is 1,
        // the title 2, the subtitle 3 and the store text 4.
        sViewsWithIds.put(R.id.upgrade_app_icon, 1);
        sViewsWithIds.put(R.id.upgrade_app, 2);
        sViewsWithIds.put(R.id.upgrade_app_subtitle, 3);
        sViewsWithIds.put(R.id.go_to_app_store, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBookOfferUpgradeAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 is the root slot plus four mapped ids, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBookOfferUpgradeAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes goToAppStore first, so slot 4 comes first, followed by slots
        // 2, 1 and 3.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag drops the marker left by inflation. setRootTag then links the
        // root to this binding so that bind on that view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag 0x1 marks the whole binding dirty, and requestRebind
                // then schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock. With no expressions to evaluate,
            // clearing them ends the batch.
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
