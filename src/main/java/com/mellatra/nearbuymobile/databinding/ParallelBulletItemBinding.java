/*
 * Keeps the root LinearLayout of parallel_bullet_item along with its ImageView img1 and
 * NB_TextView title1, each looked up once by id. Both inflate overloads end in bind, which builds
 * the holder when both views are present and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class ParallelBulletItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final NB_TextView title1;

  private ParallelBulletItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull NB_TextView title1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallelBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If parent is null and attachToParent is true,
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.parallel_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallelBulletItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves with id set to the view that was not found. If img1 is missing, title1 is
    // never looked up.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.title1;
      NB_TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ParallelBulletItemBinding((LinearLayout) rootView, img1, title1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
