/*
 * Binds the R.layout.prepaid_thankyou_gems_section_item layout, exposing a LinearLayout, an
 * NB_TextView and a PurporatedSeparator found inside its ConstraintLayout root. inflate builds the
 * view tree, attaches it only when asked, and delegates to bind. bind checks the three ids in
 * order and either builds the instance or throws naming the first one not found.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.PurporatedSeparator;

public final class PrepaidThankyouGemsSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout creditsInfoSectionLayout;

  @NonNull
  public final NB_TextView gemsCongratsTitle;

  @NonNull
  public final PurporatedSeparator purporatedSeparator;

  /**
   * Called only from bind, after each argument has been found. The assignments leave every field
   * fixed for the instance's lifetime.
   */
  private PrepaidThankyouGemsSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout creditsInfoSectionLayout, @NonNull NB_TextView gemsCongratsTitle,
      @NonNull PurporatedSeparator purporatedSeparator) {
    this.rootView = rootView;
    this.creditsInfoSectionLayout = creditsInfoSectionLayout;
    this.gemsCongratsTitle = gemsCongratsTitle;
    this.purporatedSeparator = purporatedSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidThankyouGemsSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidThankyouGemsSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the section root itself. The root is then added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.prepaid_thankyou_gems_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidThankyouGemsSectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.creditsInfoSectionLayout;
      LinearLayout creditsInfoSectionLayout = rootView.findViewById(id);
      if (creditsInfoSectionLayout == null) {
        break missingId;
      }

      id = R.id.gemsCongratsTitle;
      NB_TextView gemsCongratsTitle = rootView.findViewById(id);
      if (gemsCongratsTitle == null) {
        break missingId;
      }

      // This is the last check. If it fails, the two earlier views were found and id names
      // purporatedSeparator.
      id = R.id.purporatedSeparator;
      PurporatedSeparator purporatedSeparator = rootView.findViewById(id);
      if (purporatedSeparator == null) {
        break missingId;
      }

      return new PrepaidThankyouGemsSectionItemBinding((ConstraintLayout) rootView,
          creditsInfoSectionLayout, gemsCongratsTitle, purporatedSeparator);
    }
    // Reached only through a break, so id names the failing lookup and getResourceName turns it
    // into the "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
