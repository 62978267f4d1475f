/*
 * Declares the binding for login_enter_number. It has ten view fields for the number-entry screen
 * and one bindable variable, mLoginScreen, of type StaticStringModel.LoginScreen, whose strings
 * the subclass pushes into the views. setLoginScreen is abstract so that the subclass can mark
 * itself dirty and schedule a rebind when the variable changes; getLoginScreen just returns the
 * stored value. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.login_enter_number, and the bind overloads end in ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class LoginEnterNumberBinding extends ViewDataBinding {
    @NonNull
    public final NB_TextView countrycode;
    @NonNull
    public final NB_EditText mobilenumber;
    @NonNull
    public final ConstraintLayout parentLogin;
    @NonNull
    public final NB_TextView tapon1;
    @NonNull
    public final NB_TextView tapon2;
    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references rather
     * than holding them as children.
     */
    @NonNull
    public final Group tvDoneTap;
    @NonNull
    public final NB_TextView tvHelp;
    @NonNull
    public final NB_TextView tvLoginHeading;
    @NonNull
    public final View underbar;
    @NonNull
    public final View view4;
    @Bindable
    protected StaticStringModel.LoginScreen mLoginScreen;

    /**
     * _localFieldCount is passed on to ViewDataBinding; the remaining parameters are stored as the
     * public view fields in the order they are given.
     */
    protected LoginEnterNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, NB_TextView countrycode, NB_EditText mobilenumber, ConstraintLayout parentLogin, NB_TextView tapon1, NB_TextView tapon2, Group tvDoneTap, NB_TextView tvHelp, NB_TextView tvLoginHeading, View underbar, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countrycode = countrycode;
        this.mobilenumber = mobilenumber;
        this.parentLogin = parentLogin;
        this.tapon1 = tapon1;
        this.tapon2 = tapon2;
        this.tvDoneTap = tvDoneTap;
        this.tvHelp = tvHelp;
        this.tvLoginHeading = tvLoginHeading;
        this.underbar = underbar;
        this.view4 = view4;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views update on
     * the next pass; null is accepted.
     */
    public abstract void setLoginScreen(@Nullable StaticStringModel.LoginScreen loginScreen);

    /**
     * Returns the last value passed to setLoginScreen, or null if it has never been called.
     */
    @Nullable
    public StaticStringModel.LoginScreen getLoginScreen() {
        return mLoginScreen;
    }

    @NonNull
    public static LoginEnterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginEnterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root.
        return ViewDataBinding.<LoginEnterNumberBinding>inflateInternal(inflater, R.layout.login_enter_number, root, attachToRoot, component);
    }

    @NonNull
    public static LoginEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginEnterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginEnterNumberBinding>inflateInternal(inflater, R.layout.login_enter_number, null, false, component);
    }

    public static LoginEnterNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginEnterNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a login_enter_number tree.
        return (LoginEnterNumberBinding)bind(component, view, R.layout.login_enter_number);
    }
}
