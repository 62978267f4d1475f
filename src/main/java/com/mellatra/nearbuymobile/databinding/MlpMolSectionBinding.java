/*
 * Declares typed references to the eighteen views of the mlp_mol_section layout plus the section
 * variable. setSection is left to a concrete subclass that turns the section into view state.
 * Views are public final fields assigned once in the constructor, so callers reach any of them
 * without a lookup. Every bind and inflate overload routes to ViewDataBinding.bind or
 * inflateInternal with R.layout.mlp_mol_section. When none is supplied, DataBindingUtil's default
 * component is substituted, and the result is cast to this type.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class MlpMolSectionBinding extends ViewDataBinding {
    /**
     * Barrier helpers take their position from the views they reference in the ConstraintLayout.
     * Moving or hiding those views shifts whatever is constrained to barrier20 or
     * reservationBarrier.
     */
    public final Barrier barrier20;

    public final CardView cvCta;

    /**
     * A FlexboxLayout wraps its children onto further lines when they do not fit in one row,
     * unlike llTags, which is a plain LinearLayout.
     */
    public final FlexboxLayout llPriceTags;

    public final LinearLayout llTags;

    public final NB_TextView molHeader;

    public final ConstraintLayout molSection;

    public final NB_TextView moreBookingText;

    public final ConstraintLayout reservationBackground;

    public final Barrier reservationBarrier;

    public final ImageView reservationIcon;

    public final ImageView reservationRightArrow;

    public final NB_TextView reservationText;

    /**
     * ShimmerFrameLayout animates a shimmer over its children; starting or stopping it is left to
     * callers.
     */
    public final ShimmerFrameLayout shimOfferingType;

    public final NB_TextView tvOfferingType;

    public final View viewDivider;

    /**
     * The concrete binding drives its visibility from the section's isLastItem flag, so a value
     * set elsewhere can be overwritten on the next rebind.
     */
    public final View viewMarginBottom;

    public final LinearLayout viewSpace;

    public final View viewSpaceTop;

    @Bindable
    protected MLPSection mSection;

    /**
     * Arguments arrive in field order, not in the slot order the subclass finds the views in, so
     * each view must land in the parameter of matching type.
     */
    protected MlpMolSectionBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier20, CardView cvCta, FlexboxLayout llPriceTags, LinearLayout llTags, NB_TextView molHeader, ConstraintLayout molSection, NB_TextView moreBookingText, ConstraintLayout reservationBackground, Barrier reservationBarrier, ImageView reservationIcon, ImageView reservationRightArrow, NB_TextView reservationText, ShimmerFrameLayout shimOfferingType, NB_TextView tvOfferingType, View viewDivider, View viewMarginBottom, LinearLayout viewSpace, View viewSpaceTop) {
        super(bindingComponent, root, localFieldCount);
        this.barrier20 = barrier20;
        this.cvCta = cvCta;
        this.llPriceTags = llPriceTags;
        this.llTags = llTags;
        this.molHeader = molHeader;
        this.molSection = molSection;
        this.moreBookingText = moreBookingText;
        this.reservationBackground = reservationBackground;
        this.reservationBarrier = reservationBarrier;
        this.reservationIcon = reservationIcon;
        this.reservationRightArrow = reservationRightArrow;
        this.reservationText = reservationText;
        this.shimOfferingType = shimOfferingType;
        this.tvOfferingType = tvOfferingType;
        this.viewDivider = viewDivider;
        this.viewMarginBottom = viewMarginBottom;
        this.viewSpace = viewSpace;
        this.viewSpaceTop = viewSpaceTop;
    }

    public static MlpMolSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view came from mlp_mol_section, so the library returns a binding of this
     * type.
     */
    @Deprecated
    public static MlpMolSectionBinding bind(View view, Object component) {
        return (MlpMolSectionBinding)ViewDataBinding.bind(component, view, R.layout.mlp_mol_section);
    }

    public static MlpMolSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Root and attachToRoot pass through as given; with attachToRoot true the library adds the
     * inflated view to root.
     */
    public static MlpMolSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MlpMolSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MlpMolSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mlp_mol_section, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the caller adds the returned root itself.
     */
    @Deprecated
    public static MlpMolSectionBinding inflate(LayoutInflater inflater, Object component) {
        return (MlpMolSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mlp_mol_section, null, false, component);
    }

    /**
     * Returns the stored section, which is null before any setSection call.
     */
    public MLPSection getSection() {
        return this.mSection;
    }

    public abstract void setSection(MLPSection section);
}
