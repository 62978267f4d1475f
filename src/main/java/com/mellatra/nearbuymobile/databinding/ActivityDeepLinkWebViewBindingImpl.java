/*
 * Concrete binding for the deep-link WebView layout that ties its header include into the data
 * binding update cycle. The static tables tell mapBindings where each view lands in a three-slot
 * array: slot 0 is the root, slot 1 the header include, and slot 2 the view with id webview.
 * Pending-rebind state lives in mDirtyFlags and is guarded by this object's lock. invalidateAll,
 * header change callbacks and executeBindings set and clear its bits. Each of those steps is also
 * forwarded to the header binding, so the two stay in step.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatra.nearbuymobile.BR;
import com.mellatra.nearbuymobile.R;

public class ActivityDeepLinkWebViewBindingImpl extends ActivityDeepLinkWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots. setIncludes records that the view in slot 0 holds an
        // include named header, whose binding is built from R.layout.header and goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        sViewsWithIds = new SparseIntArray();
        // Only the WebView needs an id lookup. The value 2 is the slot it fills in the bindings
        // array, which the constructor casts to WebView.
        sViewsWithIds.put(R.id.webview, 2);
    }

    public ActivityDeepLinkWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDeepLinkWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, where local field 0
        // is the header binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatra.nearbuymobile.databinding.HeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the root view's tag once mapping has used it.
        this.activityDeepLinkChat.setTag(null);
        // Links the header binding to this one as its container. executeBindings below then runs
        // it through executeBindingsOn.
        setContainedBinding(this.headerView);
        setRootTag(root);
        // Field initializers have already run at this point, so the 0x2 set here replaces the
        // all-ones start value and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's catch-all flag. Header changes use 0x1 instead, per the
                // flag mapping below.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the first pass after this rebinds both layouts.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header has some, even if this binding's own flags are
        // zero.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding uses the same lifecycle owner as this one.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.mellatra.nearbuymobile.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.mellatra.nearbuymobile.databinding.HeaderBinding HeaderView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to any
        // single field of the header returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the header is bound. A change that
            // arrives during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for any id and value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
