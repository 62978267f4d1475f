/*
 * Binds the recyclerview_row layout, a LinearLayout root holding one TextView exposed as
 * tvAnimalName. Both inflate overloads end in bind, which finds that view by id and throws if it
 * is absent, so a returned binding always holds the text view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class RecyclerviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnimalName;

  private RecyclerviewRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnimalName) {
    this.rootView = rootView;
    this.tvAnimalName = tvAnimalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; the row is added to
    // parent below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRowBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id still holding R.id.tvAnimalName, which
    // getResourceName turns into a readable name for the exception message.
    missingId: {
      id = R.id.tvAnimalName;
      TextView tvAnimalName = rootView.findViewById(id);
      if (tvAnimalName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerviewRowBinding((LinearLayout) rootView, tvAnimalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
