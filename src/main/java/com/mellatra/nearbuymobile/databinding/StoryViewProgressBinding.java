/*
 * Binds story_view_progress, whose root view is itself the ProgressBar, so there are no children
 * to look up. inflate creates the view and hands it to bind, which only casts the root; getRoot
 * and progress return the same object.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class StoryViewProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progress;

  private StoryViewProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewProgressBinding bind(@NonNull View rootView) {
    // A null view fails here with a named message instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the progress bar; a root of any other type
    // fails this cast with ClassCastException.
    ProgressBar progress = (ProgressBar) rootView;

    return new StoryViewProgressBinding((ProgressBar) rootView, progress);
  }
}
