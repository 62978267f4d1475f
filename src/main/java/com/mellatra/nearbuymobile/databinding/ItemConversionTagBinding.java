/*
 * Binds the item_conversion_tag layout to typed references for its two images, an inner layout and
 * a text view, all under a LinearLayout root. inflate creates the view detached, adds it to the
 * parent when asked, and passes it to bind; bind then finds each child by id in a fixed order and
 * throws an exception naming the first id not found.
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

public final class ItemConversionTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gifTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NB_TextView tvText;

  private ItemConversionTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView gifTag,
      @NonNull ImageView ivIcon, @NonNull LinearLayout mainLayout,
      @NonNull NB_TextView tvText) {
    this.rootView = rootView;
    this.gifTag = gifTag;
    this.ivIcon = ivIcon;
    this.mainLayout = mainLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller has to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives the inflated root; a true
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_conversion_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionTagBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order gif_tag, iv_icon, main_layout, tv_text; id is updated before
    // each one, so the error reports the earliest view missing.
    missingId: {
      id = R.id.gif_tag;
      ImageView gifTag = rootView.findViewById(id);
      if (gifTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_text;
      NB_TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only works on a view whose top element has that
      // type.
      return new ItemConversionTagBinding((LinearLayout) rootView, gifTag, ivIcon, mainLayout,
          tvText);
    }
    // getResourceName turns the failing id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
