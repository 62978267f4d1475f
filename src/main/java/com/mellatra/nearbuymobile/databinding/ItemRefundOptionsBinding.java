package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.CustomTagView;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * The type Item refund options binding.
 */
public final class ItemRefundOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbSelection;

  @NonNull
  public final CustomTagView tagView;

  @NonNull
  public final NB_TextView tvOptionSubTitle;

  @NonNull
  public final NB_TextView tvOptionTitle;

  /**
   * Private; only bind creates instances, after every view has been found, so no field is ever
   * null.
   */
  private ItemRefundOptionsBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RadioButton rbSelection,
                                   @NonNull CustomTagView tagView,
                                   @NonNull NB_TextView tvOptionSubTitle,
                                   @NonNull NB_TextView tvOptionTitle) {
    this.rootView = rootView;
    this.rbSelection = rbSelection;
    this.tagView = tagView;
    this.tvOptionSubTitle = tvOptionSubTitle;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item refund options binding.
   *
   * @param inflater the inflater
   * @return the item refund options binding
   */
  @NonNull
  public static ItemRefundOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item refund options binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item refund options binding
   */
  @NonNull
  public static ItemRefundOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // Always inflates with attach false, so the parent's layout params still apply, and then adds
    // the view to the parent itself. A null parent with attachToParent set to true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_refund_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item refund options binding.
   *
   * @param rootView the root view
   * @return the item refund options binding
   */
  @NonNull
  public static ItemRefundOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor, and id still holds the first id
    // that was not found. Lookups run in this order, so if several views are missing only the
    // first is named.
    missingId: {
      id = R.id.rb_selection;
      RadioButton rbSelection = rootView.findViewById(id);
      if (rbSelection == null) {
        break missingId;
      }

      id = R.id.tagView;
      CustomTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_optionSubTitle;
      NB_TextView tvOptionSubTitle = rootView.findViewById(id);
      if (tvOptionSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_optionTitle;
      NB_TextView tvOptionTitle = rootView.findViewById(id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ItemRefundOptionsBinding((RelativeLayout) rootView, rbSelection, tagView,
          tvOptionSubTitle, tvOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, with the resource name of the first id
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
