/*
 * Abstract binding for activity_net_banking_all_banks. It exposes the root RelativeLayout, a bank
 * ListView, a cross button, an empty-state text, a search field and the included no-internet
 * binding, and it holds one bindable PaymentScreen variable. A subclass supplies setPaymentScreen,
 * while getPaymentScreen reads the stored field. The static inflate and bind methods create or
 * attach instances through ViewDataBinding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityNetBankingAllBanksBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout activityNetBankingAllBanks;
    @NonNull
    public final android.widget.ListView allBanks;
    @NonNull
    public final android.widget.ImageView crossButton;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_TextView emptyElement;
    @NonNull
    public final com.mellatra.nearbuymobile.view.NB_EditText netBankingSearch;
    /**
     * The included layout, held as its own binding rather than as a view.
     */
    @NonNull
    public final com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding noInternet;
    @Bindable
    protected com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen mPaymentScreen;

    /**
     * The subclass finds the views and the included binding and passes them in, and the superclass
     * receives the observed-field count.
     */
    protected ActivityNetBankingAllBanksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout activityNetBankingAllBanks
        , android.widget.ListView allBanks
        , android.widget.ImageView crossButton
        , com.mellatra.nearbuymobile.view.NB_TextView emptyElement
        , com.mellatra.nearbuymobile.view.NB_EditText netBankingSearch
        , com.mellatra.nearbuymobile.databinding.LayoutNoInternetConnectionBinding noInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityNetBankingAllBanks = activityNetBankingAllBanks;
        this.allBanks = allBanks;
        this.crossButton = crossButton;
        this.emptyElement = emptyElement;
        this.netBankingSearch = netBankingSearch;
        this.noInternet = noInternet;
    }
    /**
     * Left to the subclass. getPaymentScreen returns whatever mPaymentScreen holds, so it is null
     * until a value is stored there.
     */
    public abstract void setPaymentScreen(@Nullable com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen PaymentScreen);
    @Nullable
    public com.mellatra.nearbuymobile.feature.StaticStringModel.PaymentScreen getPaymentScreen() {
        return mPaymentScreen;
    }
    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityNetBankingAllBanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetBankingAllBanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_net_banking_all_banks. root supplies layout parameters, and the view
        // is added to root only when attachToRoot is true.
        return (ActivityNetBankingAllBanksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_net_banking_all_banks, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNetBankingAllBanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetBankingAllBanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ActivityNetBankingAllBanksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatra.nearbuymobile.R.layout.activity_net_banking_all_banks, null, false, component);
    }
    @NonNull
    public static ActivityNetBankingAllBanksBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNetBankingAllBanksBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from activity_net_banking_all_banks.
        return (ActivityNetBankingAllBanksBinding)bind(component, view, com.mellatra.nearbuymobile.R.layout.activity_net_banking_all_banks);
    }
}
