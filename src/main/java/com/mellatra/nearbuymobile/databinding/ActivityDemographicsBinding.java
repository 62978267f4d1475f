/*
 * Declares typed handles to the views of the activity_demographics layout: a CardStack, an
 * ImageView, a LinearLayout, a ScrollView and an NB_TextView. Callers get an instance through the
 * static inflate overloads, which create the layout, or through the bind overloads, which wrap a
 * view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated versions. A concrete subclass fills the five
 * public final fields through the protected constructor, once, after it has mapped the views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.cardstack.CardStack;

public abstract class ActivityDemographicsBinding extends ViewDataBinding {
    @NonNull
    public final CardStack container;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final LinearLayout llParentDialog;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final NB_TextView tvInfo;

    /**
     * _localFieldCount goes straight to the base class. The views that follow are matched by
     * position, so the subclass's super call must list them in this order.
     */
    protected ActivityDemographicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CardStack container, ImageView ivCross, LinearLayout llParentDialog, ScrollView scrollContainer, NB_TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCross = ivCross;
        this.llParentDialog = llParentDialog;
        this.scrollContainer = scrollContainer;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ActivityDemographicsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the inflated root its layout params. The tree is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDemographicsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDemographicsBinding>inflateInternal(inflater, R.layout.activity_demographics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDemographicsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates detached, with no parent for layout params. The caller must add the root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityDemographicsBinding>inflateInternal(inflater, R.layout.activity_demographics, null, false, component);
    }

    public static ActivityDemographicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDemographicsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create. The cast holds only for a view
        // inflated from activity_demographics.
        return (ActivityDemographicsBinding) bind(component, view, R.layout.activity_demographics);
    }
}
