/*
 * Declares the typed view references and the bindable variables of the login layout, plus static
 * factories that inflate that layout or bind an existing view of it. Subclasses implement the
 * three setters, and the getters only return whatever a setter last stored in the protected
 * fields. The non-deprecated factories pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual inflating or binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {


    /**
     * keyboardLayout, loginContainer, otpContainer and progressAnimation are binding objects
     * themselves, giving access to the views inside those sub-layouts. parentLogin,
     * rlLoginTopInfoContainer and tvSkip are plain views.
     */
    @NonNull
    public final NumberKeyboardBinding keyboardLayout;
    @NonNull
    public final LoginEnterNumberBinding loginContainer;
    @NonNull
    public final SignupEnterOtpBinding otpContainer;
    @NonNull
    public final RelativeLayout parentLogin;
    @NonNull
    public final ProgressAnimationOtpBinding progressAnimation;
    @NonNull
    public final RelativeLayout rlLoginTopInfoContainer;
    @NonNull
    public final NB_TextView tvSkip;
    /**
     * Only subclass setters write these protected fields, so each getter returns null until its
     * setter has been called.
     */
    @Bindable
    protected LoginActivity.ClickHandler mClickHandler;


    @Bindable
    protected LoginActivity.KeyBoardDoneClickHandler mKeyboardDoneClickHandler;


    @Bindable
    protected StaticStringModel.LoginScreen mLoginScreen;


    /**
     * Stores the view references that the subclass extracts from the layout and passes
     * _localFieldCount to the parent unchanged.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NumberKeyboardBinding keyboardLayout
        , LoginEnterNumberBinding loginContainer
        , SignupEnterOtpBinding otpContainer
        , RelativeLayout parentLogin
        , ProgressAnimationOtpBinding progressAnimation
        , RelativeLayout rlLoginTopInfoContainer
        , NB_TextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboardLayout = keyboardLayout;
        this.loginContainer = loginContainer;
        this.otpContainer = otpContainer;
        this.parentLogin = parentLogin;
        this.progressAnimation = progressAnimation;
        this.rlLoginTopInfoContainer = rlLoginTopInfoContainer;
        this.tvSkip = tvSkip;
    }
    public abstract void setClickHandler(@Nullable LoginActivity.ClickHandler clickHandler);
    @Nullable
    public LoginActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public abstract void setKeyboardDoneClickHandler(@Nullable LoginActivity.KeyBoardDoneClickHandler keyboardDoneClickHandler);
    @Nullable
    public LoginActivity.KeyBoardDoneClickHandler getKeyboardDoneClickHandler() {
        return mKeyboardDoneClickHandler;
    }
    public abstract void setLoginScreen(@Nullable StaticStringModel.LoginScreen loginScreen);
    @Nullable
    public StaticStringModel.LoginScreen getLoginScreen() {
        return mLoginScreen;
    }


    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so each inflate or bind in the process shares the same
        // component setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // parent.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The cast assumes the view comes from
        // activity_login.
        return (ActivityLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
    }
}
