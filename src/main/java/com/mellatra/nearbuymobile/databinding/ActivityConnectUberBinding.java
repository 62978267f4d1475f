/*
 * Binds the activity_connect_uber layout without the data-binding runtime, holding its
 * RelativeLayout root and four text views. The inflate overloads produce the tree, and bind
 * resolves each required view by id. If any view is missing, bind throws and names the first id
 * that failed, so a binding object is never built with a null field.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ActivityConnectUberBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NB_TextView footerUberConnect;

  @NonNull
  public final NB_TextView tvCongratsUberConnected;

  @NonNull
  public final NB_TextView tvTxtConnect;

  @NonNull
  public final NB_TextView tvTxtExperienceUber;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument was found.
   */
  private ActivityConnectUberBinding(@NonNull RelativeLayout rootView,
      @NonNull NB_TextView footerUberConnect, @NonNull NB_TextView tvCongratsUberConnected,
      @NonNull NB_TextView tvTxtConnect, @NonNull NB_TextView tvTxtExperienceUber) {
    this.rootView = rootView;
    this.footerUberConnect = footerUberConnect;
    this.tvCongratsUberConnected = tvCongratsUberConnected;
    this.tvTxtConnect = tvTxtConnect;
    this.tvTxtExperienceUber = tvTxtExperienceUber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectUberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectUberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards; attaching
    // during inflation would make inflate return the parent instead of the layout root, and bind
    // would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_connect_uber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectUberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so that when a lookup fails
    // and breaks out of the block, id still holds the failing value for the error message.
    missingId: {
      id = R.id.footer_uber_connect;
      NB_TextView footerUberConnect = rootView.findViewById(id);
      if (footerUberConnect == null) {
        break missingId;
      }

      id = R.id.tv_congrats_uber_connected;
      NB_TextView tvCongratsUberConnected = rootView.findViewById(id);
      if (tvCongratsUberConnected == null) {
        break missingId;
      }

      id = R.id.tv_txt_connect;
      NB_TextView tvTxtConnect = rootView.findViewById(id);
      if (tvTxtConnect == null) {
        break missingId;
      }

      id = R.id.tv_txt_experience_uber;
      NB_TextView tvTxtExperienceUber = rootView.findViewById(id);
      if (tvTxtExperienceUber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConnectUberBinding((RelativeLayout) rootView, footerUberConnect,
          tvCongratsUberConnected, tvTxtConnect, tvTxtExperienceUber);
    }
    // getResourceName turns the failed id into its package:type/name form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
