/*
 * Binds the powered-by layout, a RelativeLayout root with one image view. inflate inflates the
 * layout detached and adds the root to the parent when asked. bind then returns a binding that
 * holds both views, or throws with the resource name of the missing image id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class PoweredByLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView poweredBy;

  private PoweredByLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView poweredBy) {
    this.rootView = rootView;
    this.poweredBy = poweredBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root itself reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.powered_by_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.powered_by;
      ImageView poweredBy = (ImageView) rootView.findViewById(id);
      if (poweredBy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PoweredByLayoutBinding((RelativeLayout) rootView, poweredBy);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
