/*
 * View binding for item_hiw_card. inflate builds the view tree, and bind looks up each required
 * child by id. If any child is missing, bind fails at once and names the resource of the first id
 * it could not find. The FrameLayout root is exposed twice, through getRoot and the public root
 * field, and is never looked up by id.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemHiwCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cvMain;

  @NonNull
  public final NB_TextView faqcta;

  @NonNull
  public final NB_TextView findoutcta;

  @NonNull
  public final ConstraintLayout hiwLayout;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final NB_TextView title;

  private ItemHiwCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cvMain,
      @NonNull NB_TextView faqcta, @NonNull NB_TextView findoutcta,
      @NonNull ConstraintLayout hiwLayout, @NonNull FrameLayout root, @NonNull NB_TextView title) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.faqcta = faqcta;
    this.findoutcta = findoutcta;
    this.hiwLayout = hiwLayout;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiwCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiwCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always receives the item's own root. Attaching
    // is done by hand, and attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.item_hiw_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiwCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the error below names that view. The lookups run in order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.cv_main;
      LinearLayout cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.faqcta;
      NB_TextView faqcta = rootView.findViewById(id);
      if (faqcta == null) {
        break missingId;
      }

      id = R.id.findoutcta;
      NB_TextView findoutcta = rootView.findViewById(id);
      if (findoutcta == null) {
        break missingId;
      }

      id = R.id.hiw_layout;
      ConstraintLayout hiwLayout = rootView.findViewById(id);
      if (hiwLayout == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself. The cast throws
      // ClassCastException if that view is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = com.mellatra.nearbuymobile.R.id.title;
      NB_TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemHiwCardBinding((FrameLayout) rootView, cvMain, faqcta, findoutcta, hiwLayout,
          root, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
