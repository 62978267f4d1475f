/*
 * Holds direct references to the activity_menus root LinearLayout and its side-menu ListView,
 * using plain view lookup with no binding expressions. inflate always inflates without attaching,
 * adds the root itself when asked, and passes the result to bind. bind checks that the required
 * ListView exists and only then constructs the instance.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class ActivityMenusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMenus;

  @NonNull
  public final ListView lvSideMenu;

  private ActivityMenusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMenus, @NonNull ListView lvSideMenu) {
    this.rootView = rootView;
    this.activityMenus = activityMenus;
    this.lvSideMenu = lvSideMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters, but attaching is done by hand below. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id holds the last id tried,
    // so the exception names the missing view's resource.
    missingId: {
      // The root itself is this field. A root that is not a LinearLayout therefore fails with
      // ClassCastException before any lookup.
      LinearLayout activityMenus = (LinearLayout) rootView;

      id = R.id.lv_side_menu;
      ListView lvSideMenu = rootView.findViewById(id);
      if (lvSideMenu == null) {
        break missingId;
      }

      return new ActivityMenusBinding((LinearLayout) rootView, activityMenus, lvSideMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
