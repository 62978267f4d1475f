/*
 * Inflates or binds the activity_share_and_rate layout and keeps typed references to five of its
 * views plus the root LinearLayout. Both inflate overloads end in bind, which builds the binding
 * only after every lookup by id has found its view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityShareAndRateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, so a layout with a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ListView lvShareRate;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final NB_TextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShareAndRateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivBack, @NonNull ListView lvShareRate,
      @NonNull RelativeLayout rlLayout, @NonNull NB_TextView tbTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lvShareRate = lvShareRate;
    this.rlLayout = rlLayout;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAndRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAndRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; attaching, if asked,
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_share_and_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAndRateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, which names the id held in id; with ivBack and
    // toolbar both missing, the message names ivBack because it is checked first.
    missingId: {
      id = R.id.ivBack;
      ImageButton ivBack = (ImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_share_rate;
      ListView lvShareRate = (ListView) rootView.findViewById(id);
      if (lvShareRate == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      NB_TextView tbTitle = (NB_TextView) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order for each view to land in its
      // field.
      return new ActivityShareAndRateBinding((LinearLayout) rootView, ivBack, lvShareRate,
          rlLayout, tbTitle, toolbar);
    }
    // getResourceName gives the full package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
