/*
 * Concrete binding for fragment_menu_web with nothing to bind but its two views. The public
 * constructor maps the layout into a slot array using sViewsWithIds, and the private constructor
 * casts those slots into the superclass fields and marks everything dirty through invalidateAll.
 * setVariable and onFieldChange store nothing. executeBindings only resets the dirty flag, after
 * which hasPendingBindings reports false.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public class FragmentMenuWebBindingImpl extends FragmentMenuWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the two mapped ids take slots 1 and 2. That gives the array size 3
     * passed to mapBindings, and the map and that count must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuwebview, 1);
        sViewsWithIds.put(R.id.progressBar1, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMenuWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMenuWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots line up with the parameter order: bindings[1] is the WebView and
        // bindings[2] the progress bar.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            , (AppProgressBar) bindings[2]
            );
        // The cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit this class uses, so hasPendingBindings returns true
                // until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id, yet every call reports true.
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
            // Resetting the flag to 0 is the entire binding pass, since there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
