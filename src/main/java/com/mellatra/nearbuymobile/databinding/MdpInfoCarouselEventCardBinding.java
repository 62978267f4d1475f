/*
 * Wraps the mdp_info_carousel_event_card layout, a ConstraintLayout root with ten id'd children.
 * Those children are image views, text views, a LinearLayout and two ConstraintLayout Barrier
 * views. Both inflate overloads inflate the layout detached and then call bind. bind resolves
 * every child by id in declaration order and either constructs the binding with all of them or
 * throws, naming the first id it could not find. The fields are final and public, and none of them
 * is null once a binding exists.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MdpInfoCarouselEventCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout even though the other two fields whose names contain "barrier" are
   * Barrier views. bind's lookup assigns the found view to this LinearLayout variable.
   */
  @NonNull
  public final LinearLayout barrier1;

  @NonNull
  public final ImageView emojiView;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final NB_TextView eventSubtitle;

  /**
   * Barrier and Guideline-style helpers are views in the tree, so bind finds them by id and
   * requires them just like the visible children.
   */
  @NonNull
  public final Barrier eventSubtitleBarrier;

  @NonNull
  public final NB_TextView eventTagText;

  @NonNull
  public final NB_TextView eventTitle;

  @NonNull
  public final ImageView rightArrow;

  /**
   * A plain TextView, unlike the event title, subtitle and tag text, which are NB_TextView.
   */
  @NonNull
  public final TextView statusTagText;

  @NonNull
  public final Barrier titleBarrier;

  private MdpInfoCarouselEventCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barrier1, @NonNull ImageView emojiView, @NonNull ImageView eventIcon,
      @NonNull NB_TextView eventSubtitle, @NonNull Barrier eventSubtitleBarrier,
      @NonNull NB_TextView eventTagText, @NonNull NB_TextView eventTitle,
      @NonNull ImageView rightArrow, @NonNull TextView statusTagText,
      @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.emojiView = emojiView;
    this.eventIcon = eventIcon;
    this.eventSubtitle = eventSubtitle;
    this.eventSubtitleBarrier = eventSubtitleBarrier;
    this.eventTagText = eventTagText;
    this.eventTitle = eventTitle;
    this.rightArrow = rightArrow;
    this.statusTagText = statusTagText;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdpInfoCarouselEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdpInfoCarouselEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the card's root. Passing true would return
    // the parent, and bind would then search the parent's tree instead.
    View root = inflater.inflate(R.layout.mdp_info_carousel_event_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdpInfoCarouselEventCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The ten lookups run in declaration order, and each one overwrites id before searching. With
    // rightArrow and titleBarrier both absent, only rightArrow is reported, because the block
    // exits at the first null.
    missingId: {
      id = R.id.barrier1;
      LinearLayout barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.emojiView;
      ImageView emojiView = rootView.findViewById(id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.eventIcon;
      ImageView eventIcon = rootView.findViewById(id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.eventSubtitle;
      NB_TextView eventSubtitle = rootView.findViewById(id);
      if (eventSubtitle == null) {
        break missingId;
      }

      id = R.id.eventSubtitleBarrier;
      // findViewById searches rootView and its whole subtree, so a Barrier nested deeper than the
      // root's direct children is still found.
      Barrier eventSubtitleBarrier = rootView.findViewById(id);
      if (eventSubtitleBarrier == null) {
        break missingId;
      }

      id = R.id.eventTagText;
      NB_TextView eventTagText = rootView.findViewById(id);
      if (eventTagText == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      NB_TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.statusTagText;
      TextView statusTagText = rootView.findViewById(id);
      if (statusTagText == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = rootView.findViewById(id);
      if (titleBarrier == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all ten
      // children have been found.
      return new MdpInfoCarouselEventCardBinding((ConstraintLayout) rootView, barrier1, emojiView,
          eventIcon, eventSubtitle, eventSubtitleBarrier, eventTagText, eventTitle, rightArrow,
          statusTagText, titleBarrier);
    }
    // The message uses the full resource name. For example, a missing eventTitle yields a message
    // ending in id/eventTitle after the first six lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
