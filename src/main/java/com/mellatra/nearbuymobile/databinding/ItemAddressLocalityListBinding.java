/*
 * Binds the item_address_locality_list layout, whose RelativeLayout root holds a single locality
 * name TextView. inflate always creates the view without attaching it and adds it to the parent
 * only on request, then hands the view to bind. bind looks up the required view and either builds
 * the holder or throws, naming the id that is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ItemAddressLocalityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView localityName;

  private ItemAddressLocalityListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView localityName) {
    this.rootView = rootView;
    this.localityName = localityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLocalityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container, and it is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLocalityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps a single return
    // path; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_address_locality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLocalityListBinding bind(@NonNull View rootView) {
    // Look up each required view; a missing one is reported by its resource name.
    int id;
    // Leaving this labelled block by break skips the return, so the code after the block runs only
    // when a lookup has failed, and id then holds the failing id.
    missingId: {
      id = R.id.locality_name;
      TextView localityName = rootView.findViewById(id);
      if (localityName == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a RelativeLayout; any other root type
      // causes a ClassCastException.
      return new ItemAddressLocalityListBinding((RelativeLayout) rootView, localityName);
    }
    // Reports the full resource name instead of the raw int id, so the error message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
