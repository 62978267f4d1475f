/*
 * Gives typed access to the fragment_hotel_search layout through 26 public fields. One of these
 * fields, calendarView, is a nested binding rather than a raw view. Both inflate overloads inflate
 * the layout and pass the root to bind, which resolves every child by id in field declaration
 * order. bind hands the calendarView child to CalendarLayoutForSearchBinding.bind, and it creates
 * the holder only after every lookup has succeeded. The first id that cannot be found is turned
 * into a NullPointerException carrying its resource name, so callers never receive a partially
 * filled binding.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class FragmentHotelSearchBinding implements ViewBinding {
  /**
   * This is the layout root; bind casts the passed view to RelativeLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backSearchArrowIcon;

  @NonNull
  public final ImageView calIconCheckIn;

  @NonNull
  public final ImageView calIconCheckOut;

  /**
   * This field is not a raw view: bind wraps the child with id calendarView in
   * CalendarLayoutForSearchBinding, so that child's own views are reached through this object.
   */
  @NonNull
  public final CalendarLayoutForSearchBinding calendarView;

  @NonNull
  public final CardView checkInCard;

  @NonNull
  public final LinearLayout checkInCheckOutLayout;

  @NonNull
  public final NB_TextView checkInDateText;

  @NonNull
  public final NB_TextView checkInDateView;

  @NonNull
  public final CardView checkOutCard;

  @NonNull
  public final NB_TextView checkOutDateText;

  @NonNull
  public final NB_TextView checkOutDateView;

  @NonNull
  public final NB_TextView historyTitle;

  @NonNull
  public final ImageView hotelCrossIcon;

  @NonNull
  public final CardView hotelSearchEditBoxCard;

  @NonNull
  public final NB_EditText hotelSearchEditText;

  @NonNull
  public final ImageView hotelSearchIcon;

  @NonNull
  public final RelativeLayout leftSearchIcon;

  @NonNull
  public final NB_TextView noResultFound;

  @NonNull
  public final LinearLayout popularSearchLayout;

  @NonNull
  public final CardView searchButton;

  @NonNull
  public final RelativeLayout searchButtonLayout;

  @NonNull
  public final NB_TextView searchButtonText;

  /**
   * This is a plain ListView reference; nothing here sets an adapter, so populating it is left to
   * the caller.
   */
  @NonNull
  public final ListView suggestedList;

  @NonNull
  public final LinearLayout suggestedListLayout;

  /**
   * This is typed as FlexboxLayout from the Google flexbox library, so callers can use its API
   * without casting.
   */
  @NonNull
  public final FlexboxLayout tagGroup;

  @NonNull
  public final NB_TextView textPopularSearch;

  /**
   * Many parameters share a type, such as the NB_TextView and CardView ones, so a swapped argument
   * would still compile but would bind the wrong view. The order here must therefore match the
   * call at the end of bind exactly.
   */
  private FragmentHotelSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backSearchArrowIcon, @NonNull ImageView calIconCheckIn,
      @NonNull ImageView calIconCheckOut, @NonNull CalendarLayoutForSearchBinding calendarView,
      @NonNull CardView checkInCard, @NonNull LinearLayout checkInCheckOutLayout,
      @NonNull NB_TextView checkInDateText, @NonNull NB_TextView checkInDateView,
      @NonNull CardView checkOutCard, @NonNull NB_TextView checkOutDateText,
      @NonNull NB_TextView checkOutDateView, @NonNull NB_TextView historyTitle,
      @NonNull ImageView hotelCrossIcon, @NonNull CardView hotelSearchEditBoxCard,
      @NonNull NB_EditText hotelSearchEditText, @NonNull ImageView hotelSearchIcon,
      @NonNull RelativeLayout leftSearchIcon, @NonNull NB_TextView noResultFound,
      @NonNull LinearLayout popularSearchLayout, @NonNull CardView searchButton,
      @NonNull RelativeLayout searchButtonLayout, @NonNull NB_TextView searchButtonText,
      @NonNull ListView suggestedList, @NonNull LinearLayout suggestedListLayout,
      @NonNull FlexboxLayout tagGroup, @NonNull NB_TextView textPopularSearch) {
    this.rootView = rootView;
    this.backSearchArrowIcon = backSearchArrowIcon;
    this.calIconCheckIn = calIconCheckIn;
    this.calIconCheckOut = calIconCheckOut;
    this.calendarView = calendarView;
    this.checkInCard = checkInCard;
    this.checkInCheckOutLayout = checkInCheckOutLayout;
    this.checkInDateText = checkInDateText;
    this.checkInDateView = checkInDateView;
    this.checkOutCard = checkOutCard;
    this.checkOutDateText = checkOutDateText;
    this.checkOutDateView = checkOutDateView;
    this.historyTitle = historyTitle;
    this.hotelCrossIcon = hotelCrossIcon;
    this.hotelSearchEditBoxCard = hotelSearchEditBoxCard;
    this.hotelSearchEditText = hotelSearchEditText;
    this.hotelSearchIcon = hotelSearchIcon;
    this.leftSearchIcon = leftSearchIcon;
    this.noResultFound = noResultFound;
    this.popularSearchLayout = popularSearchLayout;
    this.searchButton = searchButton;
    this.searchButtonLayout = searchButtonLayout;
    this.searchButtonText = searchButtonText;
    this.suggestedList = suggestedList;
    this.suggestedListLayout = suggestedListLayout;
    this.tagGroup = tagGroup;
    this.textPopularSearch = textPopularSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. When attachToParent
    // is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_hotel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error path. Lookups run in field declaration order, so the error names the
    // first missing view in that order, not necessarily the first in the layout file.
    missingId: {
      id = R.id.backSearchArrowIcon;
      ImageView backSearchArrowIcon = rootView.findViewById(id);
      if (backSearchArrowIcon == null) {
        break missingId;
      }

      // The id names use underscores where the field names are camel case, for example
      // cal_icon_check_in maps to calIconCheckIn. A renamed id must therefore be changed here and
      // not only in the field.
      id = R.id.cal_icon_check_in;
      ImageView calIconCheckIn = rootView.findViewById(id);
      if (calIconCheckIn == null) {
        break missingId;
      }

      id = R.id.cal_icon_check_out;
      ImageView calIconCheckOut = rootView.findViewById(id);
      if (calIconCheckOut == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // This child is fetched as a plain View because CalendarLayoutForSearchBinding.bind decides
      // how to treat it. The null check still ensures that method is never handed a missing view.
      View calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }
      // No try block surrounds this call, so anything the nested bind throws propagates directly
      // out of this method. It is not reported through the missingId path.
      CalendarLayoutForSearchBinding binding_calendarView = CalendarLayoutForSearchBinding.bind(calendarView);

      id = R.id.checkInCard;
      CardView checkInCard = rootView.findViewById(id);
      if (checkInCard == null) {
        break missingId;
      }

      id = R.id.checkInCheckOutLayout;
      LinearLayout checkInCheckOutLayout = rootView.findViewById(id);
      if (checkInCheckOutLayout == null) {
        break missingId;
      }

      id = R.id.checkInDateText;
      NB_TextView checkInDateText = rootView.findViewById(id);
      if (checkInDateText == null) {
        break missingId;
      }

      id = R.id.checkInDateView;
      NB_TextView checkInDateView = rootView.findViewById(id);
      if (checkInDateView == null) {
        break missingId;
      }

      id = R.id.checkOutCard;
      CardView checkOutCard = rootView.findViewById(id);
      if (checkOutCard == null) {
        break missingId;
      }

      id = R.id.checkOutDateText;
      NB_TextView checkOutDateText = rootView.findViewById(id);
      if (checkOutDateText == null) {
        break missingId;
      }

      id = R.id.checkOutDateView;
      NB_TextView checkOutDateView = rootView.findViewById(id);
      if (checkOutDateView == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      NB_TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.hotelCrossIcon;
      ImageView hotelCrossIcon = rootView.findViewById(id);
      if (hotelCrossIcon == null) {
        break missingId;
      }

      id = R.id.hotelSearchEditBoxCard;
      CardView hotelSearchEditBoxCard = rootView.findViewById(id);
      if (hotelSearchEditBoxCard == null) {
        break missingId;
      }

      id = R.id.hotelSearchEditText;
      NB_EditText hotelSearchEditText = rootView.findViewById(id);
      if (hotelSearchEditText == null) {
        break missingId;
      }

      id = R.id.hotelSearchIcon;
      ImageView hotelSearchIcon = rootView.findViewById(id);
      if (hotelSearchIcon == null) {
        break missingId;
      }

      id = R.id.leftSearchIcon;
      RelativeLayout leftSearchIcon = rootView.findViewById(id);
      if (leftSearchIcon == null) {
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

      id = R.id.searchButton;
      CardView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchButtonLayout;
      RelativeLayout searchButtonLayout = rootView.findViewById(id);
      if (searchButtonLayout == null) {
        break missingId;
      }

      id = R.id.searchButtonText;
      NB_TextView searchButtonText = rootView.findViewById(id);
      if (searchButtonText == null) {
        break missingId;
      }

      id = R.id.suggestedList;
      ListView suggestedList = rootView.findViewById(id);
      if (suggestedList == null) {
        break missingId;
      }

      id = R.id.suggestedListLayout;
      LinearLayout suggestedListLayout = rootView.findViewById(id);
      if (suggestedListLayout == null) {
        break missingId;
      }

      // The resource id tag_group maps to the field tagGroup; this is the same
      // underscore-to-camel-case difference as the calendar icons.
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

      // This point is reached only when all lookups have returned non-null. The argument order
      // mirrors the constructor, with the nested calendar binding in place of the raw calendarView
      // child.
      return new FragmentHotelSearchBinding((RelativeLayout) rootView, backSearchArrowIcon,
          calIconCheckIn, calIconCheckOut, binding_calendarView, checkInCard, checkInCheckOutLayout,
          checkInDateText, checkInDateView, checkOutCard, checkOutDateText, checkOutDateView,
          historyTitle, hotelCrossIcon, hotelSearchEditBoxCard, hotelSearchEditText,
          hotelSearchIcon, leftSearchIcon, noResultFound, popularSearchLayout, searchButton,
          searchButtonLayout, searchButtonText, suggestedList, suggestedListLayout, tagGroup,
          textPopularSearch);
    }
    // At this point id holds the value set just before the failing lookup. getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
