/*
 * Gives typed access to the story reaction layout: a ConstraintLayout root holding two image
 * views. inflate loads the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up both images in order and returns a holder only when both exist. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class StoryEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final ImageView ivreactedReaction;

  private StoryEmotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReaction, @NonNull ImageView ivreactedReaction) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.ivreactedReaction = ivreactedReaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below instead, so attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.story_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryEmotionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. If iv_reaction is
    // found but ivreacted_reaction is not, id is left as R.id.ivreacted_reaction.
    missingId: {
      id = R.id.iv_reaction;
      ImageView ivReaction = rootView.findViewById(id);
      if (ivReaction == null) {
        break missingId;
      }
      id = R.id.ivreacted_reaction;
      ImageView ivreactedReaction = rootView.findViewById(id);
      if (ivreactedReaction == null) {
        break missingId;
      }
      // Casting the root throws a ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new StoryEmotionLayoutBinding((ConstraintLayout) rootView, ivReaction,
          ivreactedReaction);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
