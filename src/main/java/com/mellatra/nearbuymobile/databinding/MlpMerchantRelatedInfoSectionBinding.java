/*
 * Declares the rvItems RecyclerView, the tvHeading text view and the section variable for the
 * mlp_merchant_related_info_section layout, and leaves setSection to a concrete subclass. All bind
 * and inflate overloads route to ViewDataBinding.bind or inflateInternal with that layout ID. They
 * use DataBindingUtil's default component when none is given and cast the result to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MlpMerchantRelatedInfoSectionBinding extends ViewDataBinding {
    public final RecyclerView rvItems;

    public final NB_TextView tvHeading;

    /**
     * Null until setSection stores a section; getSection returns this reference directly.
     */
    @Bindable
    protected MLPSection mSection;

    protected MlpMerchantRelatedInfoSectionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvItems, NB_TextView tvHeading) {
        super(bindingComponent, root, localFieldCount);
        this.rvItems = rvItems;
        this.tvHeading = tvHeading;
    }

    public static MlpMerchantRelatedInfoSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MlpMerchantRelatedInfoSectionBinding bind(View view, Object component) {
        // The cast holds only if the view came from mlp_merchant_related_info_section, so the
        // library builds a binding of this type.
        return (MlpMerchantRelatedInfoSectionBinding)ViewDataBinding.bind(component, view, R.layout.mlp_merchant_related_info_section);
    }

    public static MlpMerchantRelatedInfoSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged; with attachToRoot true the library adds the
     * inflated view to root.
     */
    public static MlpMerchantRelatedInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MlpMerchantRelatedInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MlpMerchantRelatedInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mlp_merchant_related_info_section, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a hierarchy itself.
     */
    @Deprecated
    public static MlpMerchantRelatedInfoSectionBinding inflate(LayoutInflater inflater, Object component) {
        return (MlpMerchantRelatedInfoSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mlp_merchant_related_info_section, null, false, component);
    }

    public MLPSection getSection() {
        return this.mSection;
    }

    public abstract void setSection(MLPSection section);
}
