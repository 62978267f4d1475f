/*
 * Holds a typed reference to the ImageView inside story_widget_sticker, whose root is a
 * LinearLayout. inflate builds the view tree, optionally adds it to a parent, then bind resolves
 * stickerImage by id; a layout lacking that id makes bind throw NullPointerException with the
 * resource name.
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

public final class StoryWidgetStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerImage;

  private StoryWidgetStickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stickerImage) {
    this.rootView = rootView;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryWidgetStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryWidgetStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView rather than by the inflater, so the root first gets the
    // parent's layout params; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.story_widget_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryWidgetStickerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.stickerImage;
      ImageView stickerImage = rootView.findViewById(id);
      if (stickerImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new StoryWidgetStickerBinding((LinearLayout) rootView, stickerImage);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
