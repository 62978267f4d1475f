/*
 * Holds direct references to the views of the item_info_action_card layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up each required child by ID and builds the binding through the private
 * constructor. A missing child stops construction with an exception naming the absent ID. The root
 * FrameLayout is exposed twice, through getRoot and through the root field, and both refer to the
 * same view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemInfoActionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NB_TextView allowBtn;

  @NonNull
  public final Barrier barrier11;

  @NonNull
  public final NB_TextView closeBtn;

  @NonNull
  public final CardView cvInfoCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rlInfoCard;

  /**
   * Same object as rootView; bind casts the passed view to FrameLayout once for each of the two
   * references.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView tvTitle;

  private ItemInfoActionCardBinding(@NonNull FrameLayout rootView, @NonNull NB_TextView allowBtn,
      @NonNull Barrier barrier11, @NonNull NB_TextView closeBtn, @NonNull CardView cvInfoCard,
      @NonNull ImageView icon, @NonNull ConstraintLayout rlInfoCard, @NonNull FrameLayout root,
      @NonNull NB_TextView tvTitle) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.barrier11 = barrier11;
    this.closeBtn = closeBtn;
    this.cvInfoCard = cvInfoCard;
    this.icon = icon;
    this.rlInfoCard = rlInfoCard;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout parameters declared on the layout's root element are
    // not applied and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below. So
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_info_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoActionCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below.
    missingId: {
      id = R.id.allow_btn;
      NB_TextView allowBtn = rootView.findViewById(id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.barrier11;
      Barrier barrier11 = rootView.findViewById(id);
      if (barrier11 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      NB_TextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cv_info_card;
      CardView cvInfoCard = rootView.findViewById(id);
      if (cvInfoCard == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_info_card;
      ConstraintLayout rlInfoCard = rootView.findViewById(id);
      if (rlInfoCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_title;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInfoActionCardBinding((FrameLayout) rootView, allowBtn, barrier11, closeBtn,
          cvInfoCard, icon, rlInfoCard, root, tvTitle);
    }
    // Resolves the numeric ID to its resource name, so the message shows the ID declared in the
    // layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
