/*
 * View binding for the item_story_awesome layout. inflate inflates the layout, and bind looks up
 * an image, a tap container and two tap text views by id under the root. bind returns a binding
 * only when all four views are found; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public final class ItemStoryAwesomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llTapView;

  @NonNull
  public final TextView tvLeftTap;

  @NonNull
  public final TextView tvRightTap;

  private ItemStoryAwesomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull LinearLayout llTapView, @NonNull TextView tvLeftTap, @NonNull TextView tvRightTap) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.llTapView = llTapView;
    this.tvLeftTap = tvLeftTap;
    this.tvRightTap = tvRightTap;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemStoryAwesomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryAwesomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_story_awesome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryAwesomeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so a break leaves the block with the
    // id of the first missing view. The code after the block runs only on that failure path.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.llTapView;
      LinearLayout llTapView = rootView.findViewById(id);
      if (llTapView == null) {
        break missingId;
      }

      id = R.id.tvLeftTap;
      TextView tvLeftTap = rootView.findViewById(id);
      if (tvLeftTap == null) {
        break missingId;
      }

      id = R.id.tvRightTap;
      TextView tvRightTap = rootView.findViewById(id);
      if (tvRightTap == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new ItemStoryAwesomeBinding((RelativeLayout) rootView, imageView3, llTapView,
          tvLeftTap, tvRightTap);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
