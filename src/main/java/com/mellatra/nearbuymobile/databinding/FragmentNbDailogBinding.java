/*
 * Wraps the fragment_nb_dailog layout, whose root must be a RelativeLayout, with one final field
 * for each of fourteen child views. These are several NB_TextView views, an ImageView, a ListView,
 * a WebView, an NB_AutoScrollViewPager with a CirclePageIndicator, and the LinearLayout,
 * RelativeLayout and CardView containers. inflate builds the view tree and hands it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves every view by ID before it
 * constructs the binding, so no instance exists with a null field; the first absent ID in lookup
 * order ends the call with a NullPointerException that names it.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_AutoScrollViewPager;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentNbDailogBinding {
    @NonNull
    public final LinearLayout contentBasedTemplate;

    @NonNull
    public final NB_TextView contentHeaderTitle;

    @NonNull
    public final LinearLayout contentStringsLayout;

    @NonNull
    public final CirclePageIndicator cpiIndicator;

    @NonNull
    public final ImageView crossButton;

    @NonNull
    public final NB_TextView dialogDescription;

    @NonNull
    public final NB_TextView dialogHeading;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final CardView mainLayoutCard;

    @NonNull
    public final NB_TextView negativeAction;

    @NonNull
    public final NB_TextView positiveAction;

    @NonNull
    public final ListView stringContentList;

    @NonNull
    public final NB_AutoScrollViewPager upperImage;

    @NonNull
    public final WebView webview;
    /**
     * Kept private: getRoot_2 returns it as a RelativeLayout and getRoot returns it as a View.
     */
    private final RelativeLayout rootView;

    @NonNull
    public View getRoot() {
        // Returns the same object as getRoot_2, widened to View.
        return getRoot_2();
    }

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentNbDailogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentBasedTemplate,
            @NonNull NB_TextView contentHeaderTitle, @NonNull LinearLayout contentStringsLayout,
            @NonNull CirclePageIndicator cpiIndicator, @NonNull ImageView crossButton,
            @NonNull NB_TextView dialogDescription, @NonNull NB_TextView dialogHeading,
            @NonNull RelativeLayout mainLayout, @NonNull CardView mainLayoutCard, @NonNull NB_TextView negativeAction,
            @NonNull NB_TextView positiveAction, @NonNull ListView stringContentList,
            @NonNull NB_AutoScrollViewPager upperImage, @NonNull WebView webview) {
        this.rootView = rootView;
        this.contentBasedTemplate = contentBasedTemplate;
        this.contentHeaderTitle = contentHeaderTitle;
        this.contentStringsLayout = contentStringsLayout;
        this.cpiIndicator = cpiIndicator;
        this.crossButton = crossButton;
        this.dialogDescription = dialogDescription;
        this.dialogHeading = dialogHeading;
        this.mainLayout = mainLayout;
        this.mainLayoutCard = mainLayoutCard;
        this.negativeAction = negativeAction;
        this.positiveAction = positiveAction;
        this.stringContentList = stringContentList;
        this.upperImage = upperImage;
        this.webview = webview;
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return rootView;
    }

    @NonNull
    public static FragmentNbDailogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNbDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's own root rather
        // than parent. Attaching is handled separately below.
        View root = inflater.inflate(R.layout.fragment_nb_dailog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNbDailogBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // The fourteen lookups run in field order. Each one records its ID before calling
        // findViewById, so when a lookup returns null the break leaves id pointing at that view.
        missingId: {
            id = R.id.contentBasedTemplate;
            LinearLayout contentBasedTemplate = rootView.findViewById(R.id.contentBasedTemplate);
            if (contentBasedTemplate == null) {
                break missingId;
            }

            id = R.id.contentHeaderTitle;
            NB_TextView contentHeaderTitle = rootView.findViewById(R.id.contentHeaderTitle);
            if (contentHeaderTitle == null) {
                break missingId;
            }

            id = R.id.contentStringsLayout;
            LinearLayout contentStringsLayout = rootView.findViewById(R.id.contentStringsLayout);
            if (contentStringsLayout == null) {
                break missingId;
            }

            // findViewById's generic result is cast on assignment. A view found under
            // cpi_indicator that is not a CirclePageIndicator throws ClassCastException here
            // instead of being reported as missing, and the same holds for every typed lookup in
            // this method.
            id = R.id.cpi_indicator;
            CirclePageIndicator cpiIndicator = rootView.findViewById(R.id.cpi_indicator);
            if (cpiIndicator == null) {
                break missingId;
            }

            id = R.id.crossButton;
            ImageView crossButton = rootView.findViewById(R.id.crossButton);
            if (crossButton == null) {
                break missingId;
            }

            id = R.id.dialogDescription;
            NB_TextView dialogDescription = rootView.findViewById(R.id.dialogDescription);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialogHeading;
            NB_TextView dialogHeading = rootView.findViewById(R.id.dialogHeading);
            if (dialogHeading == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = rootView.findViewById(R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mainLayoutCard;
            CardView mainLayoutCard = rootView.findViewById(R.id.mainLayoutCard);
            if (mainLayoutCard == null) {
                break missingId;
            }

            id = R.id.negativeAction;
            NB_TextView negativeAction = rootView.findViewById(R.id.negativeAction);
            if (negativeAction == null) {
                break missingId;
            }

            id = R.id.positiveAction;
            NB_TextView positiveAction = rootView.findViewById(R.id.positiveAction);
            if (positiveAction == null) {
                break missingId;
            }

            id = R.id.stringContentList;
            ListView stringContentList = rootView.findViewById(R.id.stringContentList);
            if (stringContentList == null) {
                break missingId;
            }

            id = R.id.upperImage;
            NB_AutoScrollViewPager upperImage = rootView.findViewById(R.id.upperImage);
            if (upperImage == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(R.id.webview);
            if (webview == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameters. rootView is cast
            // to RelativeLayout, and any other root type throws ClassCastException.
            return new FragmentNbDailogBinding((RelativeLayout) rootView, contentBasedTemplate, contentHeaderTitle,
                    contentStringsLayout, cpiIndicator, crossButton, dialogDescription, dialogHeading, mainLayout,
                    mainLayoutCard, negativeAction, positiveAction, stringContentList, upperImage, webview);
        }
        // getResourceName turns the numeric id back into its package:type/name form. For example,
        // a missing webview gives a message that ends in id/webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
