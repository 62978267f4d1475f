/*
 * Implements the header binding by mapping the header layout into 21 slots. Slot 0 is the root
 * AppBarLayout, and slots 1 to 20 come from sViewsWithIds, which finds views by resource id. The
 * private constructor passes those slots to HeaderBinding in its parameter order and keeps the
 * root as mboundView0. As in the other implementations, mDirtyFlags is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, which has no expressions to evaluate.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class HeaderBindingImpl extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.center_panel goes to
     * 13, so bindings[13] becomes centerPanel. The slots run from 1 to 20 with no gaps or repeats,
     * and slot 0 is left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.center_header_title_view, 2);
        sViewsWithIds.put(R.id.center_header_title_view_v2, 3);
        sViewsWithIds.put(R.id.center_header_subTitle_view, 4);
        sViewsWithIds.put(R.id.dropdownHeaderSubtitle, 5);
        sViewsWithIds.put(R.id.rhs_panel, 6);
        sViewsWithIds.put(R.id.lhs_text_panel, 7);
        sViewsWithIds.put(R.id.tv_right_heading, 8);
        sViewsWithIds.put(R.id.tv_right_subheading, 9);
        sViewsWithIds.put(R.id.ib_right_icon1, 10);
        sViewsWithIds.put(R.id.ib_right_icon2, 11);
        sViewsWithIds.put(R.id.ib_right_icon3, 12);
        sViewsWithIds.put(R.id.center_panel, 13);
        sViewsWithIds.put(R.id.tv_center_heading, 14);
        sViewsWithIds.put(R.id.lhs_panel, 15);
        sViewsWithIds.put(R.id.ib_left_icon, 16);
        sViewsWithIds.put(R.id.tv_left_heading, 17);
        sViewsWithIds.put(R.id.tv_left_subheading, 18);
        sViewsWithIds.put(R.id.iv_nb_logo, 19);
        sViewsWithIds.put(R.id.header_divider, 20);
    }
    /**
     * The root view, kept here because HeaderBinding has no field for it.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    /**
     * -1 sets every bit, so the binding reports pending work from construction; only 0x1 and 0 are
     * stored after that.
     */
    private long mDirtyFlags = -1;

    public HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers the root at slot 0 plus the twenty id-mapped slots; the count must exceed the
        // largest index in sViewsWithIds, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here is the slot sViewsWithIds assigned to that view's id. For example,
        // bindings[4] is R.id.center_header_subTitle_view, which becomes centerHeaderSubTitleView,
        // HeaderBinding's first view parameter.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[14]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[17]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[18]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[8]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            );
        // The cast requires the header layout's root to be an AppBarLayout; any other root type
        // throws ClassCastException.
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Only the root's tag is cleared; the other views are located by id rather than by tag.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The header layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidation
        // from being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
