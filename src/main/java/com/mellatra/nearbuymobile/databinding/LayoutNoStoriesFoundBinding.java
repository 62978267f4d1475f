/*
 * Wraps the no-stories-found layout, whose root is a LinearLayout, in a holder of a button, an
 * image and a text view. inflate creates the tree and passes its root to bind, which looks up the
 * three views by id. Only if all three are found does bind call the private constructor; otherwise
 * it throws a NullPointerException that names the missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class LayoutNoStoriesFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExplore;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final NB_TextView tvDescription;

  /**
   * Only bind calls this, after all lookups succeed, which is what keeps each field non-null.
   */
  private LayoutNoStoriesFoundBinding(@NonNull LinearLayout rootView, @NonNull Button btnExplore,
      @NonNull ImageView imageView3, @NonNull NB_TextView tvDescription) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.imageView3 = imageView3;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoStoriesFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone; no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoStoriesFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is this layout's root. When
    // attachToParent is true, parent must not be null, because it is then added by hand below.
    View root = inflater.inflate(R.layout.layout_no_stories_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoStoriesFoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The lookups run in this fixed order, so when several views are missing the error names the
    // earliest one, btn_explore before imageView3.
    missingId: {
      id = R.id.btn_explore;
      Button btnExplore = rootView.findViewById(id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      NB_TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all three
      // children were found.
      return new LayoutNoStoriesFoundBinding((LinearLayout) rootView, btnExplore, imageView3,
          tvDescription);
    }
    // The resource name makes the error readable instead of showing only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
