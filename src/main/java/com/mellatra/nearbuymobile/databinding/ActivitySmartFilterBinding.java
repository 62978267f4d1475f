/*
 * Gives typed access to the views of the activity_smart_filter layout: a RelativeLayout root
 * holding a section list, a footer, primary and secondary action views and a progress bar. Both
 * inflate overloads end in bind, which looks up every child by ID once and passes them to the
 * private constructor, so all public fields are set before a caller sees the binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivitySmartFilterBinding implements ViewBinding {
  @NonNull
  public final CardView cvPrimaryCta;

  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final TextView tvPrimaryCta;

  @NonNull
  public final NB_TextView tvSecondaryCta;

  private ActivitySmartFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvPrimaryCta, @NonNull AppProgressBar progressBar,
      @NonNull LinearLayout rlFooter, @NonNull RecyclerView rvSections,
      @NonNull TextView tvPrimaryCta, @NonNull NB_TextView tvSecondaryCta) {
    this.rootView = rootView;
    this.cvPrimaryCta = cvPrimaryCta;
    this.progressBar = progressBar;
    this.rlFooter = rlFooter;
    this.rvSections = rvSections;
    this.tvPrimaryCta = tvPrimaryCta;
    this.tvSecondaryCta = tvSecondaryCta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view gets no layout params from a container and
    // is not attached; the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false keeps root as the layout's own top view rather than
    // parent, which bind needs to wrap as a RelativeLayout; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_smart_filter, parent, false);
    if (attachToRoot) {
      // A non-null parent is required whenever attachToRoot is true, since this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // ID that was not found; if rvSections is absent, for example, id ends as R.id.rvSections and
    // the message names that resource.
    missingId: {
      id = R.id.cvPrimaryCta;
      CardView cvPrimaryCta = rootView.findViewById(id);
      if (cvPrimaryCta == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      LinearLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = rootView.findViewById(id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tvPrimaryCta;
      TextView tvPrimaryCta = rootView.findViewById(id);
      if (tvPrimaryCta == null) {
        break missingId;
      }

      id = R.id.tvSecondaryCta;
      NB_TextView tvSecondaryCta = rootView.findViewById(id);
      if (tvSecondaryCta == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; any other view type
      // fails here with a ClassCastException.
      return new ActivitySmartFilterBinding((RelativeLayout) rootView, cvPrimaryCta, progressBar,
          rlFooter, rvSections, tvPrimaryCta, tvSecondaryCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
