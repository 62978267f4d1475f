/*
 * Concrete binding for login_enter_number that copies five strings from the loginScreen variable
 * into the views: the country code text, the number field hint, two done-tap messages and the help
 * text. setLoginScreen, or setVariable with id 23, stores the model and sets flag 0x1, while
 * invalidateAll sets 0x2. Either bit makes executeBindings read the model and write all five
 * values at once. mDirtyFlags is read and cleared under the instance lock before any view is
 * touched, so a change that arrives during a pass is kept for the next pass. Views that have ids
 * but no expressions are located through the static id table; the rest are found through tags read
 * by mapBindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class LoginEnterNumberBindingImpl extends LoginEnterNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table gives slots 6 to 9 to views referenced only by id; slots 0 to 5 hold the
        // root and the five expression-bearing views, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_heading, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.underbar, 8);
        sViewsWithIds.put(R.id.tv_done_tap, 9);
    }

    public LoginEnterNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginEnterNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order; for example, countrycode comes from
        // bindings[1] and tvLoginHeading from bindings[6]. Each index must match either the id
        // table above or the tag numbering.
        super(bindingComponent, root, 0
            , (NB_TextView) bindings[1]
            , (NB_EditText) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (NB_TextView) bindings[4]
            , (NB_TextView) bindings[5]
            , (Group) bindings[9]
            , (NB_TextView) bindings[3]
            , (NB_TextView) bindings[6]
            , (View) bindings[8]
            , (View) bindings[7]
            );
        // The six views found through tags have those tags cleared once they are mapped;
        // setRootTag then stores this binding on root.
        this.countrycode.setTag(null);
        this.mobilenumber.setTag(null);
        this.parentLogin.setTag(null);
        this.tapon1.setTag(null);
        this.tapon2.setTag(null);
        this.tvHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind without a new variable, because executeBindings tests
                // the mask 0x3 and applies the strings just as it does after loginScreen is set.
                // The field starts with every bit set, so the first pass also applies them.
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
        // 23 is the binding id of loginScreen
        if (23 == variableId) {
            setLoginScreen((StaticStringModel.LoginScreen) variable);
        }
        else {
            // Any other id leaves the binding untouched and is reported as not handled by
            // returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginScreen(@Nullable StaticStringModel.LoginScreen LoginScreen) {
        // The model is stored first so the next executeBindings reads it; a null model clears all
        // five texts on that pass.
        this.mLoginScreen = LoginScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(23) tells observers of this binding that loginScreen changed, and
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means that a setLoginScreen call
            // during the view updates sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String enterNumberHeading1 = null;
        StaticStringModel.LoginScreen loginScreen = mLoginScreen;
        String phoneNumberPrefix = null;
        String enterNumberHelpText1 = null;
        String doneTapMessage2 = null;
        String doneTapMessage1 = null;

        // 0x3 covers both the variable bit and the invalidate bit; for example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five locals stay null, so the views below get null text
                // and a null hint.
                if (loginScreen != null) {
                    // read loginScreen.enterNumberHeading1
                    enterNumberHeading1 = loginScreen.enterNumberHeading1;
                    // read loginScreen.phoneNumberPrefix
                    phoneNumberPrefix = loginScreen.phoneNumberPrefix;
                    // read loginScreen.enterNumberHelpText1
                    enterNumberHelpText1 = loginScreen.enterNumberHelpText1;
                    // read loginScreen.doneTapMessage2
                    doneTapMessage2 = loginScreen.doneTapMessage2;
                    // read loginScreen.doneTapMessage1
                    doneTapMessage1 = loginScreen.doneTapMessage1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current text.
            TextViewBindingAdapter.setText(this.countrycode, phoneNumberPrefix);
            // enterNumberHeading1 goes into the hint rather than the text, so whatever the user
            // has typed is left in place.
            this.mobilenumber.setHint(enterNumberHeading1);
            TextViewBindingAdapter.setText(this.tapon1, doneTapMessage1);
            TextViewBindingAdapter.setText(this.tapon2, doneTapMessage2);
            TextViewBindingAdapter.setText(this.tvHelp, enterNumberHelpText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
