/*
 * Declares the binding for the CVV hint layout, whose six fields are the root llCvvHint, a Visa
 * hint container and message, an Amex hint container and message, and the cvvDivider view. inflate
 * and bind go through ViewDataBinding for R.layout.layout_cvv_hint and return the subclass that
 * fills the final fields once in its constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

@SuppressWarnings("unused")
public abstract class LayoutCvvHintBinding extends ViewDataBinding {

    @NonNull
    public final NB_TextView amexCvvMsg;

    @NonNull
    public final View cvvDivider;

    @NonNull
    public final LinearLayout llAmexCvvHint;

    /**
     * llCvvHint is the root of the layout; the subclass takes it from slot 0 of its lookup.
     */
    @NonNull
    public final LinearLayout llCvvHint;

    @NonNull
    public final LinearLayout llVisaCvvHint;

    @NonNull
    public final NB_TextView visaCvvMsg;

    /**
     * The base constructor stores the component and root first; the six view fields are then set
     * once and never changed.
     */
    protected LayoutCvvHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NB_TextView amexCvvMsg, View cvvDivider, LinearLayout llAmexCvvHint,
            LinearLayout llCvvHint, LinearLayout llVisaCvvHint, NB_TextView visaCvvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amexCvvMsg = amexCvvMsg;
        this.cvvDivider = cvvDivider;
        this.llAmexCvvHint = llAmexCvvHint;
        this.llCvvHint = llCvvHint;
        this.llVisaCvvHint = llVisaCvvHint;
        this.visaCvvMsg = visaCvvMsg;
    }

    /**
     * root, when non-null, supplies layout params, and attachToRoot true also adds the inflated
     * view to it.
     */
    @NonNull
    public static LayoutCvvHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCvvHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCvvHintBinding>inflateInternal(inflater, R.layout.layout_cvv_hint, root, attachToRoot, component);
    }

    /**
     * Inflates detached using the default component, so the caller adds the root to a container.
     */
    @NonNull
    public static LayoutCvvHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCvvHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCvvHintBinding>inflateInternal(inflater, R.layout.layout_cvv_hint, null, false, component);
    }

    /**
     * Wraps an existing view tree of this layout instead of inflating one.
     */
    @NonNull
    public static LayoutCvvHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCvvHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for R.layout.layout_cvv_hint yields this binding type.
        return (LayoutCvvHintBinding)bind(component, view, R.layout.layout_cvv_hint);
    }
}
