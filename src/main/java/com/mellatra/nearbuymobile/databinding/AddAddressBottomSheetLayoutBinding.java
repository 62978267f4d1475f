/*
 * Holds typed references to the views of the add-address bottom sheet layout: a search bar with
 * its autosuggest list, a map address header with a shimmer placeholder, and four nested address
 * form items. inflate builds the layout and passes its root to bind, which looks up every required
 * view by id and throws as soon as one is missing, so a binding only exists when all of its views
 * were found. The root NestedScrollView is also exposed as bottomSheet, so those two references
 * always point to the same view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class AddAddressBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView autosuggestList;

  @NonNull
  public final Barrier barrier27;

  @NonNull
  public final Barrier barrier28;

  /**
   * This is the root view itself, not a separate child, and it is assigned in bind without a
   * lookup.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final NB_TextView cancelSearchCTA;

  @NonNull
  public final ConstraintLayout clScrollRoot;

  @NonNull
  public final NB_EditText etSearch;

  @NonNull
  public final ShimmerFrameLayout headerShimmer;

  @NonNull
  public final ImageView ivSearchCross;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * This and the next three fields are bindings of included form-item layouts, each resolved
   * inside its own include root, so the repeated inner ids do not collide.
   */
  @NonNull
  public final AddressFormItemBinding layoutBuilding;

  @NonNull
  public final AddressFormItemBinding layoutLandmark;

  @NonNull
  public final AddressFormItemBinding layoutName;

  @NonNull
  public final AddressFormItemBinding layoutNumber;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final NB_TextView mapAddress;

  @NonNull
  public final ConstraintLayout mapAddressFormLayout;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final NB_TextView mapLocality;

  @NonNull
  public final ConstraintLayout mapSearchLayout;

  @NonNull
  public final NB_TextView recentSearchText;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final NB_TextView showSearchCTA;

  @NonNull
  public final NB_TextView tvContactInfoLabel;

  @NonNull
  public final NB_TextView tvLocInfoLabel;

  @NonNull
  public final NB_TextView tvLocInfoSubLabel;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AddAddressBottomSheetLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView autosuggestList, @NonNull Barrier barrier27, @NonNull Barrier barrier28,
      @NonNull NestedScrollView bottomSheet, @NonNull NB_TextView cancelSearchCTA,
      @NonNull ConstraintLayout clScrollRoot, @NonNull NB_EditText etSearch,
      @NonNull ShimmerFrameLayout headerShimmer, @NonNull ImageView ivSearchCross,
      @NonNull ImageView ivSearchIcon, @NonNull AddressFormItemBinding layoutBuilding,
      @NonNull AddressFormItemBinding layoutLandmark, @NonNull AddressFormItemBinding layoutName,
      @NonNull AddressFormItemBinding layoutNumber, @NonNull LinearLayout llSearchBar,
      @NonNull NB_TextView mapAddress, @NonNull ConstraintLayout mapAddressFormLayout,
      @NonNull ImageView mapIcon, @NonNull NB_TextView mapLocality,
      @NonNull ConstraintLayout mapSearchLayout, @NonNull NB_TextView recentSearchText,
      @NonNull View shimmer1, @NonNull NB_TextView showSearchCTA,
      @NonNull NB_TextView tvContactInfoLabel, @NonNull NB_TextView tvLocInfoLabel,
      @NonNull NB_TextView tvLocInfoSubLabel) {
    this.rootView = rootView;
    this.autosuggestList = autosuggestList;
    this.barrier27 = barrier27;
    this.barrier28 = barrier28;
    this.bottomSheet = bottomSheet;
    this.cancelSearchCTA = cancelSearchCTA;
    this.clScrollRoot = clScrollRoot;
    this.etSearch = etSearch;
    this.headerShimmer = headerShimmer;
    this.ivSearchCross = ivSearchCross;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutBuilding = layoutBuilding;
    this.layoutLandmark = layoutLandmark;
    this.layoutName = layoutName;
    this.layoutNumber = layoutNumber;
    this.llSearchBar = llSearchBar;
    this.mapAddress = mapAddress;
    this.mapAddressFormLayout = mapAddressFormLayout;
    this.mapIcon = mapIcon;
    this.mapLocality = mapLocality;
    this.mapSearchLayout = mapSearchLayout;
    this.recentSearchText = recentSearchText;
    this.shimmer1 = shimmer1;
    this.showSearchCTA = showSearchCTA;
    this.tvContactInfoLabel = tvContactInfoLabel;
    this.tvLocInfoLabel = tvLocInfoLabel;
    this.tvLocInfoSubLabel = tvLocInfoSubLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and attached by hand below, so the
    // parent still supplies layout params. Passing true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.add_address_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id of that lookup.
    missingId: {
      // id is assigned before each lookup so that the exception names the exact view that was
      // missing.
      id = R.id.autosuggestList;
      RecyclerView autosuggestList = rootView.findViewById(R.id.autosuggestList);
      if (autosuggestList == null) {
        break missingId;
      }

      id = R.id.barrier27;
      Barrier barrier27 = rootView.findViewById(R.id.barrier27);
      if (barrier27 == null) {
        break missingId;
      }

      id = R.id.barrier28;
      Barrier barrier28 = rootView.findViewById(R.id.barrier28);
      if (barrier28 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so bind throws ClassCastException if the root
      // view is not a NestedScrollView.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.cancelSearchCTA;
      NB_TextView cancelSearchCTA = rootView.findViewById(R.id.cancelSearchCTA);
      if (cancelSearchCTA == null) {
        break missingId;
      }

      id = R.id.clScrollRoot;
      ConstraintLayout clScrollRoot = rootView.findViewById(R.id.clScrollRoot);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = R.id.etSearch;
      NB_EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headerShimmer;
      ShimmerFrameLayout headerShimmer = rootView.findViewById(R.id.headerShimmer);
      if (headerShimmer == null) {
        break missingId;
      }

      id = R.id.ivSearchCross;
      ImageView ivSearchCross = rootView.findViewById(R.id.ivSearchCross);
      if (ivSearchCross == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(R.id.ivSearchIcon);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layout_building;
      View layoutBuilding = rootView.findViewById(R.id.layout_building);
      if (layoutBuilding == null) {
        break missingId;
      }
      // The nested bind checks the views inside the include and can throw its own missing-view
      // exception naming an inner id rather than this one.
      AddressFormItemBinding binding_layoutBuilding = AddressFormItemBinding.bind(layoutBuilding);

      id = R.id.layout_landmark;
      View layoutLandmark = rootView.findViewById(R.id.layout_landmark);
      if (layoutLandmark == null) {
        break missingId;
      }
      AddressFormItemBinding binding_layoutLandmark = AddressFormItemBinding.bind(layoutLandmark);

      id = R.id.layout_name;
      View layoutName = rootView.findViewById(R.id.layout_name);
      if (layoutName == null) {
        break missingId;
      }
      AddressFormItemBinding binding_layoutName = AddressFormItemBinding.bind(layoutName);

      id = R.id.layout_number;
      View layoutNumber = rootView.findViewById(R.id.layout_number);
      if (layoutNumber == null) {
        break missingId;
      }
      AddressFormItemBinding binding_layoutNumber = AddressFormItemBinding.bind(layoutNumber);

      id = R.id.llSearchBar;
      LinearLayout llSearchBar = rootView.findViewById(R.id.llSearchBar);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.mapAddress;
      NB_TextView mapAddress = rootView.findViewById(R.id.mapAddress);
      if (mapAddress == null) {
        break missingId;
      }

      id = R.id.mapAddressFormLayout;
      ConstraintLayout mapAddressFormLayout = rootView.findViewById(R.id.mapAddressFormLayout);
      if (mapAddressFormLayout == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      ImageView mapIcon = rootView.findViewById(R.id.mapIcon);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.mapLocality;
      NB_TextView mapLocality = rootView.findViewById(R.id.mapLocality);
      if (mapLocality == null) {
        break missingId;
      }

      id = R.id.mapSearchLayout;
      ConstraintLayout mapSearchLayout = rootView.findViewById(R.id.mapSearchLayout);
      if (mapSearchLayout == null) {
        break missingId;
      }

      id = R.id.recentSearchText;
      NB_TextView recentSearchText = rootView.findViewById(R.id.recentSearchText);
      if (recentSearchText == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      View shimmer1 = rootView.findViewById(R.id.shimmer1);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.showSearchCTA;
      NB_TextView showSearchCTA = rootView.findViewById(R.id.showSearchCTA);
      if (showSearchCTA == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_label;
      NB_TextView tvContactInfoLabel = rootView.findViewById(R.id.tv_contact_info_label);
      if (tvContactInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_loc_info_label;
      NB_TextView tvLocInfoLabel = rootView.findViewById(R.id.tv_loc_info_label);
      if (tvLocInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_loc_info_sub_label;
      NB_TextView tvLocInfoSubLabel = rootView.findViewById(R.id.tv_loc_info_sub_label);
      if (tvLocInfoSubLabel == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded, and the root is cast a second time
      // for the rootView field.
      return new AddAddressBottomSheetLayoutBinding((NestedScrollView) rootView, autosuggestList,
          barrier27, barrier28, bottomSheet, cancelSearchCTA, clScrollRoot, etSearch, headerShimmer,
          ivSearchCross, ivSearchIcon, binding_layoutBuilding, binding_layoutLandmark,
          binding_layoutName, binding_layoutNumber, llSearchBar, mapAddress, mapAddressFormLayout,
          mapIcon, mapLocality, mapSearchLayout, recentSearchText, shimmer1, showSearchCTA,
          tvContactInfoLabel, tvLocInfoLabel, tvLocInfoSubLabel);
    }
    // getResourceName yields a package-qualified name of the form package:id/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
