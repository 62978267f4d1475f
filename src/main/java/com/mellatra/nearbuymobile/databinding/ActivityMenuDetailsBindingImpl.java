/*
 * Concrete binding for the menu details layout, which has no variables and no observed fields.
 * mapBindings fills five slots from the view tree: slot 0 is the root LinearLayout and slots 1 to
 * 4 are the views listed in sViewsWithIds. The constructor passes those four to the parent's
 * fields. The dirty-flag cycle still runs, but executeBindings only clears the flag since there is
 * nothing to write to the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMenuDetailsBindingImpl extends ActivityMenuDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numeric entry lands in slot 3,
        // which the constructor casts to the ImageButton field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.rl_header, 1);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.tv_header_txt, 2);
        sViewsWithIds.put(2131297681, 3);
        sViewsWithIds.put(com.mellatra.nearbuymobile.R.id.wv_menu_body, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMenuDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no field to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // The root LinearLayout gets no public field; it is kept privately and its tag is reset to
        // null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full refresh, which executeBindings simply
                // clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
