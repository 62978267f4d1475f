/*
 * Gives typed access to the eighteen child views of the activity_add_address_alt layout, whose
 * root is a MotionLayout. Both inflate overloads build the tree and hand it to bind. bind looks up
 * every child by id in field order and stops at the first absent one. Six of those children are
 * included form rows: bind finds each as a plain View and then wraps it in an
 * AddressFormItemBinding. The object is built only when every lookup succeeds, so no field is ever
 * null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The constructor is private, so instances come only from bind; every field is assigned once and
 * is final.
 */
public final class ActivityAddAddressAltBinding {
  /**
   * Private and typed as MotionLayout; getRoot_2 returns it with that type and getRoot returns it
   * as a plain View.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final Group autoFillGroup;

  @NonNull
  public final ConstraintLayout clScrollRoot;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final NB_TextView headerTxt;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each of the six AddressFormItemBinding fields wraps the view found under one include id,
   * rather than exposing the raw view.
   */
  @NonNull
  public final AddressFormItemBinding layoutBuilding;

  @NonNull
  public final AddressFormItemBinding layoutLandmark;

  @NonNull
  public final AddressFormItemBinding layoutLandmark1;

  @NonNull
  public final AddressFormItemBinding layoutLandmark2;

  @NonNull
  public final AddressFormItemBinding layoutName;

  @NonNull
  public final AddressFormItemBinding layoutNumber;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final NestedScrollView svForm;

  @NonNull
  public final NB_TextView tvBottomCta;

  @NonNull
  public final NB_TextView tvContactInfoLabel;

  @NonNull
  public final NB_TextView tvLocInfoLabel;

  @NonNull
  public final NB_TextView tvLocInfoSubLabel;

  /**
   * Both getters return the same object, so the choice between them affects only the static type.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private ActivityAddAddressAltBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull Group autoFillGroup,
      @NonNull ConstraintLayout clScrollRoot, @NonNull Guideline guideline4,
      @NonNull NB_TextView headerTxt, @NonNull ImageView ivBack,
      @NonNull AddressFormItemBinding layoutBuilding, @NonNull AddressFormItemBinding layoutLandmark,
      @NonNull AddressFormItemBinding layoutLandmark1,
      @NonNull AddressFormItemBinding layoutLandmark2, @NonNull AddressFormItemBinding layoutName,
      @NonNull AddressFormItemBinding layoutNumber, @NonNull AppProgressBar progressBar,
      @NonNull NestedScrollView svForm, @NonNull NB_TextView tvBottomCta,
      @NonNull NB_TextView tvContactInfoLabel, @NonNull NB_TextView tvLocInfoLabel,
      @NonNull NB_TextView tvLocInfoSubLabel) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.autoFillGroup = autoFillGroup;
    this.clScrollRoot = clScrollRoot;
    this.guideline4 = guideline4;
    this.headerTxt = headerTxt;
    this.ivBack = ivBack;
    this.layoutBuilding = layoutBuilding;
    this.layoutLandmark = layoutLandmark;
    this.layoutLandmark1 = layoutLandmark1;
    this.layoutLandmark2 = layoutLandmark2;
    this.layoutName = layoutName;
    this.layoutNumber = layoutNumber;
    this.progressBar = progressBar;
    this.svForm = svForm;
    this.tvBottomCta = tvBottomCta;
    this.tvContactInfoLabel = tvContactInfoLabel;
    this.tvLocInfoLabel = tvLocInfoLabel;
    this.tvLocInfoSubLabel = tvLocInfoSubLabel;
  }

  @NonNull
  public MotionLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching waits for the explicit addView, so the root
    // is added once at most.
    View root = inflater.inflate(R.layout.activity_add_address_alt, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressAltBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from addressLayout to tvLocInfoSubLabel, and the first null ends bind; views
    // after it are never searched.
    missingId: {
      id = R.id.addressLayout;
      ConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // The id constant follows the layout's snake_case name while the field is camelCase, so
      // auto_fill_group maps to autoFillGroup.
      id = R.id.auto_fill_group;
      Group autoFillGroup = rootView.findViewById(id);
      if (autoFillGroup == null) {
        break missingId;
      }

      id = R.id.clScrollRoot;
      ConstraintLayout clScrollRoot = rootView.findViewById(id);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      NB_TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_building;
      // The include is first found as a plain View, and the null check runs before wrapping, so a
      // missing row is reported under R.id.layout_building.
      View layoutBuilding = rootView.findViewById(id);
      if (layoutBuilding == null) {
        break missingId;
      }
      // The wrapper is made as soon as the row is found; if a later lookup fails, it is dropped
      // along with everything else and nothing is returned.
      AddressFormItemBinding binding_layoutBuilding = AddressFormItemBinding.bind(layoutBuilding);

      id = R.id.layout_landmark;
      View layoutLandmark = rootView.findViewById(id);
      if (layoutLandmark == null) {
        break missingId;
      }
      AddressFormItemBinding binding_layoutLandmark = AddressFormItemBinding.bind(layoutLandmark);

      id = R.id.layout_landmark1;
      View layoutLandmark1 = rootView.findViewById(id);
      if (layoutLandmark1 == null) {
        break missingId;
      }
      // layout_landmark, layout_landmark1 and layout_landmark2 are three separate include ids, and
      // each gets its own wrapper.
      AddressFormItemBinding binding_layoutLandmark1 = AddressFormItemBinding.bind(layoutLandmark1);

      id = R.id.layout_landmark2;
      View layoutLandmark2 = rootView.findViewById(id);
      if (layoutLandmark2 == null) {
        break missingId;
      }
      AddressFormItemBinding binding_layoutLandmark2 = AddressFormItemBinding.bind(layoutLandmark2);

      id = R.id.layout_name;
      View layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }
      AddressFormItemBinding binding_layoutName = AddressFormItemBinding.bind(layoutName);

      id = R.id.layout_number;
      View layoutNumber = rootView.findViewById(id);
      if (layoutNumber == null) {
        break missingId;
      }
      AddressFormItemBinding binding_layoutNumber = AddressFormItemBinding.bind(layoutNumber);

      id = R.id.progressBar;
      // findViewById is generic, so the cast to AppProgressBar happens at this assignment; a view
      // of another class under this id throws ClassCastException here, not a missing-view error.
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svForm;
      NestedScrollView svForm = rootView.findViewById(id);
      if (svForm == null) {
        break missingId;
      }

      id = R.id.tvBottomCta;
      NB_TextView tvBottomCta = rootView.findViewById(id);
      if (tvBottomCta == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_label;
      NB_TextView tvContactInfoLabel = rootView.findViewById(id);
      if (tvContactInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_loc_info_label;
      NB_TextView tvLocInfoLabel = rootView.findViewById(id);
      if (tvLocInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_loc_info_sub_label;
      NB_TextView tvLocInfoSubLabel = rootView.findViewById(id);
      if (tvLocInfoSubLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (six
      // AddressFormItemBinding, five NB_TextView, two ConstraintLayout), so a swap would still
      // compile but would bind the wrong views.
      return new ActivityAddAddressAltBinding((MotionLayout) rootView, addressLayout,
          autoFillGroup, clScrollRoot, guideline4, headerTxt, ivBack, binding_layoutBuilding,
          binding_layoutLandmark, binding_layoutLandmark1, binding_layoutLandmark2,
          binding_layoutName, binding_layoutNumber, progressBar, svForm, tvBottomCta,
          tvContactInfoLabel, tvLocInfoLabel, tvLocInfoSubLabel);
    }
    // Only reached by a break. id then holds the failing lookup, e.g. "Missing required view with
    // ID: com.mellatra.nearbuymobile:id/svForm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
