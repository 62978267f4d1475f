/*
 * Binds the fragment_around_me_search resource, whose RelativeLayout root holds eighteen required
 * children: search input and buttons, location views, a suggestions list, a tag FlexboxLayout, and
 * popular and recent search sections. inflate creates the tree detached, optionally adds it to
 * parent, and passes it to bind. bind looks up the eighteen ids in a fixed order, stopping at the
 * first missing one, and calls the private constructor only when all succeed, so every public
 * field of a returned binding is non-null.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.NonScrollListView;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FragmentAroundMeSearchBinding {
    private final RelativeLayout rootView;

    public final ImageView backSearchArrowIcon;

    public final RelativeLayout layoutRecentSearches;

    public final RelativeLayout leftSearchIcon;

    public final LinearLayout llBanner;

    public final LinearLayout llLocation;

    /**
     * locationEditText is bound as an NB_TextView, not an NB_EditText; the view type in the layout
     * must match or the assignment from findViewById fails with ClassCastException.
     */
    public final NB_TextView locationEditText;

    public final NB_TextView noResultFound;

    public final LinearLayout popularSearchLayout;

    public final CardView searchButtonCard;

    public final RelativeLayout searchButtonLayout;

    public final ImageView searchCrossButton;

    public final CardView searchEditBoxCard;

    public final NB_EditText searchEditText;

    public final ImageView searchIcon;

    /**
     * suggestedList is typed as NonScrollListView, so the layout must declare that class for this
     * id.
     */
    public final NonScrollListView suggestedList;

    public final FlexboxLayout tagGroup;

    public final NB_TextView textPopularSearch;

    public final NB_TextView titleRecentSearches;

    /**
     * Takes the root and all eighteen children by position; the argument order here, in bind's
     * constructor call and in the field list must stay aligned, since several parameters share a
     * type and a swap would still compile.
     */
    private FragmentAroundMeSearchBinding(RelativeLayout rootView, ImageView backSearchArrowIcon,
            RelativeLayout layoutRecentSearches, RelativeLayout leftSearchIcon, LinearLayout llBanner,
            LinearLayout llLocation, NB_TextView locationEditText, NB_TextView noResultFound,
            LinearLayout popularSearchLayout, CardView searchButtonCard, RelativeLayout searchButtonLayout,
            ImageView searchCrossButton, CardView searchEditBoxCard, NB_EditText searchEditText, ImageView searchIcon,
            NonScrollListView suggestedList, FlexboxLayout tagGroup, NB_TextView textPopularSearch,
            NB_TextView titleRecentSearches) {
        this.rootView = rootView;
        this.backSearchArrowIcon = backSearchArrowIcon;
        this.layoutRecentSearches = layoutRecentSearches;
        this.leftSearchIcon = leftSearchIcon;
        this.llBanner = llBanner;
        this.llLocation = llLocation;
        this.locationEditText = locationEditText;
        this.noResultFound = noResultFound;
        this.popularSearchLayout = popularSearchLayout;
        this.searchButtonCard = searchButtonCard;
        this.searchButtonLayout = searchButtonLayout;
        this.searchCrossButton = searchCrossButton;
        this.searchEditBoxCard = searchEditBoxCard;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.suggestedList = suggestedList;
        this.tagGroup = tagGroup;
        this.textPopularSearch = textPopularSearch;
        this.titleRecentSearches = titleRecentSearches;
    }

    /**
     * Returns the same RelativeLayout as getRoot_2, widened to View.
     */
    public View getRoot() {
        return getRoot_2();
    }

    public RelativeLayout getRoot_2() {
        return rootView;
    }

    public static FragmentAroundMeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAroundMeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached with parent used only for layout parameters; addView attaches it on
        // request and needs a non-null parent, which is why the one-argument overload passes null
        // together with false.
        View root = inflater.inflate(R.layout.fragment_around_me_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAroundMeSearchBinding bind(View rootView) {
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // Lookup order follows the field list and id is overwritten before each findViewById, so
        // after a break it identifies the view that failed. For example, a layout missing both
        // searchIcon and tag_group reports searchIcon, because searchIcon is tried fourteenth and
        // tag_group sixteenth.
        missingId: {
            id = R.id.backSearchArrowIcon;
            ImageView backSearchArrowIcon = rootView.findViewById(id);
            if (backSearchArrowIcon == null) {
                break missingId;
            }

            id = R.id.layoutRecentSearches;
            RelativeLayout layoutRecentSearches = rootView.findViewById(id);
            if (layoutRecentSearches == null) {
                break missingId;
            }

            id = R.id.leftSearchIcon;
            RelativeLayout leftSearchIcon = rootView.findViewById(id);
            if (leftSearchIcon == null) {
                break missingId;
            }

            // ll_banner, ll_location, tag_group and title_recent_searches are snake_case resource
            // ids mapped to camelCase fields; the id name in the layout file is what must match.
            id = R.id.ll_banner;
            LinearLayout llBanner = rootView.findViewById(id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.ll_location;
            LinearLayout llLocation = rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.locationEditText;
            NB_TextView locationEditText = rootView.findViewById(id);
            if (locationEditText == null) {
                break missingId;
            }

            id = R.id.noResultFound;
            NB_TextView noResultFound = rootView.findViewById(id);
            if (noResultFound == null) {
                break missingId;
            }

            id = R.id.popularSearchLayout;
            LinearLayout popularSearchLayout = rootView.findViewById(id);
            if (popularSearchLayout == null) {
                break missingId;
            }

            // searchButtonCard and searchEditBoxCard are CardView instances; changing either to
            // another container in the layout makes this typed assignment throw
            // ClassCastException.
            id = R.id.searchButtonCard;
            CardView searchButtonCard = rootView.findViewById(id);
            if (searchButtonCard == null) {
                break missingId;
            }

            id = R.id.searchButtonLayout;
            RelativeLayout searchButtonLayout = rootView.findViewById(id);
            if (searchButtonLayout == null) {
                break missingId;
            }

            id = R.id.searchCrossButton;
            ImageView searchCrossButton = rootView.findViewById(id);
            if (searchCrossButton == null) {
                break missingId;
            }

            id = R.id.searchEditBoxCard;
            CardView searchEditBoxCard = rootView.findViewById(id);
            if (searchEditBoxCard == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            NB_EditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.suggestedList;
            NonScrollListView suggestedList = rootView.findViewById(id);
            if (suggestedList == null) {
                break missingId;
            }

            id = R.id.tag_group;
            FlexboxLayout tagGroup = rootView.findViewById(id);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.textPopularSearch;
            NB_TextView textPopularSearch = rootView.findViewById(id);
            if (textPopularSearch == null) {
                break missingId;
            }

            id = R.id.title_recent_searches;
            NB_TextView titleRecentSearches = rootView.findViewById(id);
            if (titleRecentSearches == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view; the cast throws
            // ClassCastException if the root element is not a RelativeLayout.
            return new FragmentAroundMeSearchBinding((RelativeLayout) rootView, backSearchArrowIcon,
                    layoutRecentSearches, leftSearchIcon, llBanner, llLocation, locationEditText, noResultFound,
                    popularSearchLayout, searchButtonCard, searchButtonLayout, searchCrossButton, searchEditBoxCard,
                    searchEditText, searchIcon, suggestedList, tagGroup, textPopularSearch, titleRecentSearches);
        }
        // getResourceName expands the failed id to its full package:type/entry name, which the
        // NullPointerException carries as its message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
