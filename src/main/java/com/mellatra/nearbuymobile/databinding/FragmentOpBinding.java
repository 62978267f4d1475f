/*
 * Declares the typed view fields of the fragment_op layout on top of the data binding library's
 * ViewDataBinding and leaves the binding logic to a subclass. Each static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or its three-argument bind with R.layout.fragment_op.
 * Those calls choose the concrete binding class registered for that layout and build it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so each pair differs
 * only in where the component comes from.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class FragmentOpBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CardView cvMainFilter;

    @NonNull
    public final LinearLayout filterEmptyLayout;

    @NonNull
    public final ImageView filterNoResultImage;

    @NonNull
    public final NB_TextView filterNoResultText;

    @NonNull
    public final ImageView ivFilterIcon;

    @NonNull
    public final LinearLayout llCrossSell;

    @NonNull
    public final LinearLayout llCrossSellPrimaryCta;

    @NonNull
    public final LinearLayout llCrossSellSecondaryCta;

    @NonNull
    public final LinearLayout llFilterIcon;

    @NonNull
    public final RelativeLayout llFilters;

    @NonNull
    public final LinearLayout llMerchantSummary;

    @NonNull
    public final RecyclerView rVOpItems;

    @NonNull
    public final RelativeLayout rlMainFilter;

    /**
     * Despite its name, rvItems is a RelativeLayout; the RecyclerView for the items is rVOpItems.
     */
    @NonNull
    public final RelativeLayout rvItems;

    @NonNull
    public final RecyclerView rvQuickFilters;

    @NonNull
    public final NB_TextView tvCrossSellSubtitle;

    @NonNull
    public final NB_TextView tvCrossSellTitle;

    @NonNull
    public final NB_TextView tvFilterCount;

    @NonNull
    public final NB_TextView tvFilterText;

    @NonNull
    public final View viewFooterShadow;

    /**
     * Protected, so only a subclass creates instances. The views arrive already looked up, in the
     * same order as the fields are declared, and _bindingComponent, _root and _localFieldCount go
     * to ViewDataBinding.
     */
    protected FragmentOpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
            CardView cvMainFilter, LinearLayout filterEmptyLayout, ImageView filterNoResultImage,
            NB_TextView filterNoResultText, ImageView ivFilterIcon, LinearLayout llCrossSell,
            LinearLayout llCrossSellPrimaryCta, LinearLayout llCrossSellSecondaryCta, LinearLayout llFilterIcon,
            RelativeLayout llFilters, LinearLayout llMerchantSummary, RecyclerView rVOpItems,
            RelativeLayout rlMainFilter, RelativeLayout rvItems, RecyclerView rvQuickFilters,
            NB_TextView tvCrossSellSubtitle, NB_TextView tvCrossSellTitle, NB_TextView tvFilterCount,
            NB_TextView tvFilterText, View viewFooterShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cvMainFilter = cvMainFilter;
        this.filterEmptyLayout = filterEmptyLayout;
        this.filterNoResultImage = filterNoResultImage;
        this.filterNoResultText = filterNoResultText;
        this.ivFilterIcon = ivFilterIcon;
        this.llCrossSell = llCrossSell;
        this.llCrossSellPrimaryCta = llCrossSellPrimaryCta;
        this.llCrossSellSecondaryCta = llCrossSellSecondaryCta;
        this.llFilterIcon = llFilterIcon;
        this.llFilters = llFilters;
        this.llMerchantSummary = llMerchantSummary;
        this.rVOpItems = rVOpItems;
        this.rlMainFilter = rlMainFilter;
        this.rvItems = rvItems;
        this.rvQuickFilters = rvQuickFilters;
        this.tvCrossSellSubtitle = tvCrossSellSubtitle;
        this.tvCrossSellTitle = tvCrossSellTitle;
        this.tvFilterCount = tvFilterCount;
        this.tvFilterText = tvFilterText;
        this.viewFooterShadow = viewFooterShadow;
    }

    @NonNull
    public static FragmentOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component; the deprecated four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_op under root, honours attachToRoot, and
        // returns the binding the library builds for that layout.
        return ViewDataBinding.<FragmentOpBinding>inflateInternal(inflater, R.layout.fragment_op, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<FragmentOpBinding>inflateInternal(inflater, R.layout.fragment_op, null, false, component);
    }

    public static FragmentOpBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the base class which binding class to build for view, and the cast
        // to FragmentOpBinding relies on that choice.
        return (FragmentOpBinding)bind(component, view, R.layout.fragment_op);
    }
}
