/*
 * Wraps the fragment_mdp_tab layout, a FrameLayout root holding one RecyclerView with id
 * tabSectionList. Both inflate overloads end in bind, which fails with a NullPointerException
 * naming tabSectionList if that child is absent. As a result, a returned instance never holds a
 * null list.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

public final class FragmentMdpTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child reference kept; setting an adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView tabSectionList;

  private FragmentMdpTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tabSectionList) {
    this.rootView = rootView;
    this.tabSectionList = tabSectionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdpTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mdp_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdpTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tabSectionList;
      RecyclerView tabSectionList = rootView.findViewById(id);
      if (tabSectionList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type fails with
      // ClassCastException.
      return new FragmentMdpTabBinding((FrameLayout) rootView, tabSectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
