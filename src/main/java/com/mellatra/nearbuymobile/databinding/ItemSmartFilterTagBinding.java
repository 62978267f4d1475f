/*
 * Collects the views of the item_smart_filter_tag layout, whose root is a RelativeLayout: a
 * LinearLayout for the switch title, a SwitchCompat, a MultiSelectTagView, a plain View and three
 * NB_TextViews. Inflation always ends in bind, which checks all seven ids in declaration order and
 * throws on the first missing one, so any holder that exists has every field non-null. getRoot
 * returns the RelativeLayout, unlike the LinearLayout roots of the other item holders here.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.MultiSelectTagView;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class ItemSmartFilterTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTagItemSwitchTitle;

    @NonNull
    public final SwitchCompat switchTagItem;

    @NonNull
    public final MultiSelectTagView tagView;

    @NonNull
    public final NB_TextView tvTagItemSubTitle;

    /**
     * Typed only as View, so the layout may use any view class for this id without breaking the
     * lookup.
     */
    @NonNull
    public final View tvTagItemSubTitleView;

    @NonNull
    public final NB_TextView tvTagItemSwitchTitle;

    @NonNull
    public final NB_TextView tvTagItemTitle;

    /**
     * Private; only bind calls it, after all seven views were found.
     */
    private ItemSmartFilterTagBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llTagItemSwitchTitle, @NonNull SwitchCompat switchTagItem,
            @NonNull MultiSelectTagView tagView, @NonNull NB_TextView tvTagItemSubTitle,
            @NonNull View tvTagItemSubTitleView, @NonNull NB_TextView tvTagItemSwitchTitle,
            @NonNull NB_TextView tvTagItemTitle) {
        this.rootView = rootView;
        this.llTagItemSwitchTitle = llTagItemSwitchTitle;
        this.switchTagItem = switchTagItem;
        this.tagView = tagView;
        this.tvTagItemSubTitle = tvTagItemSubTitle;
        this.tvTagItemSubTitleView = tvTagItemSubTitleView;
        this.tvTagItemSwitchTitle = tvTagItemSwitchTitle;
        this.tvTagItemTitle = tvTagItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartFilterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params; the optional addView below attaches the root,
        // and a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_smart_filter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartFilterTagBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.llTagItemSwitchTitle;
            LinearLayout llTagItemSwitchTitle = rootView.findViewById(id);
            if (llTagItemSwitchTitle == null) {
                break missingId;
            }

            id = R.id.switchTagItem;
            SwitchCompat switchTagItem = rootView.findViewById(id);
            if (switchTagItem == null) {
                break missingId;
            }

            id = R.id.tagView;
            MultiSelectTagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tvTagItemSubTitle;
            NB_TextView tvTagItemSubTitle = rootView.findViewById(id);
            if (tvTagItemSubTitle == null) {
                break missingId;
            }

            // Because this child is taken as a plain View, its class in the layout does not
            // matter, while the NB_TextView and SwitchCompat lookups throw ClassCastException on
            // assignment if their types differ.
            id = R.id.tvTagItemSubTitleView;
            View tvTagItemSubTitleView = rootView.findViewById(id);
            if (tvTagItemSubTitleView == null) {
                break missingId;
            }

            id = R.id.tvTagItemSwitchTitle;
            NB_TextView tvTagItemSwitchTitle = rootView.findViewById(id);
            if (tvTagItemSwitchTitle == null) {
                break missingId;
            }

            id = R.id.tvTagItemTitle;
            NB_TextView tvTagItemTitle = rootView.findViewById(id);
            if (tvTagItemTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a view of another class passed to bind throws
            // ClassCastException instead of the missing-view error.
            return new ItemSmartFilterTagBinding((RelativeLayout) rootView, llTagItemSwitchTitle,
                    switchTagItem, tagView, tvTagItemSubTitle, tvTagItemSubTitleView,
                    tvTagItemSwitchTitle, tvTagItemTitle);
        }
        // For instance, if tagView is absent, switchTagItem was already found, id equals
        // R.id.tagView, and the message ends with tagView's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
