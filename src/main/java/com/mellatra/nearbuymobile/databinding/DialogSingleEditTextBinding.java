/*
 * Holds direct references to the views of the dialog_single_edit_text layout, whose root is a
 * ScrollView. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * and throws a NullPointerException naming the first id it cannot find. Because bind passes the
 * same cast root as both rootView and svParentDialog, getRoot and svParentDialog always return one
 * ScrollView. The binding keeps no state beyond these final references.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class DialogSingleEditTextBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot and also stored in svParentDialog.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NB_EditText etDialogEditbox;

    @NonNull
    public final RelativeLayout llParentDialog;

    @NonNull
    public final AppProgressBar progressBar;

    @NonNull
    public final ScrollView svParentDialog;

    @NonNull
    public final NB_TextView tvDialogTitle;

    @NonNull
    public final NB_TextView tvEditTextError;

    @NonNull
    public final NB_TextView tvYes;

    /**
     * Private so that instances come only from bind, which has already checked that every
     * looked-up view is non-null.
     */
    private DialogSingleEditTextBinding(@NonNull ScrollView rootView,
            @NonNull NB_EditText etDialogEditbox, @NonNull RelativeLayout llParentDialog,
            @NonNull AppProgressBar progressBar, @NonNull ScrollView svParentDialog,
            @NonNull NB_TextView tvDialogTitle, @NonNull NB_TextView tvEditTextError,
            @NonNull NB_TextView tvYes) {
        this.rootView = rootView;
        this.etDialogEditbox = etDialogEditbox;
        this.llParentDialog = llParentDialog;
        this.progressBar = progressBar;
        this.svParentDialog = svParentDialog;
        this.tvDialogTitle = tvDialogTitle;
        this.tvEditTextError = tvEditTextError;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSingleEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that the parent only supplies layout params; whether it
        // is added is decided separately below. A true attachToParent needs a non-null parent, or
        // addView fails.
        View root = inflater.inflate(R.layout.dialog_single_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleEditTextBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the exception
        int id;
        // Each lookup first stores its id and then breaks out on null, so the code after the block
        // reports exactly the view that failed; if tv_dialog_title were absent, id would hold
        // R.id.tv_dialog_title when the exception is built.
        missingId: {
            id = R.id.et_dialog_editbox;
            NB_EditText etDialogEditbox = rootView.findViewById(R.id.et_dialog_editbox);
            if (etDialogEditbox == null) {
                break missingId;
            }

            id = R.id.ll_parent_dialog;
            RelativeLayout llParentDialog = rootView.findViewById(R.id.ll_parent_dialog);
            if (llParentDialog == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            AppProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast rather than looked up and never updates id, so a root that is not a
            // ScrollView fails with ClassCastException instead of the missing-view exception.
            ScrollView svParentDialog = (ScrollView) rootView;

            id = R.id.tv_dialog_title;
            NB_TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_text_error;
            NB_TextView tvEditTextError = rootView.findViewById(R.id.tv_edit_text_error);
            if (tvEditTextError == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            NB_TextView tvYes = rootView.findViewById(R.id.tv_yes);
            if (tvYes == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new DialogSingleEditTextBinding((ScrollView) rootView, etDialogEditbox,
                    llParentDialog, progressBar, svParentDialog, tvDialogTitle, tvEditTextError,
                    tvYes);
        }
        // getResourceName gives the full package:type/entry name, which is clearer in the message
        // than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
