/*
 * Wraps a small item layout holding an image and a title, using view binding rather than data
 * binding. inflate builds the views and bind looks up both children by id, returning a holder
 * whose getRoot gives the root LinearLayout.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpSocialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NB_TextView title;

  private MlpSocialItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpSocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlpSocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so attachToParent true needs a
    // non-null parent or parent.addView throws.
    View root = inflater.inflate(R.layout.mlp_social_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpSocialItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the error path with id still holding the
    // missing view's id. The root must be a LinearLayout, or the cast throws ClassCastException.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MlpSocialItemBinding((LinearLayout) rootView, img, title);
    }
    // Turns the id into its resource name so that the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
