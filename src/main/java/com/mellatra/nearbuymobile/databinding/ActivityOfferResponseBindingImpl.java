/*
 * Concrete binding for the offer response layout, which has no binding expressions or variables.
 * The constructor maps the twenty views into slots by id, hands them to the base class and clears
 * the root's tag. After that, the dirty-bit methods track a single full-rebind bit, which
 * executeBindings clears without touching any view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ActivityOfferResponseBindingImpl extends ActivityOfferResponseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no child bindings are created or rebound.
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 19 follow this id table, which is why mapBindings is
        // told there are 20 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_parent, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.ib_left_icon, 3);
        sViewsWithIds.put(R.id.tv_heading, 4);
        sViewsWithIds.put(R.id.tv_subheading, 5);
        sViewsWithIds.put(R.id.opTabView, 6);
        sViewsWithIds.put(R.id.opTabLayout, 7);
        sViewsWithIds.put(R.id.opMainFamilyFilterView, 8);
        sViewsWithIds.put(R.id.creditHistoryPager, 9);
        sViewsWithIds.put(R.id.ll_promoCount, 10);
        sViewsWithIds.put(R.id.tv_promoCount, 11);
        sViewsWithIds.put(R.id.tv_promoCount_msg, 12);
        sViewsWithIds.put(R.id.rl_footer, 13);
        sViewsWithIds.put(R.id.tv_footer_description, 14);
        sViewsWithIds.put(R.id.tv_footer_price, 15);
        sViewsWithIds.put(R.id.tv_footer_inclusions, 16);
        sViewsWithIds.put(R.id.cv_footer_buy, 17);
        sViewsWithIds.put(R.id.tv_footer_buy, 18);
        sViewsWithIds.put(R.id.progress_bar_list, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // runtime dirty flag
    private long mDirtyFlags = -1L;

    public ActivityOfferResponseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOfferResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is tracked, so onFieldChange has nothing to
        // handle. The casts follow the base class's parameter order: for example, slot 9 is the
        // pager, slot 17 the buy card and slot 19 the progress bar.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mellatra.nearbuymobile.feature.discovery.merchantlist.FamilyFilterView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.mellatra.nearbuymobile.view.AppProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[16]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[15]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[11]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[12]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            );
        // The root has no public field, so it is held privately only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings clears the flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, since no view takes a bound value; it also stops
        // hasPendingBindings from reporting work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
