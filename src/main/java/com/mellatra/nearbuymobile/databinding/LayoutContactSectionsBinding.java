/*
 * Holds the contact-sections layout's RelativeLayout root and its one required ExpandableListView.
 * inflate creates the tree and passes the root to bind. bind finds the list by id and throws a
 * NullPointerException carrying the resource name when the list is missing.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;

public final class LayoutContactSectionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView elvContactSections;

  private LayoutContactSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView elvContactSections) {
    this.rootView = rootView;
    this.elvContactSections = elvContactSections;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so bind always gets
    // the inflated root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_contact_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactSectionsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw below, and id keeps R.id.elv_contact_sections for the
    // error message.
    missingId: {
      id = R.id.elv_contact_sections;
      ExpandableListView elvContactSections = rootView.findViewById(id);
      if (elvContactSections == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root, or the cast throws ClassCastException.
      return new LayoutContactSectionsBinding((RelativeLayout) rootView, elvContactSections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
