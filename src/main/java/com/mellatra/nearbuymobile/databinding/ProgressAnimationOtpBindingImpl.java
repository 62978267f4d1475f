/*
 * Concrete binding for progress_animation_otp: it collects the layout's views by id, hands them to
 * the parent constructor and tracks pending work in a dirty-flag word. No view expression reads
 * the click handler, so executeBindings only clears the flags. invalidateAll marks the binding
 * dirty and requests a rebind, and hasPendingBindings reports whether that rebind has yet to run.
 * All three methods read or write the same flag word under this object's lock.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;

public class ProgressAnimationOtpBindingImpl extends ProgressAnimationOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because it
        // receives the root view, and the bars run in reverse, e.g. login_progress_bar5 sits in
        // slot 1 and is passed as loginProgressBar5 from bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_progress_bar5, 1);
        sViewsWithIds.put(R.id.login_progress_bar4, 2);
        sViewsWithIds.put(R.id.login_progress_bar3, 3);
        sViewsWithIds.put(R.id.login_progress_bar2, 4);
        sViewsWithIds.put(R.id.login_progress_bar1, 5);
        sViewsWithIds.put(R.id.iv_progress_center, 6);
        sViewsWithIds.put(R.id.tv_progress_status, 7);
    }

    public ProgressAnimationOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 8 slots, one more than the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgressAnimationOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.mellatra.nearbuymobile.feature.user.login.LoginProgressBar) bindings[5]
            , (com.mellatra.nearbuymobile.feature.user.login.LoginProgressBar) bindings[4]
            , (com.mellatra.nearbuymobile.feature.user.login.LoginProgressBar) bindings[3]
            , (com.mellatra.nearbuymobile.feature.user.login.LoginProgressBar) bindings[2]
            , (com.mellatra.nearbuymobile.feature.user.login.LoginProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7]
            );
        // Clears the lookup tag on the root, then tags the root with this binding so the binding
        // can be found again from the view.
        this.otpAnimationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; executeBindings resets it to 0.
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
        // Only variable id 8 is accepted and its value cast to the handler type; any other id
        // changes nothing and returns false.
        if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.user.login.LoginActivity.ClickHandler ClickHandler) {
        // Only stores the handler; it sets no dirty flag and requests no rebind, since no binding
        // expression uses it.
        this.mClickHandler = ClickHandler;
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
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2,
     * because field initializers run after super returns and before the rest of the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
