/*
 * Declares the typed view fields and the section variable for the mlp_gallery_layout data-binding
 * layout, and leaves setSection to a concrete subclass. Every bind and inflate overload funnels
 * into ViewDataBinding.bind or inflateInternal with R.layout.mlp_gallery_layout. When the caller
 * gives no component, DataBindingUtil's default component is filled in, and the result is cast to
 * this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MlpGalleryLayoutBinding extends ViewDataBinding {
    public final View flOverLay;

    public final NB_TextView imageCountText;

    public final ImageView img1;

    public final ImageView img2;

    public final ImageView img3;

    /**
     * Backing field for the section variable that subclasses write in setSection; it stays null
     * until a section is set.
     */
    @Bindable
    protected MLPSection mSection;

    protected MlpGalleryLayoutBinding(Object bindingComponent, View root, int localFieldCount, View flOverLay, NB_TextView imageCountText, ImageView img1, ImageView img2, ImageView img3) {
        super(bindingComponent, root, localFieldCount);
        this.flOverLay = flOverLay;
        this.imageCountText = imageCountText;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
    }

    public static MlpGalleryLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from mlp_gallery_layout, so the library returns a
     * binding of this type such as MlpGalleryLayoutBindingImpl.
     */
    @Deprecated
    public static MlpGalleryLayoutBinding bind(View view, Object component) {
        return (MlpGalleryLayoutBinding)ViewDataBinding.bind(component, view, R.layout.mlp_gallery_layout);
    }

    public static MlpGalleryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged; with attachToRoot true the library adds the
     * inflated view to root.
     */
    public static MlpGalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MlpGalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MlpGalleryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mlp_gallery_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the new root stays detached until the
     * caller adds it somewhere.
     */
    @Deprecated
    public static MlpGalleryLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (MlpGalleryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mlp_gallery_layout, null, false, component);
    }

    public MLPSection getSection() {
        return this.mSection;
    }

    /**
     * Implemented by the concrete binding, which decides whether storing a section marks anything
     * for rebinding.
     */
    public abstract void setSection(MLPSection section);
}
