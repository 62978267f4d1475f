/*
 * Binds the faq_hiw_layout resource: a ConstraintLayout root with a close ImageView, a title
 * NB_TextView, a NestedScrollView and a LinearLayout named faqItems. inflate builds the view
 * detached, optionally adds it to parent, and delegates to bind, which resolves the four children
 * by id and only then constructs the binding, so every field of a result is non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FaqHiwLayoutBinding {
    private final ConstraintLayout rootView;

    public final ImageView closebtn;

    public final LinearLayout faqItems;

    public final NestedScrollView faqScroll;

    public final NB_TextView title;

    private FaqHiwLayoutBinding(ConstraintLayout rootView, ImageView closebtn, LinearLayout faqItems,
            NestedScrollView faqScroll, NB_TextView title) {
        this.rootView = rootView;
        this.closebtn = closebtn;
        this.faqItems = faqItems;
        this.faqScroll = faqScroll;
        this.title = title;
    }

    public View getRoot() {
        return getRoot_2();
    }

    public ConstraintLayout getRoot_2() {
        return rootView;
    }

    public static FaqHiwLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater never attaches; addView does it when attachToParent
     * is true, which requires a non-null parent.
     */
    public static FaqHiwLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faq_hiw_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FaqHiwLayoutBinding bind(View rootView) {
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // Each step stores its id before the lookup, so a break carries the failed id out; for
        // example, if faq_items is absent, faq_scroll and title are never looked up and the
        // message names faq_items.
        missingId: {
            id = R.id.closebtn;
            ImageView closebtn = rootView.findViewById(id);
            if (closebtn == null) {
                break missingId;
            }

            id = R.id.faq_items;
            LinearLayout faqItems = rootView.findViewById(id);
            if (faqItems == null) {
                break missingId;
            }

            id = R.id.faq_scroll;
            NestedScrollView faqScroll = rootView.findViewById(id);
            if (faqScroll == null) {
                break missingId;
            }

            id = R.id.title;
            NB_TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root of the inflated layout is a
            // ConstraintLayout.
            return new FaqHiwLayoutBinding((ConstraintLayout) rootView, closebtn, faqItems, faqScroll, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
