/*
 * Binds the mlp_event_item layout, a RelativeLayout root holding two text views and two
 * LinearLayouts, to final fields. inflate creates the view tree and hands it to bind, and bind can
 * also be called on a tree inflated elsewhere. A missing child stops binding with a
 * NullPointerException naming that child.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpEventItemBinding implements ViewBinding {
  @NonNull
  public final NB_TextView dateText;

  @NonNull
  public final NB_TextView dayText;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  private final RelativeLayout rootView;

  private MlpEventItemBinding(@NonNull RelativeLayout rootView, @NonNull NB_TextView dateText,
      @NonNull NB_TextView dayText, @NonNull LinearLayout llDate, @NonNull LinearLayout llEvent) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayText = dayText;
    this.llDate = llDate;
    this.llEvent = llEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlpEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflated root take layout params from the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mlp_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpEventItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date_text, day_text, ll_date, ll_event; the first one absent is the one
    // reported, even if later ones are missing too, because the break skips them.
    missingId: {
      id = R.id.date_text;
      NB_TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_text;
      NB_TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = rootView.findViewById(id);
      if (llEvent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a RelativeLayout or a
      // ClassCastException is thrown.
      return new MlpEventItemBinding((RelativeLayout) rootView, dateText, dayText, llDate, llEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
