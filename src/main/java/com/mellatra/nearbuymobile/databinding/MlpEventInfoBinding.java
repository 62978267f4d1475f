/*
 * Holds typed references to the seven child views of the mlp_event_info layout, whose root is a
 * CardView. Callers either inflate the layout through an inflate overload, which ends by calling
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when every one is found; otherwise it throws, naming
 * the first missing id. The fields are final and set once in the private constructor, so an
 * instance keeps referring to the same views.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MlpEventInfoBinding implements ViewBinding {
  @NonNull
  public final NB_TextView mlpEventAtg;

  @NonNull
  public final NB_TextView mlpEventDetail;

  @NonNull
  public final Barrier mlpEventHeadingBarrier;

  @NonNull
  public final ImageView mlpEventLeftIcon;

  @NonNull
  public final NB_TextView mlpEventName;

  @NonNull
  public final NB_TextView mlpEventTitle;

  @NonNull
  public final ImageView mlpRightIcon;

  /**
   * Returned by getRoot; bind casts the given view to CardView, so a layout with a different root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  private MlpEventInfoBinding(@NonNull CardView rootView, @NonNull NB_TextView mlpEventAtg,
      @NonNull NB_TextView mlpEventDetail, @NonNull Barrier mlpEventHeadingBarrier,
      @NonNull ImageView mlpEventLeftIcon, @NonNull NB_TextView mlpEventName,
      @NonNull NB_TextView mlpEventTitle, @NonNull ImageView mlpRightIcon) {
    this.rootView = rootView;
    this.mlpEventAtg = mlpEventAtg;
    this.mlpEventDetail = mlpEventDetail;
    this.mlpEventHeadingBarrier = mlpEventHeadingBarrier;
    this.mlpEventLeftIcon = mlpEventLeftIcon;
    this.mlpEventName = mlpEventName;
    this.mlpEventTitle = mlpEventTitle;
    this.mlpRightIcon = mlpRightIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MlpEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlpEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mlp_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlpEventInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first missing view:
    // if mlp_event_detail is absent, the atg lookup has passed and id still holds
    // R.id.mlp_event_detail when the block is left.
    missingId: {
      id = R.id.mlp_event_atg;
      NB_TextView mlpEventAtg = rootView.findViewById(id);
      if (mlpEventAtg == null) {
        break missingId;
      }

      id = R.id.mlp_event_detail;
      NB_TextView mlpEventDetail = rootView.findViewById(id);
      if (mlpEventDetail == null) {
        break missingId;
      }

      id = R.id.mlp_event_heading_barrier;
      Barrier mlpEventHeadingBarrier = rootView.findViewById(id);
      if (mlpEventHeadingBarrier == null) {
        break missingId;
      }

      id = R.id.mlp_event_left_icon;
      ImageView mlpEventLeftIcon = rootView.findViewById(id);
      if (mlpEventLeftIcon == null) {
        break missingId;
      }

      id = R.id.mlp_event_name;
      NB_TextView mlpEventName = rootView.findViewById(id);
      if (mlpEventName == null) {
        break missingId;
      }

      id = R.id.mlp_event_title;
      NB_TextView mlpEventTitle = rootView.findViewById(id);
      if (mlpEventTitle == null) {
        break missingId;
      }

      id = R.id.mlp_right_icon;
      ImageView mlpRightIcon = rootView.findViewById(id);
      if (mlpRightIcon == null) {
        break missingId;
      }

      return new MlpEventInfoBinding((CardView) rootView, mlpEventAtg, mlpEventDetail,
          mlpEventHeadingBarrier, mlpEventLeftIcon, mlpEventName, mlpEventTitle, mlpRightIcon);
    }
    // getResourceName gives the full package:type/entry name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
