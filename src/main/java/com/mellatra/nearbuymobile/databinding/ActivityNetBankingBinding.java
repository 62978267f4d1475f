/*
 * Declares the binding for the net banking layout. It holds typed references to the layout's views
 * and the included no-internet binding, along with the bindable PaymentScreen. Its static inflate
 * and bind entry points go through ViewDataBinding with this layout's resource id. The concrete
 * subclass supplies setPaymentScreen and fills the view fields through the protected constructor.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.feature.StaticStringModel;

public abstract class ActivityNetBankingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ScrollView activityNetBanking;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_ExpandedListView lvPopularBankList;
    @NonNull
    public final android.widget.RelativeLayout netBankingOrLayout;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView netBankingSearch;
    /**
     * Set by the subclass's setPaymentScreen; the getter returns it as it stands, and it is null
     * before any set.
     */
    @Bindable
    protected StaticStringModel.PaymentScreen mPaymentScreen;
    @NonNull
    public final com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding noInternet;


    /**
     * The local field count tells ViewDataBinding how many observable fields the subclass tracks.
     * The view arguments are assigned once and never change afterwards.
     */
    protected ActivityNetBankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView activityNetBanking
        , com.mellatra.nearbuymobile.view.NB_ExpandedListView lvPopularBankList
        , android.widget.RelativeLayout netBankingOrLayout
        , com.mellatra.nearbuymobile.view.NB_TextView netBankingSearch
        , com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding noInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityNetBanking = activityNetBanking;
        this.lvPopularBankList = lvPopularBankList;
        this.netBankingOrLayout = netBankingOrLayout;
        this.netBankingSearch = netBankingSearch;
        this.noInternet = noInternet;
    }
    public abstract void setPaymentScreen(@Nullable StaticStringModel.PaymentScreen PaymentScreen);

    @Nullable
    public StaticStringModel.PaymentScreen getPaymentScreen() {
        return mPaymentScreen;
    }

    @NonNull
    public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overload lets a caller pass a
        // component of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityNetBankingBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_net_banking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetBankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityNetBankingBinding>inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_net_banking, null, false, component);
    }
    @NonNull
    public static ActivityNetBankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetBankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; the cast assumes the view came from
        // activity_net_banking.
        return (ActivityNetBankingBinding)ViewDataBinding.bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_net_banking);
    }
}
