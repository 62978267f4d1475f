/*
 * Looks up and holds the views of the item_mypurchase_menu layout, whose root is a
 * ConstraintLayout, with no data binding variables. inflate creates the layout and passes its root
 * to bind. bind finds each child by id and stops with a NullPointerException naming the first id
 * it cannot find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemMypurchaseMenuBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView groupicon;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ConstraintLayout llSideMenuProfile;

    @NonNull
    public final NB_TextView tvMenuText;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    private ItemMypurchaseMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView groupicon, @NonNull ImageView ivRightArrow,
            @NonNull ConstraintLayout llSideMenuProfile, @NonNull NB_TextView tvMenuText) {
        this.rootView = rootView;
        this.groupicon = groupicon;
        this.ivRightArrow = ivRightArrow;
        this.llSideMenuProfile = llSideMenuProfile;
        this.tvMenuText = tvMenuText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemMypurchaseMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMypurchaseMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards, so bind receives the inflated
        // layout rather than the parent; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_mypurchase_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMypurchaseMenuBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the id being
        // searched, and the code after the block turns that id into the error message.
        missingId: {
            id = R.id.groupicon;
            ImageView groupicon = rootView.findViewById(id);
            if (groupicon == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            // llSideMenuProfile is the root view itself, so this cast and the one in the
            // constructor call require the layout's root to be a ConstraintLayout.
            ConstraintLayout llSideMenuProfile = (ConstraintLayout) rootView;

            id = R.id.tv_menu_text;
            NB_TextView tvMenuText = rootView.findViewById(id);
            if (tvMenuText == null) {
                break missingId;
            }

            return new ItemMypurchaseMenuBinding((ConstraintLayout) rootView, groupicon,
                    ivRightArrow, llSideMenuProfile, tvMenuText);
        }
        // Reached only through a break, so id is the first required view that findViewById could
        // not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
