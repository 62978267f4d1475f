/*
 * Wraps the item_op_ffc_layout view. Its root is itself a FamilyFilterView, so rootView and
 * opFamilyFilterView always refer to the same object. Inflation ends in bind, which only checks
 * for null and casts.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.FamilyFilterView;

import java.util.Objects;

public final class ItemOpFfcLayoutBinding {
    public final FamilyFilterView opFamilyFilterView;
    private final FamilyFilterView rootView;

    public View getRoot() {
        return getRootView();
    }

    private ItemOpFfcLayoutBinding(FamilyFilterView rootView, FamilyFilterView opFamilyFilterView) {
        this.rootView = rootView;
        this.opFamilyFilterView = opFamilyFilterView;
    }

    public FamilyFilterView getRootView() {
        return this.rootView;
    }

    public static ItemOpFfcLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. The root is added afterwards, and only when attachToParent is
     * true; in that case parent must be non-null or addView throws NullPointerException.
     */
    public static ItemOpFfcLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_op_ffc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOpFfcLayoutBinding bind(View rootView) {
        // A null view fails here with the message rootView. A root of any other type fails the
        // cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        FamilyFilterView familyFilterView = (FamilyFilterView) rootView;
        return new ItemOpFfcLayoutBinding(familyFilterView, familyFilterView);
    }
}
