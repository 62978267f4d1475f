/*
 * Wraps the sf_footer_seperator_layout view, whose root is also the only view it exposes. inflate
 * creates the layout without attaching it, adds it to the parent by hand when asked, and passes
 * the root to bind.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;

import java.util.Objects;

public final class SfFooterSeperatorLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;


  /**
   * The same object as rootView, because bind passes the root for both.
   */
  public final LinearLayout commonSectionFooter;


  private SfFooterSeperatorLayoutBinding(LinearLayout rootView, LinearLayout commonSectionFooter) {
    this.rootView = rootView;
    this.commonSectionFooter = commonSectionFooter;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }


  public static SfFooterSeperatorLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static SfFooterSeperatorLayoutBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.sf_footer_seperator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static SfFooterSeperatorLayoutBinding bind(View rootView) {

    // A null argument fails here with the message rootView, before the casts. A root that is not a
    // LinearLayout throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout commonSectionFooter = (LinearLayout) rootView;

    return new SfFooterSeperatorLayoutBinding((LinearLayout) rootView, commonSectionFooter);
  }
}
