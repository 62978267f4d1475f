/*
 * Holds typed references to the views of item_demographics_card, whose root FrameLayout is exposed
 * both by getRoot and as parentLayout. inflate always inflates with attachToRoot false, adds the
 * view to parent itself when asked, and leaves the lookups to bind. Lookups run in a fixed order,
 * and the first missing view raises an exception naming its resource id. The two answer panels are
 * wrapped in their own nested bindings.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ItemDemographicsCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LayoutDemographicsAllAnswerBinding flAnswer;

  @NonNull
  public final LayoutDemographicsNoAnswerBinding flNoAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout root;

  private ItemDemographicsCardBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull LayoutDemographicsAllAnswerBinding flAnswer,
      @NonNull LayoutDemographicsNoAnswerBinding flNoAnswer, @NonNull ImageView ivClose,
      @NonNull FrameLayout parentLayout, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flAnswer = flAnswer;
    this.flNoAnswer = flNoAnswer;
    this.ivClose = ivClose;
    this.parentLayout = parentLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemographicsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemographicsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_demographics_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemographicsCardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before searching, so breaking out leaves id set to
    // the view that was missing.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_answer;
      View flAnswer = rootView.findViewById(id);
      if (flAnswer == null) {
        break missingId;
      }
      // The answer panel is wrapped in its own binding, built from the view just found.
      LayoutDemographicsAllAnswerBinding binding_flAnswer = LayoutDemographicsAllAnswerBinding.bind(flAnswer);

      id = R.id.fl_no_answer;
      View flNoAnswer = rootView.findViewById(id);
      if (flNoAnswer == null) {
        break missingId;
      }
      LayoutDemographicsNoAnswerBinding binding_flNoAnswer = LayoutDemographicsNoAnswerBinding.bind(flNoAnswer);

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup here: the root itself is the FrameLayout, so it is cast and used as both
      // rootView and parentLayout; a root of another type throws ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.root;
      RelativeLayout root = (RelativeLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new ItemDemographicsCardBinding(parentLayout, emptyView, binding_flAnswer,
          binding_flNoAnswer, ivClose, parentLayout, root);
    }
    // Reached only via break; getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
