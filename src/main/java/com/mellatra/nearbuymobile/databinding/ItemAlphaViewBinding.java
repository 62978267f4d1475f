/*
 * Binds the item_alpha_view layout, whose LinearLayout root holds one tvAlpha text view. inflate
 * creates the view without attaching it, adds it to the parent only when asked and passes it to
 * bind, which either returns the holder or throws with the name of the missing id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemAlphaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NB_TextView tvAlpha;

  private ItemAlphaViewBinding(@NonNull LinearLayout rootView, @NonNull NB_TextView tvAlpha) {
    this.rootView = rootView;
    this.tvAlpha = tvAlpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater; if attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_alpha_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphaViewBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one is reported by its resource name.
    int id;
    // If tv_alpha is not found, control leaves the block and reaches the throw below with id still
    // set to R.id.tv_alpha.
    missingId: {
      id = R.id.tv_alpha;
      NB_TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root causes a
      // ClassCastException.
      return new ItemAlphaViewBinding((LinearLayout) rootView, tvAlpha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
