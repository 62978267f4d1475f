/*
 * Abstract binding for the launcher layout. It exposes a root ConstraintLayout, a progress
 * container with its AppProgressBar, and an included empty-result layout as its own binding
 * object. A subclass fills these fields through the protected constructor. The inflate overloads
 * all reach inflateInternal with R.layout.activity_zomato_launcher, using either the given
 * component or DataBindingUtil's default. bind wraps a view tree that is already inflated.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public abstract class ActivityZomatoLauncherBinding extends ViewDataBinding {

    /**
     * This is a child binding rather than a View, so the empty layout's own views are reached
     * through it.
     */
    @NonNull
    public final LayoutResultEmptyBinding emptylayout;
    @NonNull
    public final ConstraintLayout mainParent;
    @NonNull
    public final AppProgressBar progressBar;
    @NonNull
    public final RelativeLayout progressParent;

    /**
     * The Impl in this package passes 1 as _localFieldCount, for the observed emptylayout binding.
     */
    protected ActivityZomatoLauncherBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutResultEmptyBinding emptylayout,
            ConstraintLayout mainParent, AppProgressBar progressBar,
            RelativeLayout progressParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptylayout = emptylayout;
        this.mainParent = mainParent;
        this.progressBar = progressBar;
        this.progressParent = progressParent;
    }

    @NonNull
    public static ActivityZomatoLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZomatoLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches under root only when attachToRoot is true. The cast relies on the layout's
        // binding being of this type.
        return (ActivityZomatoLauncherBinding) ViewDataBinding
                .<ActivityZomatoLauncherBinding>inflateInternal(inflater, R.layout.activity_zomato_launcher, root, attachToRoot,
                        component);
    }

    @NonNull
    public static ActivityZomatoLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; no parent is involved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZomatoLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the returned root is always detached.
        return (ActivityZomatoLauncherBinding) ViewDataBinding
                .<ActivityZomatoLauncherBinding>inflateInternal(inflater, R.layout.activity_zomato_launcher, null, false,
                        component);
    }

    public static ActivityZomatoLauncherBinding bind(@NonNull View view) {
        // The view must be the root of an inflated launcher layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZomatoLauncherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base bind build the matching binding for the existing view.
        return (ActivityZomatoLauncherBinding) bind(component, view, R.layout.activity_zomato_launcher);
    }
}
