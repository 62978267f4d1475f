/*
 * Holds the review layout's views without pushing any section data into them. setSection only
 * keeps the reference, and executeBindings only clears mDirtyFlags. The constructor maps the views
 * into eight slots, hands them to the base class and calls invalidateAll, so hasPendingBindings is
 * true until the first binding pass.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.RatingView;

public class MlpReviewLayoutBindingImpl extends MlpReviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The seven id entries place the child views in slots 1 to 7. Slot 0 holds the root
        // RelativeLayout, whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299855, 1);
        sViewsWithIds.put(R.id.ratingSection, 2);
        sViewsWithIds.put(2131300147, 3);
        sViewsWithIds.put(R.id.tv_review, 4);
        sViewsWithIds.put(2131298790, 5);
        sViewsWithIds.put(R.id.view_margin_bottom, 6);
        sViewsWithIds.put(2131296971, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MlpReviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MlpReviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match both a slot number above and the base constructor's parameter
        // order; for example slot 1 becomes tvHeading and slot 7 becomes divider.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (RatingView) bindings[2]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[1]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[3]
            , (View) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value, so after construction exactly
                // one pending bit remains.
                mDirtyFlags = 0x2L;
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
        // Id 43 is the only id accepted; any other id returns false without changing state.
        if (43 == variableId) {
            setSection((MLPSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable MLPSection Section) {
        // Stores the reference only: it sets no dirty bit, requests no rebind, and no view reads
        // it during executeBindings.
        this.mSection = Section;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
