/*
 * Keeps direct references to the three id-bearing views of list_dialog under its LinearLayout
 * root: the ListView, the cancel RelativeLayout and the NB_TextView title. inflate always inflates
 * without attaching, adds the root to the parent only when asked, and hands the result to bind.
 * bind checks the ids in a fixed order. It either constructs the instance or throws with the name
 * of the first id it could not find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Use this class to access {@link ListDialogBinding} views.
 */
public final class ListDialogBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listDialog;

    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final NB_TextView txtDialogTitle;

    /**
     * Use this method to retrieve the value of this Layout XML property as an inflated View.
     */
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootLayout(), typed as View.
        return getRootLayout();
    }

    private ListDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView listDialog,
            @NonNull RelativeLayout rlCancel, @NonNull NB_TextView txtDialogTitle) {
        this.rootView = rootView;
        this.listDialog = listDialog;
        this.rlCancel = rlCancel;
        this.txtDialogTitle = txtDialogTitle;
    }


    public LinearLayout getRootLayout() {
        return rootView;

    }
    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }


    @NonNull
    public static ListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // parent supplies layout params, but false stops the inflater from attaching, so attachment
      // happens only through addView. When attachToParent is true, parent must be non-null.
      View root = inflater.inflate(R.layout.list_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }


    @NonNull
    public static ListDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block with id holding the failing id. The order is
        // list_dialog, rl_cancel, txt_dialog_title, so if both rl_cancel and txt_dialog_title are
        // missing, only rl_cancel is reported.
        missingId: {
            id = R.id.list_dialog;
            ListView listDialog = rootView.findViewById(id);
            if (listDialog == null) {
                break missingId;
            }

            id = R.id.rl_cancel;
            RelativeLayout rlCancel = rootView.findViewById(id);
            if (rlCancel == null) {
                break missingId;
            }

            id = R.id.txt_dialog_title;
            NB_TextView txtDialogTitle = rootView.findViewById(id);
            if (txtDialogTitle == null) {
                break missingId;
            }

            // The cast assumes rootView is the LinearLayout root of list_dialog.
            return new ListDialogBinding((LinearLayout) rootView, listDialog, rlCancel,
                    txtDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name of the missing view rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
