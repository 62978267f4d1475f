/*
 * Holds direct references to the views of dialog_two_cta_layout, whose root is a ConstraintLayout.
 * inflate creates the tree and bind looks up each child by id. bind throws a NullPointerException
 * naming the first id not found, and the binding keeps no other state. The root is passed both as
 * rootView and as dialogLayout, so getRoot and dialogLayout always return one object.
 * mainDialogWindow is a separate ConstraintLayout found inside it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class DialogTwoCtaLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored in dialogLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView crossButton;

    @NonNull
    public final ConstraintLayout dialogLayout;

    @NonNull
    public final ConstraintLayout mainDialogWindow;

    @NonNull
    public final NB_TextView tvCtaPrimary;

    @NonNull
    public final NB_TextView tvCtaSecondary;

    @NonNull
    public final NB_TextView tvTitle;

    /**
     * Private so that instances come only from bind, after every lookup has been checked.
     */
    private DialogTwoCtaLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView crossButton, @NonNull ConstraintLayout dialogLayout,
            @NonNull ConstraintLayout mainDialogWindow, @NonNull NB_TextView tvCtaPrimary,
            @NonNull NB_TextView tvCtaSecondary, @NonNull NB_TextView tvTitle) {
        this.rootView = rootView;
        this.crossButton = crossButton;
        this.dialogLayout = dialogLayout;
        this.mainDialogWindow = mainDialogWindow;
        this.tvCtaPrimary = tvCtaPrimary;
        this.tvCtaSecondary = tvCtaSecondary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only provides layout params; attaching is done below. A
        // true attachToParent requires a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.dialog_two_cta_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoCtaLayoutBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the exception
        int id;
        // Each lookup records its id before the null check, so breaking out leaves id naming the
        // view that failed; a missing tv_cta_secondary leaves id as R.id.tv_cta_secondary.
        missingId: {
            id = R.id.cross_button;
            ImageView crossButton = rootView.findViewById(R.id.cross_button);
            if (crossButton == null) {
                break missingId;
            }

            // dialogLayout is the root cast, not a lookup, so id is not updated; a root of another
            // type fails with ClassCastException rather than the missing-view exception.
            ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

            id = R.id.main_dialog_window;
            ConstraintLayout mainDialogWindow = rootView.findViewById(R.id.main_dialog_window);
            if (mainDialogWindow == null) {
                break missingId;
            }

            id = R.id.tv_cta_primary;
            NB_TextView tvCtaPrimary = rootView.findViewById(R.id.tv_cta_primary);
            if (tvCtaPrimary == null) {
                break missingId;
            }

            id = R.id.tv_cta_secondary;
            NB_TextView tvCtaSecondary = rootView.findViewById(R.id.tv_cta_secondary);
            if (tvCtaSecondary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            NB_TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new DialogTwoCtaLayoutBinding((ConstraintLayout) rootView, crossButton,
                    dialogLayout, mainDialogWindow, tvCtaPrimary, tvCtaSecondary, tvTitle);
        }
        // Turns the failing integer id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
