/*
 * Binds the recyler_view_bottom_dialog layout, a ConstraintLayout with a close image, title and
 * subtitle texts, a RecyclerView of vouchers, a done card with its text and an included credits
 * section. bind looks up each view in a fixed order and wraps the included section in its own
 * LayoutUseCreditBinding. This binding is built only when every lookup succeeded. The nested
 * binding is kept as a field, so the views of the credits section are reached through
 * layoutCredits.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class RecylerViewBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final CardView cvDone;

  /**
   * Holds a nested binding built from the included layout, not a view.
   */
  @NonNull
  public final LayoutUseCreditBinding layoutCredits;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final NB_TextView tvDone;

  @NonNull
  public final NB_TextView tvSubtitle;

  @NonNull
  public final NB_TextView tvTitle;

  private RecylerViewBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closebtn, @NonNull CardView cvDone,
      @NonNull LayoutUseCreditBinding layoutCredits, @NonNull RecyclerView rvVouchers,
      @NonNull NB_TextView tvDone, @NonNull NB_TextView tvSubtitle, @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.cvDone = cvDone;
    this.layoutCredits = layoutCredits;
    this.rvVouchers = rvVouchers;
    this.tvDone = tvDone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent below only when attachToParent is true; a null
    // parent in that case throws at addView.
    View root = inflater.inflate(R.layout.recyler_view_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerViewBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found; e.g. a
    // layout without tvDone stops at that step after four successful lookups and reports
    // R.id.tvDone.
    missingId: {
      id = R.id.closebtn;
      ImageView closebtn = rootView.findViewById(id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.cvDone;
      CardView cvDone = rootView.findViewById(id);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.layout_credits;
      // Only the include's root view is looked up here; the views inside it are resolved by
      // LayoutUseCreditBinding.bind, which runs before the remaining lookups.
      View layoutCredits = rootView.findViewById(id);
      if (layoutCredits == null) {
        break missingId;
      }
      LayoutUseCreditBinding binding_layoutCredits = LayoutUseCreditBinding.bind(layoutCredits);

      id = R.id.rvVouchers;
      RecyclerView rvVouchers = rootView.findViewById(id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.tvDone;
      NB_TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      NB_TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RecylerViewBottomDialogBinding((ConstraintLayout) rootView, closebtn, cvDone,
          binding_layoutCredits, rvVouchers, tvDone, tvSubtitle, tvTitle);
    }
    // getResourceName turns the id of the view not found into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
