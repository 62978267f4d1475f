/*
 * Pushes a User's name and primary email into the edit-profile views and shows or hides parts of
 * the form for each value. setUser stores the user, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under lock. When
 * either bit is set, it reads both fields, runs each through AppUtil.isNotNullOrEmpty, and applies
 * text and visibility to five views. No observable fields are tracked, so a change inside the same
 * User object appears only after setUser or invalidateAll is called again.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: mapBindings finds all six slots without includes or id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views driven only by visibility: mboundView1 and mboundView3 follow the name result,
     * mboundView4 follows the email result, and none of them has a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; slots 5, 2 and 0
        // become etEmail, etName and llParent.
        super(bindingComponent, root, 0
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it falls inside the 0x3 mask that
                // executeBindings checks, so the next pass rebinds every view.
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
        // 55 is the only variable id accepted, the same id setUser announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a non-User
        // value for id 55 throws ClassCastException.
        if (55 == variableId) {
            setUser((com.mellatra.nearbuymobile.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.mellatra.nearbuymobile.model.User User) {
        // The field is written before the bit is set, so the pass scheduled below reads the new
        // user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear that variable 55 changed before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setUser during this pass sets a fresh bit
        // and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.mellatra.nearbuymobile.model.User user = mUser;
        java.lang.String userEmail = null;
        boolean userEmailEmpty = false;
        boolean userNameEmpty = false;
        int userEmailEmptyViewVISIBLEViewGONE = 0;
        int userNameEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, both strings stay null and are still passed to
                // isNotNullOrEmpty, so the views get null text and whatever visibility that call
                // yields for null.
                if (user != null) {
                    // read user.primaryEmailAddress
                    userEmail = user.primaryEmailAddress;
                    // read user.name
                    userName = user.name;
                }


                // read AppUtil.isNotNullOrEmpty(user.primaryEmailAddress)
                userEmailEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(userEmail);
                // read AppUtil.isNotNullOrEmpty(user.name)
                userNameEmpty = com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty(userName);
            if((dirtyFlags & 0x3L) != 0) {
                if(userEmailEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read AppUtil.isNotNullOrEmpty(user.primaryEmailAddress) ? View.VISIBLE : View.GONE
                userEmailEmptyViewVISIBLEViewGONE = ((userEmailEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read AppUtil.isNotNullOrEmpty(user.name) ? View.VISIBLE : View.GONE
                userNameEmptyViewVISIBLEViewGONE = ((userNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if isNotNullOrEmpty returns true for the name and false for the email, etName,
        // mboundView1 and mboundView3 become VISIBLE, while etEmail and mboundView4 become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set even on views about to be hidden, so showing them later needs no extra
            // bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userEmail);
            this.etEmail.setVisibility(userEmailEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userName);
            this.etName.setVisibility(userNameEmptyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(userNameEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(userNameEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(userEmailEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): null
        flag 2 (0x4L): AppUtil.isNotNullOrEmpty(user.name) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): AppUtil.isNotNullOrEmpty(user.name) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): AppUtil.isNotNullOrEmpty(user.primaryEmailAddress) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): AppUtil.isNotNullOrEmpty(user.primaryEmailAddress) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
