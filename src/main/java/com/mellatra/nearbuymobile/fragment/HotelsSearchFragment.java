/*
 * Hotel search screen inside the global search activity: the user types a place, picks check-in
 * and check-out dates on a week calendar, and then either opens a suggestion's deep link or starts
 * MerchantListActivity with a flat search term. Typed text passes through a TextWatcher to the
 * host listener's auto-suggest call. Replies come back through the ApiResponseListener callbacks,
 * which only render while no date is being picked and the box is non-empty. The chosen dates live
 * in checkInDateTime and checkOutDateTime and are persisted as a TravelDateCache with an expiry,
 * which setDatesInUI reloads on create and on each resume. isDateClicked and
 * selectedSearchSuggestion are the shared flags that decide which panel (history, suggestions,
 * popular chips or calendar) onGlobalLayout shows as the keyboard opens or closes, and whether a
 * text change fires a new request; picking a suggestion or chip searches at once only if a
 * check-in date has been saved, and otherwise sends the user to the calendar.
 */
package com.mellatra.nearbuymobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity;
import com.mellatra.nearbuymobile.adapter.SearchSuggestArrayAdapter;
import com.mellatra.nearbuymobile.base.BaseFragment;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListActivity;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.helper.HitBuilder;
import com.mellatra.nearbuymobile.interfaces.FragmentToSearchActivityListener;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PopularSearchResponse;
import com.mellatra.nearbuymobile.model.SearchSuggestion;
import com.mellatra.nearbuymobile.model.TravelDateCache;
import com.mellatra.nearbuymobile.model.apiResponse.AutoSuggestResponse;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.weekcalendar.WeekCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class HotelsSearchFragment extends BaseFragment implements TextView.OnEditorActionListener, View.OnClickListener, GlobalSearchActivity.ApiResponseListener, AdapterView.OnItemClickListener, View.OnFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener
{
    /**
     * Bundle key under which newInstance stores the search section and onCreateView reads it back.
     */
    private static String REQUIRED_DATA = "required_data";
    private AppCompatEditText hotelSearchEditText;
    private ImageView hotelSearchIcon;
    private CardView hotelSearchEditBoxCard;
    private ImageView backSearchArrowIcon;
    private ImageView hotelCrossIcon;
    private CardView checkInCard;
    private NB_TextView checkInDateView;
    private CardView checkOutCard;
    private NB_TextView checkOutDateView;
    private ListView suggestedListView;
    private CardView searchButton;
    private RelativeLayout searchButtonLayout;
    private RelativeLayout calendarLayout;
    private NB_TextView historyTitle;
    private NB_TextView cancelButton;
    /**
     * Dates chosen in the calendar. Check-out is cleared whenever a new check-in is picked, and
     * both are restored from the persisted TravelDateCache by setDatesInUI.
     */
    private DateTime checkInDateTime;
    private DateTime checkOutDateTime;
    private NB_TextView clearDateButton;
    private WeekCalendar weekCalendar;
    private TextView searchButtonText;
    private NB_TextView noResultFound;
    /**
     * Suggestion picked from history, autosuggest or a popular chip. While it is non-null,
     * sendRequest skips the auto-suggest call, so writing the picked term into the box does not
     * start a new lookup. onFocusSearchBox resets it to null.
     */
    private SearchSuggestion selectedSearchSuggestion;
    private FragmentToSearchActivityListener fragmentToSearchActivityListener;
    private StoreFrontResponse.SearchSections searchSections;
    private FlexboxLayout hashtagView;
    /**
     * Request payload for the popular-search call. It is replaced by the launching intent's
     * "vertical" extra when present, and sendRequest overwrites it with a fresh map when the
     * section has no payload of its own.
     */
    private HashMap<String, Object> payload = new HashMap<>();
    private LinearLayout popularSearchLayout;
    private NB_TextView textPopularSearch;
    /**
     * Set once a search result is opened; onBackPressedClicked then skips the abandon event.
     */
    private boolean isSearchResultSeen;
    /**
     * Last popular-search reply, kept so onGlobalLayout can tell whether the chip area has
     * anything to show.
     */
    private PopularSearchResponse popularSearchResponse;
    /**
     * Root view inflated in onCreateView; its ViewTreeObserver carries this fragment's global
     * layout listener.
     */
    private View view;
    /**
     * True while the user is in the date-picking flow. It hides popular chips and suggestion lists
     * in onGlobalLayout, and it makes late autosuggest replies and errors be dropped.
     */
    private boolean isDateClicked= false;
    /**
     * Working copy of the stored dates. It is non-null after setDatesInUI runs, so onDateCliked
     * can call its setters.
     */
    private TravelDateCache travelDateCache;

    /**
     * The host activity carries the API calls and the tab-bar show and hide calls. It is kept only
     * when it implements FragmentToSearchActivityListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentToSearchActivityListener) {
            this.fragmentToSearchActivityListener = (FragmentToSearchActivityListener) activity;
        }
    }

    /**
     * Places the section in the arguments bundle, which the framework keeps across fragment
     * re-creation, instead of passing it through a constructor.
     */
    public static HotelsSearchFragment newInstance(StoreFrontResponse.SearchSections searchSections) {
        HotelsSearchFragment searchFragment = new HotelsSearchFragment();
        Bundle args = new Bundle();
        args.putParcelable(REQUIRED_DATA, searchSections);
        searchFragment.setArguments(args);
        return searchFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        view = inflater.inflate(R.layout.fragment_hotel_search, container, false);
        // initUI reads searchSections.flatSearchAllowed and searchSections.id directly, so this
        // screen relies on newInstance having supplied a section.
        if (getArguments() != null && getArguments().containsKey(REQUIRED_DATA)) {
            searchSections = getArguments().getParcelable(REQUIRED_DATA);
        }
        // A "vertical" extra on the launching intent becomes the base payload for the
        // popular-search request.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("vertical")) {
            payload = (HashMap<String, Object>) getActivity().getIntent().getExtras().getSerializable("vertical");
        }
        // initUI runs after searchSections and payload are read because it uses both.
        initUI(view);
        return view;
    }

    /**
     * Detaches the calendar's date click listener while stopped. onResume attaches a new one, so
     * the two must stay paired.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(weekCalendar!=null){
            weekCalendar.setOnDateClickListener(null);
        }
    }

    /**
     * Binds the views and hides the list, no-result text, history title, calendar and clear
     * button. It then shows this section's stored history if there is any, requests popular
     * searches, applies stored dates and attaches listeners.
     */
    private void initUI(View view) {
        hotelSearchEditText = view.findViewById(R.id.hotelSearchEditText);
        hotelSearchIcon = view.findViewById(R.id.hotelSearchIcon);
        hotelSearchEditBoxCard = view.findViewById(R.id.hotelSearchEditBoxCard);
        hotelCrossIcon = view.findViewById(R.id.hotelCrossIcon);
        hotelCrossIcon.setVisibility(View.GONE);
        if(searchSections!=null){
            if(searchSections.helpText!=null){
                hotelSearchEditText.setHint(searchSections.helpText);
            }
        }
        // Flat-search sections get a search key on the keyboard and others a done key.
        // onEditorAction treats both keys alike and opens the check-in calendar.
        if(searchSections.flatSearchAllowed){
            hotelSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        } else {
            hotelSearchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        backSearchArrowIcon = view.findViewById(R.id.backSearchArrowIcon);
        checkInCard = view.findViewById(R.id.checkInCard);
        checkInDateView = view.findViewById(R.id.checkInDateView);
        checkOutCard = view.findViewById(R.id.checkOutCard);
        checkOutDateView = view.findViewById(R.id.checkOutDateView);
        suggestedListView = view.findViewById(R.id.suggestedList);
        suggestedListView.setVisibility(View.GONE);
        searchButton = view.findViewById(R.id.searchButton);
        searchButtonLayout = view.findViewById(R.id.searchButtonLayout);
        searchButtonText = view.findViewById(R.id.searchButtonText);
        noResultFound = view.findViewById(R.id.noResultFound);
        noResultFound.setVisibility(View.GONE);
        calendarLayout = view.findViewById(R.id.calendarView);
        historyTitle = view.findViewById(R.id.historyTitle);
        historyTitle.setVisibility(View.GONE);
        cancelButton = view.findViewById(R.id.cancelButton);
        clearDateButton = view.findViewById(R.id.clearDateButton);
        weekCalendar = view.findViewById(R.id.weeKCalendar);
        weekCalendar.setColumnSize(7);
        clearDateButton.setVisibility(View.INVISIBLE);
        calendarLayout.setVisibility(View.GONE);
        weekCalendar.setStartDate(new DateTime());
        hashtagView = view.findViewById(R.id.tag_group);
        popularSearchLayout = view.findViewById(R.id.popularSearchLayout);
        textPopularSearch = view.findViewById(R.id.textPopularSearch);

        // History is stored per section id. A non-empty list is shown through an adapter whose
        // history flag is true; later code reads that flag through isFromHistory to tell history
        // from autosuggest results.
        if(PreferenceKeeper.getSearchEntry(searchSections.id)!=null&&PreferenceKeeper.getSearchEntry(searchSections.id).suggestions!= null && PreferenceKeeper.getSearchEntry(searchSections.id).suggestions.size()>0){
            suggestedListView.setAdapter(new SearchSuggestArrayAdapter(getActivity(),suggestedListView,PreferenceKeeper.getSearchEntry(searchSections.id).suggestions,true));
            suggestedListView.setVisibility(View.VISIBLE);
            historyTitle.setVisibility(View.VISIBLE);
            searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));

        } else{
            historyTitle.setVisibility(View.GONE);
            suggestedListView.setVisibility(View.GONE);
            searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        callPopularSearchApi();
        // setDatesInUI writes into the date views and calendar bound above, so it must run after
        // the findViewById calls.
        setDatesInUI();
        initListeners();
    }

    /**
     * Clears existing chips first, so a repeated call does not add duplicates. It then asks the
     * host for popular searches, but only when the section enables them; the reply arrives in
     * popularSearchListener because this fragment is passed as the callback.
     */
    private void callPopularSearchApi() {
        if(hashtagView!=null ){
            hashtagView.removeAllViews();
        }
        if (searchSections != null && searchSections.showPopular) {
            // The travel vertical is added to whatever payload came from the intent. A "cat"
            // entry, if present, is also passed as a separate string argument; otherwise null is
            // passed.
            payload.put("vertical","travel");
            fragmentToSearchActivityListener.callPopularSearchApi(payload.containsKey("cat") ? payload.get("cat").toString() : null, payload, this);
        }
    }

    /**
     * Reloads dates each time the screen returns, since they may have been changed or may have
     * expired meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getView()!=null) {
            setDatesInUI();
            // Posted to the current thread's looper, so the calendar refresh runs on a later turn,
            // after onResume returns.
            new Handler().post(() -> {
                reFreshWeekCalender();
            });
            // Re-attached here because onStop removes it. The deselect flag is ignored, so every
            // tap is handled as a selection.
            weekCalendar.setOnDateClickListener((calendar, isDeselect) -> {
                onDateCliked(calendar);
            });
        }

    }

    /**
     * Routes a calendar tap to check-in or check-out according to which date card is selected.
     * Picking check-in clears any check-out and moves straight on to choosing check-out. Picking
     * check-out closes the calendar and saves both dates.
     */
    private void onDateCliked(DateTime calendar) {
        // Taps delivered while the fragment is not visible are ignored.
        if (!isVisible()) {
            return;
        }
        clearDateButton.setVisibility(View.VISIBLE);
        if (checkInCard.isSelected()) {
            checkInDateTime = calendar;
            checkInDateView.setText(AppUtil.getActualDate(checkInDateTime.getMillis()));
            checkInDateView.setVisibility(View.VISIBLE);
            checkOutDateView.setVisibility(View.GONE);
            // A new check-in invalidates the old check-out, both in memory and in the cache, so a
            // stay cannot keep a check-out chosen for an earlier check-in.
            checkOutDateTime = null;
            travelDateCache.setCheckOUtDate(null);
            weekCalendar.setStartDate(checkInDateTime.plusDays(1));
            // Switches the selection to the check-out card, which also moves the calendar's start
            // date to the check-in day.
            checkOutDateCardClick();
            // checkOutDateTime was just set to null, so the search text is hidden and the button
            // made unclickable until a check-out date is picked.
            if (checkOutDateTime == null) {
                searchButtonText.setVisibility(View.GONE);
                searchButton.setClickable(false);
            }
            travelDateCache.setCheckInDate(checkInDateTime.getMillis());

        } else if (checkOutCard.isSelected()) {
            checkOutDateTime = calendar;
            checkOutDateView.setText(AppUtil.getActualDate(checkOutDateTime.getMillis()));
            checkOutDateView.setVisibility(View.VISIBLE);
            checkOutCard.setCardElevation(2);
            // The search button is enabled only when a check-in date exists alongside the
            // check-out.
            if (checkInDateTime != null) {
                searchButtonText.setVisibility(View.VISIBLE);
                searchButtonText.setBackgroundColor(getResources().getColor(R.color.delight));
                searchButton.setClickable(true);
            }
            calendarLayout.setVisibility(View.GONE);

            travelDateCache.setCheckOUtDate(checkOutDateTime.getMillis());
            travelDateCache.setCheckInDate(travelDateCache.checkInDate);
            travelDateCache.setCheckOUtDate(travelDateCache.checkOUtDate);
            // The expiry is now plus AppConstant.TRAVEL_CACHE_EXPIRY_DATE in milliseconds, because
            // it is added to getTimeInMillis. setDatesInUI discards the pair once that instant
            // passes.
            travelDateCache.setExpireyTime(Calendar.getInstance().getTimeInMillis() + AppConstant.TRAVEL_CACHE_EXPIRY_DATE);
            PreferenceKeeper.saveTravelCacheDate(getActivity(), travelDateCache);
            // With both dates chosen but no place typed yet, focus returns to the search box and
            // the keyboard opens so the user can enter a destination.
            if (TextUtils.isEmpty(hotelSearchEditText.getText().toString())) {
                hotelSearchEditText.setCursorVisible(true);
                onFocusSearchBox();
                hotelSearchEditText.setText("");
                // Leaving the date flow lets onGlobalLayout and autosuggest replies show their
                // panels again.
                isDateClicked = false;
                AppUtil.showKBD(getActivity(), hotelSearchEditText);
            }

        }

    }

    /**
     * Loads the stored dates and picks one of three outcomes. Expired entries are deleted and the
     * screen cleared. A complete pair is shown on both cards. Anything else clears the date state:
     * a single date, a missing expiry or nothing stored.
     */
    private void setDatesInUI() {
        travelDateCache = PreferenceKeeper.getTravelCacheDate(getActivity());
        if (travelDateCache != null && travelDateCache.expireyTime != null) {
            // Example: a pair saved at time T with expiry length E has expireyTime = T + E, and
            // any call after that instant lands here.
            if (Calendar.getInstance().getTimeInMillis() > travelDateCache.expireyTime) {
                PreferenceKeeper.saveTravelCacheDate(getActivity(), null);
                travelDateCache = new TravelDateCache();
                clearState();

            } else if (travelDateCache.checkInDate != null && travelDateCache.checkOUtDate != null) {
                checkInDateTime = new DateTime(travelDateCache.checkInDate);
                checkOutDateTime = new DateTime(travelDateCache.checkOUtDate);
                checkInDateView.setText(AppUtil.getActualDate(checkInDateTime.getMillis()));
                checkOutDateView.setText(AppUtil.getActualDate(checkOutDateTime.getMillis()));
                checkInDateView.setVisibility(View.VISIBLE);
                checkOutDateView.setVisibility(View.VISIBLE);

            } else {
                clearState();
            }
        } else {
            // A missing cache is replaced by an empty one so that later setter calls have an
            // object to work on.
            if (travelDateCache == null) {
                travelDateCache = new TravelDateCache();
            }
            clearState();
        }
    }

    /**
     * The global layout listener is attached only while the fragment is reported visible to the
     * user and removed when it is hidden. Nothing happens before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * Runs on every layout pass and reshapes the screen around the keyboard, as judged by the
     * host's isKeyboardOpen. With the keyboard open, the back arrow replaces the search icon, the
     * tabs hide and only autosuggest results stay listed. With it closed, the tabs return, and the
     * list, history title and chips are chosen from the adapter type, the typed text and
     * isDateClicked.
     */
    @Override
    public void onGlobalLayout() {
        if (getActivity() != null && ((GlobalSearchActivity) getActivity()).isKeyboardOpen(view)) {
            hotelSearchIcon.setVisibility(View.GONE);
            backSearchArrowIcon.setVisibility(View.VISIBLE);
            popularSearchLayout.setVisibility(View.GONE);
            fragmentToSearchActivityListener.hideTabLayout(500);
            // The list is hidden when there is no adapter or the adapter holds history, so only
            // live suggestions are listed while typing.
            if (suggestedListView.getAdapter() == null ||  (suggestedListView.getAdapter()!=null && suggestedListView.getAdapter() instanceof SearchSuggestArrayAdapter && ((SearchSuggestArrayAdapter) suggestedListView.getAdapter()).isFromHistory())) {
                suggestedListView.setVisibility(View.GONE);
            } else {
                suggestedListView.setVisibility(View.VISIBLE);
            }
            historyTitle.setVisibility(View.GONE);
        } else {
            hotelSearchIcon.setVisibility(View.VISIBLE);
            backSearchArrowIcon.setVisibility(View.GONE);
            fragmentToSearchActivityListener.showTabLayout(500);
            // Closed-keyboard cases, in order. Nothing typed and no adapter shows nothing. History
            // outside the date flow shows with its title. Autosuggest results show without a title
            // unless the calendar is open or dates are being picked. Anything else hides the list.
            if (suggestedListView.getAdapter() == null&& TextUtils.isEmpty(hotelSearchEditText.getText().toString())) {
                suggestedListView.setVisibility(View.GONE);
                historyTitle.setVisibility(View.GONE);
            } else if(suggestedListView.getAdapter()!=null&&suggestedListView.getAdapter() instanceof SearchSuggestArrayAdapter&&((SearchSuggestArrayAdapter) suggestedListView.getAdapter()).isFromHistory()&&!isDateClicked) {
                historyTitle.setVisibility(View.VISIBLE);
                noResultFound.setVisibility(View.GONE);
                suggestedListView.setVisibility(View.VISIBLE);

            } else if(suggestedListView.getAdapter()!=null &&!isDateClicked&&calendarLayout.getVisibility()!=View.VISIBLE){
                historyTitle.setVisibility(View.GONE);
                suggestedListView.setVisibility(View.VISIBLE);
            } else {
                suggestedListView.setVisibility(View.GONE);
                historyTitle.setVisibility(View.GONE);
            }
            // Popular chips show only when there are terms and no dates are being picked, and only
            // if the list is either empty with a blank box or holds history.
            if(popularSearchResponse != null && popularSearchResponse.searchTerms!=null && popularSearchResponse.searchTerms.size()>0 && !isDateClicked){
                if((suggestedListView.getAdapter() == null&&TextUtils.isEmpty(hotelSearchEditText.getText().toString())) || (suggestedListView.getAdapter()!=null&&suggestedListView.getAdapter() instanceof SearchSuggestArrayAdapter&&((SearchSuggestArrayAdapter) suggestedListView.getAdapter()).isFromHistory())){
                    popularSearchLayout.setVisibility(View.VISIBLE);
                } else{
                    popularSearchLayout.setVisibility(View.GONE);
                }
            } else{
                popularSearchLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Routes clicks, focus and editor actions from the search box, cards and buttons to this
     * fragment. It also attaches the text watcher that drives autosuggest and the scroll listener
     * that hides the keyboard.
     */
    private void initListeners() {
        backSearchArrowIcon.setOnClickListener(this);
        hotelSearchEditText.setOnFocusChangeListener(this);
        hotelSearchEditText.setOnClickListener(this);
        hotelCrossIcon.setOnClickListener(this);
        hotelSearchEditText.setOnEditorActionListener(this);
        hotelSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("search", s.toString());

                // Switches between the body_1_m and body_1_r text appearances as the box goes from
                // empty to non-empty and back.
                if(s.length()>0){
                    hotelSearchEditText.setTextAppearance(getActivity(), R.style.body_1_m);
                } else{
                    hotelSearchEditText.setTextAppearance(getActivity(), R.style.body_1_r);
                }

                // Reacts only to the first character typed into an empty box. A leading space is
                // removed at once, and the watcher is detached around setText so the clearing does
                // not re-enter this callback. Any other first character logs an "initiate" event
                // for the search category.
                if (s.toString().length() == 1 && before == 0) {
                    if(s.toString().equals(" ")){
                        hotelSearchEditText.removeTextChangedListener(this);
                        hotelSearchEditText.setText("");
                        hotelSearchEditText.addTextChangedListener(this);
                        emptyInputHandling();
                    } else{
                        AppTracker.getTracker(getActivity()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "initiate", null, null, null, false);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text returns the screen to its empty state; for
                // example, "  " trims to length 0 and lands here.
                if (hotelSearchEditText != null && hotelSearchEditText.getText().toString().trim().length() == 0) {
                    emptyInputHandling();
                } else {
                    // The delay defaults to 200 and is replaced by the store-front screen setting
                    // when that lookup succeeds. Any exception keeps the default.
                    int searchDelay = 200;
                    try {
                        searchDelay = StaticStringPrefHelper.getInstance().getStoreFrontScreen().searchDelay;
                    } catch (Exception e) {
                        //do nothing
                    }
                    // The current list is hidden while a new request is in flight.
                    // autoSuggestListener or autoSuggestErrorListener brings up the next view.
                    suggestedListView.setVisibility(View.GONE);
                    historyTitle.setVisibility(View.GONE);
                    searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    sendRequest("autoSuggest", s.toString(), searchDelay);
                    // For non-empty text, the clear icon and the search button row become visible.
                    if (TextUtils.isEmpty(s)) {
                        emptyInputHandling();
                    } else {
                        hotelCrossIcon.setVisibility(View.VISIBLE);
                        searchButtonLayout.setVisibility(View.VISIBLE);

                    }

                }
            }
        });

        suggestedListView.setOnItemClickListener(this);


        searchButton.setOnClickListener(this);
        checkInCard.setOnClickListener(this);
        checkOutCard.setOnClickListener(this);
        clearDateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The keyboard hides as soon as the user starts dragging the list with a finger. Flings
        // and idle states leave it alone.
        suggestedListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView listView, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    AppUtil.hideKeyBoard(getActivity(), hotelSearchEditText);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Empty-box state: hides the clear icon, search row and calendar, drops any autosuggest
     * adapter, and shows this section's stored history when there is any.
     */
    private void emptyInputHandling() {
        hotelCrossIcon.setVisibility(View.GONE);
        searchButtonLayout.setVisibility(View.GONE);
        calendarLayout.setVisibility(View.GONE);
        // The adapter is cleared first so that, without history, onGlobalLayout sees a null
        // adapter and treats the list as empty.
        suggestedListView.setAdapter(null);
        if(PreferenceKeeper.getSearchEntry(searchSections.id)!=null&& PreferenceKeeper.getSearchEntry(searchSections.id).suggestions!= null && PreferenceKeeper.getSearchEntry(searchSections.id).suggestions.size()>0){
            suggestedListView.setAdapter(new SearchSuggestArrayAdapter(getActivity(),suggestedListView,PreferenceKeeper.getSearchEntry(searchSections.id).suggestions,true));
            suggestedListView.setVisibility(View.VISIBLE);
            searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
            historyTitle.setVisibility(View.VISIBLE);
        } else{
            historyTitle.setVisibility(View.GONE);
            suggestedListView.setVisibility(View.GONE);
            searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Asks the host to fetch suggestions for a non-empty query; the reply arrives in
     * autoSuggestListener or autoSuggestErrorListener. It does nothing while a suggestion is
     * selected, which stops the text written from a picked item from starting another lookup. The
     * section's own payload is used when present; otherwise the field payload is replaced by a new
     * map holding only vertical=travel.
     */
    public synchronized void sendRequest(String searchType, String query, int delay) {
        if (!TextUtils.isEmpty(query) && selectedSearchSuggestion == null) {
            if(searchSections!=null && searchSections.payload != null){
                fragmentToSearchActivityListener.callAutoSuggestApi(query, searchSections.payload, this);
            } else{
                payload = new HashMap<>();
                payload.put("vertical", "travel");
                fragmentToSearchActivityListener.callAutoSuggestApi(query, payload, this);
            }

        }
    }

    /**
     * The search and done keys both open the check-in calendar rather than searching. Returning
     * false leaves the event unconsumed, so the editor's default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.hotelSearchEditText && (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE)) {
            checkInDateCardClick();
        }
        return false;
    }

    /**
     * Renders a suggestion reply only while the user is still typing: not in the date flow,
     * fragment visible and box non-empty; stale replies are dropped. A non-empty list becomes a
     * new autosuggest adapter, filtered by the query and given it as prefix. An empty or missing
     * list shows the no-result message and logs a zero-result event that carries the typed
     * keyword.
     */
    @Override
    public void autoSuggestListener(AutoSuggestResponse autoSuggestResponse, String query) {
        noResultFound.setVisibility(View.GONE);
        if (!isDateClicked && isVisible() && !TextUtils.isEmpty(hotelSearchEditText.getText().toString())) {
            if (autoSuggestResponse != null && autoSuggestResponse.suggestions != null && autoSuggestResponse.suggestions.size() > 0) {
                SearchSuggestArrayAdapter autoSuggestArrayAdapter = new SearchSuggestArrayAdapter(getActivity(), suggestedListView, autoSuggestResponse.suggestions, false);
                autoSuggestArrayAdapter.setPrefix(query);
                autoSuggestArrayAdapter.getFilter().filter(query);
                suggestedListView.setAdapter(autoSuggestArrayAdapter);
                suggestedListView.setVisibility(View.VISIBLE);
                if (autoSuggestResponse.suggestions.size() >= 2) {
                    searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }

            } else {
                showNoResultFound(query);
                HashMap<Integer, String> customDimensions = new HashMap<>();
                customDimensions.put(MixpanelConstant.CustomDimensionConstants.SEARCH_TYPED_KEYWORD, query);
                AppTracker.getTracker(getContext()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "zero result autosuggest", null, null, customDimensions, false);
            }
        } else if (TextUtils.isEmpty(hotelSearchEditText.getText().toString())) {
            noResultFound.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same staleness guard as autoSuggestListener, then closes the calendar and shows the
     * no-result message for the failed query.
     */
    @Override
    public void autoSuggestErrorListener(ErrorObject error, String query) {
        if (!isDateClicked && isVisible()&&!TextUtils.isEmpty(hotelSearchEditText.getText().toString())) {
            calendarLayout.setVisibility(View.GONE);
            showNoResultFound(query);

        }
    }

    /**
     * Dispatches clicks, by view id, from every view registered in initListeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backSearchArrowIcon:
                // The back arrow hides the keyboard and shows the clear icon. onGlobalLayout then
                // restores the search icon on the next layout pass.
                AppUtil.hideKeyBoard(getActivity(), hotelSearchEditText);
                hotelCrossIcon.setVisibility(View.VISIBLE);
                backSearchArrowIcon.setVisibility(View.GONE);
                break;
            case R.id.cancelButton:
                // Cancel leaves the date flow and returns to the list. The cast below holds
                // because every adapter this class sets is a SearchSuggestArrayAdapter or null.
                isDateClicked= false;
                calendarLayout.setVisibility(View.GONE);
                suggestedListView.setVisibility(View.VISIBLE);
                if(suggestedListView.getAdapter()!=null && (((SearchSuggestArrayAdapter) suggestedListView.getAdapter()).isFromHistory())){
                    historyTitle.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.checkInCard:
                checkInDateCardClick();
                break;
            case R.id.checkOutCard:
                checkOutDateCardClick();
                break;
            case R.id.clearDateButton:
                // Clear dates wipes the stored pair, resets the cards, and reopens the calendar on
                // check-in with nothing selected.
                isDateClicked= false;
                PreferenceKeeper.saveTravelCacheDate(getActivity(),null);
                clearState();
                checkInDateCardClick();
                calendarLayout.setVisibility(View.VISIBLE);
                weekCalendar.setSelectedDates(null);
                popularSearchLayout.setVisibility(View.GONE);
                break;
            case R.id.hotelCrossIcon:
                // Clearing the text fires the watcher, which restores the empty state, and then
                // the box goes back into typing mode.
                hotelSearchEditText.clearComposingText();
                hotelSearchEditText.setText("");
                onFocusSearchBox();
                break;
            case R.id.hotelSearchEditText:
                // Tapping the box leaves the date flow so that suggestions can show again.
                onFocusSearchBox();
                isDateClicked =false;
                break;
            case R.id.searchButton:
                onSearchClick();
                break;

        }
    }

    /**
     * Handles a tap on a history or autosuggest row. With a saved check-in date, the search runs
     * at once and the tracking data gets a 1-based position, so row 0 reports "1". Without a saved
     * date, the term is written into the box with the cursor at its end, and the check-in calendar
     * opens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getAdapter() != null && parent.getAdapter() instanceof SearchSuggestArrayAdapter) {
            selectedSearchSuggestion = ((SearchSuggestArrayAdapter) parent.getAdapter()).getItem(position);
            // Reads the persisted cache rather than checkInDateTime, so only dates that were saved
            // count here.
            if (PreferenceKeeper.getTravelCacheDate(getActivity()) != null && PreferenceKeeper.getTravelCacheDate(getActivity()).checkInDate != null) {
                ((GlobalSearchActivity) getActivity()).trackFbEvent(suggestedListView, hotelSearchEditText.getText().toString(), "travel");
                ItemModel.GAPayload gaPayload = new ItemModel.GAPayload();
                gaPayload.gaSearchProductCdMap = HitBuilder.getSearchGaCDProductPayload(getActivity(), ((SearchSuggestArrayAdapter) parent.getAdapter()).isFromHistory() ? "history" : "autosuggest", selectedSearchSuggestion.gaContextTag, hotelSearchEditText.getText().toString(), selectedSearchSuggestion.searchTerm, String.valueOf(position + 1));
                gaPayload.gaSearchCdMap = HitBuilder.getSearchGaCDPayload(getActivity(), hotelSearchEditText.getText().toString(), ((SearchSuggestArrayAdapter) parent.getAdapter()).isFromHistory() ? "history" : "autosuggest", selectedSearchSuggestion.searchTerm, String.valueOf(position + 1), selectedSearchSuggestion.gaContextTag,searchSections.title);
                onSearchItem(false, gaPayload);

            } else {
                // selectedSearchSuggestion is already set, so this setText does not start a new
                // autosuggest request.
                hotelSearchEditText.setText(selectedSearchSuggestion.searchTerm);
                if(selectedSearchSuggestion.searchTerm!=null){
                    hotelSearchEditText.setSelection(selectedSearchSuggestion.searchTerm.length());
                }

                checkInDateCardClick();
            }
        }
    }

    /**
     * Only a focus gain on the search box is handled; losing focus leaves the screen as it is.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.hotelSearchEditText) {
            if (hasFocus) {
                onFocusSearchBox();
                isDateClicked = false;
            }
        }

    }

    /**
     * Puts the screen into typing mode. It forgets any picked suggestion so typing queries again,
     * raises the search card, lowers the date cards and closes the calendar. The search row shows
     * only when the box has text.
     */
    private void onFocusSearchBox() {
        selectedSearchSuggestion = null;
        hotelSearchEditText.setCursorVisible(true);
        // Removing before adding keeps repeated focus events from stacking extra registrations of
        // this listener.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        noResultFound.setVisibility(View.GONE);
        hotelSearchEditBoxCard.setCardElevation(15);
        calendarLayout.setVisibility(View.GONE);
        checkOutCard.setCardElevation(2);
        checkInCard.setCardElevation(2);
        if (TextUtils.isEmpty(hotelSearchEditText.getText().toString())) {
            searchButtonLayout.setVisibility(View.GONE);
        } else {
            searchButtonLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Syncs the calendar with the current dates without opening it: the calendar starts from
     * today, marks check-in and check-out, and pages to the check-in week. Example: a check-in 20
     * days ahead gives 20 / 7 = 2, so page 2. Integer division truncates, so 6 days ahead stays on
     * page 0.
     */
    private void reFreshWeekCalender() {
        weekCalendar.setStartDate(new DateTime());
        if (checkInDateTime != null) {
            ArrayList<DateTime> calendars = new ArrayList<>();
            calendars.add(checkInDateTime);
            if (checkOutDateTime != null) {
                calendars.add(checkOutDateTime);
            }
            weekCalendar.setSelectedDates(calendars);
            int weekDiff = Days.daysBetween(new DateTime(), checkInDateTime).getDays() / 7;
            weekCalendar.setPage(weekDiff);
        } else {
            weekCalendar.setSelectedDates(null);
        }
    }

    /**
     * Search button path. Without a picked suggestion, an empty box gets a toast and focus, while
     * typed text becomes a flat search: it is saved to this section's history when non-blank, and
     * the merchant list opens with the section payload, search type, tracking payload and trimmed
     * term. With a picked suggestion, the search goes through onSearchItem instead.
     */
    private void onSearchClick() {
        AppUtil.hideKeyBoard(getContext(), hotelSearchEditText);
        if (selectedSearchSuggestion == null) {
            if (TextUtils.isEmpty(hotelSearchEditText.getEditableText().toString())) {
                onFocusSearchBox();
                isDateClicked = false;
                Toast.makeText(getActivity(), "Please enter text to search", Toast.LENGTH_LONG).show();

            } else {
                // A suggestion holding only the typed term, so the history save below takes the
                // same arguments as for picked items. Its other fields keep their defaults.
                SearchSuggestion searchSuggestion = new SearchSuggestion();
                searchSuggestion.searchTerm = hotelSearchEditText.getText().toString();
                ((GlobalSearchActivity) getActivity()).trackFbEvent(suggestedListView, hotelSearchEditText.getText().toString(), "travel");
                ItemModel.GAPayload gaPayload = new ItemModel.GAPayload();
                gaPayload.gaSearchProductCdMap = HitBuilder.getSearchGaCDProductPayload(getActivity(), "flat", null, hotelSearchEditText.getText().toString(), null, null);
                gaPayload.gaSearchCdMap = HitBuilder.getSearchGaCDPayload(getActivity(), hotelSearchEditText.getText().toString(), "flat", null, null, null,searchSections.title);
                if (searchSuggestion.searchTerm != null && AppUtil.isNotNullOrEmpty(searchSuggestion.searchTerm.trim())) {
                    PreferenceKeeper.saveSearchEntry(searchSections.id, searchSuggestion.searchTerm, searchSuggestion.contextTag, searchSuggestion.gaContextTag, searchSuggestion.deepLink,getActivity(), searchSuggestion.hasSellingDeals, searchSuggestion.contextDetail, searchSuggestion.contextDetailColor);
                }
                ((GlobalSearchActivity) getActivity()).trackSearchResultEvent("flat", hotelSearchEditText.getText().toString().trim());
                Intent merchantListIntent = new Intent(getActivity(), MerchantListActivity.class);
                merchantListIntent.putExtra("vertical", searchSections.payload);
                merchantListIntent.putExtra("search_type", "flat");
                merchantListIntent.putExtra("gapayload", gaPayload);
                merchantListIntent.putExtra("search_term", hotelSearchEditText.getText().toString().trim());
                getActivity().startActivity(merchantListIntent);
            }
        } else {
            ItemModel.GAPayload gaPayload = new ItemModel.GAPayload();
            gaPayload.gaSearchProductCdMap = HitBuilder.getSearchGaCDProductPayload(getActivity(), "autoSuggest", selectedSearchSuggestion.gaContextTag, hotelSearchEditText.getText().toString(), selectedSearchSuggestion.searchTerm, null);
            gaPayload.gaSearchCdMap = HitBuilder.getSearchGaCDPayload(getActivity(), hotelSearchEditText.getText().toString(), "autoSuggest", selectedSearchSuggestion.searchTerm, null, selectedSearchSuggestion.gaContextTag,searchSections.title);
            onSearchItem(true, gaPayload);
            ((GlobalSearchActivity) getActivity()).trackFbEvent(suggestedListView, hotelSearchEditText.getText().toString(), "travel");
        }
    }

    /**
     * Enters the date flow on the check-in card. It hides the keyboard, chips and lists, shows the
     * calendar starting today with any chosen dates marked and paged to the check-in week, and
     * raises the check-in card above the others.
     */
    private void checkInDateCardClick() {
        isDateClicked = true;
        hotelSearchEditText.setCursorVisible(false);
        popularSearchLayout.setVisibility(View.GONE);
        AppUtil.hideKeyBoard(getActivity(), hotelSearchEditText);
        weekCalendar.setStartDate(new DateTime());
        if (checkInDateTime != null) {
            ArrayList<DateTime> calendars = new ArrayList<>();
            calendars.add(checkInDateTime);
            if (checkOutDateTime != null) {
                calendars.add(checkOutDateTime);
            }
            weekCalendar.setSelectedDates(calendars);
            int weekDiff = Days.daysBetween(new DateTime(), checkInDateTime).getDays() / 7;
            weekCalendar.setPage(weekDiff);
        } else {
            weekCalendar.setSelectedDates(null);
        }
        noResultFound.setVisibility(View.GONE);
        calendarLayout.setVisibility(View.VISIBLE);
        // Clear dates appears only when a check-in date has been saved, not when one is merely
        // held in memory.
        if (PreferenceKeeper.getTravelCacheDate(getActivity()) != null && PreferenceKeeper.getTravelCacheDate(getActivity()).checkInDate != null) {
            clearDateButton.setVisibility(View.VISIBLE);
        }
        // onDateCliked reads this card selection to decide which date a tap sets.
        checkInCard.setSelected(true);
        checkOutCard.setSelected(false);
        checkInCard.setCardElevation(15);
        checkOutCard.setCardElevation(2);
        hotelSearchEditBoxCard.setCardElevation(2);
        suggestedListView.setVisibility(View.GONE);
        historyTitle.setVisibility(View.GONE);
        searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Check-out can be picked only after check-in; without one, this falls back to the check-in
     * card. Otherwise the calendar starts at the check-in day and, when a check-out exists, is
     * paged by the whole weeks between the two dates. Example: check-out 16 days after check-in
     * gives 16 / 7 = 2.
     */
    private void checkOutDateCardClick() {
        hotelSearchEditText.setCursorVisible(false);
        if (checkInDateTime == null) {
            checkInDateCardClick();
        } else {
            weekCalendar.setStartDate(checkInDateTime);
            isDateClicked = true;
            popularSearchLayout.setVisibility(View.GONE);
            AppUtil.hideKeyBoard(getActivity(), hotelSearchEditText);
            if (checkInDateTime != null) {
                ArrayList<DateTime> calendars = new ArrayList<>();
                calendars.add(checkInDateTime);
                if (checkOutDateTime != null) {
                    calendars.add(checkOutDateTime);
                    int weekDiff = Days.daysBetween(checkInDateTime, checkOutDateTime).getDays() / 7;
                    weekCalendar.setPage(weekDiff);
                }
                weekCalendar.setSelectedDates(calendars);
            } else {
                weekCalendar.setSelectedDates(null);
            }
            if (PreferenceKeeper.getTravelCacheDate(getActivity()) != null && PreferenceKeeper.getTravelCacheDate(getActivity()).checkInDate != null) {
                clearDateButton.setVisibility(View.VISIBLE);
            }
            noResultFound.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.VISIBLE);
            checkOutCard.setSelected(true);
            checkInCard.setSelected(false);
            checkOutCard.setCardElevation(15);
            checkInCard.setCardElevation(2);
            historyTitle.setVisibility(View.GONE);
            suggestedListView.setVisibility(View.GONE);
            searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * Shows the no-result message for the query and hides every other panel. The HTML entities are
     * decoded into curly quotes around the query. Concatenating the Spanned with a String keeps
     * only its text, and the span set below then colours the quoted part.
     */
    private void showNoResultFound(String query) {
        noResultFound.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No result found for " + Html.fromHtml("&ldquo; " + query + " &rdquo;"));
        // colour everything after the 20-character "No result found for " prefix
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.smoke)), 20, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noResultFound.setText(spannableStringBuilder);
        calendarLayout.setVisibility(View.GONE);
        historyTitle.setVisibility(View.GONE);
        suggestedListView.setVisibility(View.GONE);
        searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
        popularSearchLayout.setVisibility(View.GONE);
        // Dropping the adapter makes onGlobalLayout treat the list as empty on its next pass.
        suggestedListView.setAdapter(null);
    }

    /**
     * Runs the search for selectedSearchSuggestion, which must be non-null. It saves the item to
     * history, marks a result as seen and sets the host's shouldTrack flag. A suggestion with a
     * deep link writes its term into the box and opens the link tagged as history or autosuggest.
     * One without a link opens the merchant list as a flat search for its term.
     */
    private void onSearchItem(boolean fromAutoSuggest, ItemModel.GAPayload gaPayload) {
        AppUtil.hideKeyBoard(getContext(), hotelSearchEditText);
        if (selectedSearchSuggestion.searchTerm != null && AppUtil.isNotNullOrEmpty(selectedSearchSuggestion.searchTerm.trim())) {
            PreferenceKeeper.saveSearchEntry(searchSections.id, selectedSearchSuggestion.searchTerm, selectedSearchSuggestion.contextTag, selectedSearchSuggestion.gaContextTag, selectedSearchSuggestion.deepLink, getActivity(), selectedSearchSuggestion.hasSellingDeals, selectedSearchSuggestion.contextDetail, selectedSearchSuggestion.contextDetailColor);
        }
        isSearchResultSeen = true;
        ((GlobalSearchActivity) getActivity()).shouldTrack = true;
        if (!TextUtils.isEmpty(selectedSearchSuggestion.deepLink)) {
            hotelSearchEditText.setText(selectedSearchSuggestion.searchTerm);
            if(selectedSearchSuggestion.searchTerm!=null){
                hotelSearchEditText.setSelection(selectedSearchSuggestion.searchTerm.length());
            }
            boolean isFromSuggestList = false;
            // History tagging applies only to row taps (fromAutoSuggest false) from a history
            // adapter. The search-button path always tags as autoSuggest.
            if (suggestedListView.getAdapter() != null && suggestedListView.getAdapter() instanceof SearchSuggestArrayAdapter && !fromAutoSuggest) {
                isFromSuggestList = ((SearchSuggestArrayAdapter) suggestedListView.getAdapter()).isFromHistory();
            }
            String category = isFromSuggestList ? "history" : "autoSuggest";
            String action = isFromSuggestList ? "history Search" : "autosuggested Search";
            String label = isFromSuggestList ? "history" : "autosuggest";
            ((GlobalSearchActivity) getActivity()).trackSearchResultEvent(label);
            AppUtil.openDeepLink(getActivity(), AppUtil.getDeepLink(selectedSearchSuggestion.deepLink, "search result", selectedSearchSuggestion.searchTerm, category, action, selectedSearchSuggestion.gaContextTag, null), gaPayload);

        } else {
            ((GlobalSearchActivity) getActivity()).trackSearchResultEvent("flat", hotelSearchEditText.getText().toString().trim());
            Intent merchantListIntent = new Intent(getActivity(), MerchantListActivity.class);
            merchantListIntent.putExtra("search_type", "flat");
            merchantListIntent.putExtra("vertical", searchSections.payload);
            merchantListIntent.putExtra("search_term", selectedSearchSuggestion.searchTerm);
            merchantListIntent.putExtra("gapayload", gaPayload);
            getActivity().startActivity(merchantListIntent);
        }
    }

    /**
     * Replies reaching an invisible fragment are dropped without being stored. Otherwise the reply
     * is kept, and if it has terms and an activity is attached, the chip area shows the reply's
     * title, the keyboard hides and one chip is added per term. If not, the chip area is hidden.
     */
    @Override
    public void popularSearchListener(PopularSearchResponse popularSearchResponse) {

        if (!isVisible()) {
            return;
        }
        this.popularSearchResponse = popularSearchResponse;
        if (popularSearchResponse != null && popularSearchResponse.searchTerms != null && popularSearchResponse.searchTerms.size() > 0&&getActivity()!=null) {
            popularSearchLayout.setVisibility(View.VISIBLE);
            if (popularSearchResponse.title != null) {
                textPopularSearch.setText(popularSearchResponse.title);
            }
            if(getActivity()!=null){
                AppUtil.hideKeyBoard(getActivity(), hotelSearchEditText);
            }
            setPopularSearches(popularSearchResponse.searchTerms);
        } else {
            popularSearchLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Inflates one chip per term into the flexbox and binds each chip's click to its own item.
     * Chips are appended, which is why callPopularSearchApi clears the old ones first.
     */
    private void setPopularSearches(ArrayList<PopularSearchResponse.PopularSearchItem> searchTerms) {
        for (PopularSearchResponse.PopularSearchItem searchTerm : searchTerms) {
            View chip = getActivity().getLayoutInflater().inflate(R.layout.item_popular_search, null);
            NB_TextView textView = chip.findViewById(R.id.text);
            textView.setText(searchTerm.term);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPopularSearchClick(searchTerm);
                }
            });
            hashtagView.addView(chip);
        }

    }

    /**
     * Turns a popular chip into the selected suggestion, copying the deep link, term and context
     * fields, and writes the term into the box. With a saved check-in date, it saves history,
     * marks a result as seen and opens the deep link tagged as popular, using the item's
     * zero-based index in the reply as its position. Without a saved date, it opens the check-in
     * calendar.
     */
    private void onPopularSearchClick(PopularSearchResponse.PopularSearchItem popularSearchItem) {
        if (popularSearchItem != null) {
            AppUtil.hideKeyBoard(getContext(), hotelSearchEditText);
            popularSearchLayout.setVisibility(View.GONE);
            // Set before the setText below, so the text watcher does not fire an autosuggest
            // request for the chip's term.
            selectedSearchSuggestion = new SearchSuggestion();
            calendarLayout.setVisibility(View.GONE);
            selectedSearchSuggestion.deepLink = popularSearchItem.deeplink;
            selectedSearchSuggestion.searchTerm = popularSearchItem.term;
            selectedSearchSuggestion.contextTag = popularSearchItem.contextTag;
            selectedSearchSuggestion.hasSellingDeals = popularSearchItem.hasSellingDeals;
            selectedSearchSuggestion.contextDetail = popularSearchItem.contextDetail;
            selectedSearchSuggestion.contextDetailColor = popularSearchItem.contextDetailColor;

            hotelSearchEditText.setText(selectedSearchSuggestion.searchTerm);
            if(selectedSearchSuggestion.searchTerm!=null){
                hotelSearchEditText.setSelection(selectedSearchSuggestion.searchTerm.length());
            }
            if (PreferenceKeeper.getTravelCacheDate(getActivity()) != null && PreferenceKeeper.getTravelCacheDate(getActivity()).checkInDate != null) {
                ((GlobalSearchActivity) getActivity()).trackFbEvent(suggestedListView, hotelSearchEditText.getText().toString(), "travel");
                ItemModel.GAPayload gaPayload = new ItemModel.GAPayload();
                gaPayload.gaSearchProductCdMap = HitBuilder.getSearchGaCDProductPayload(getActivity(), "popular", selectedSearchSuggestion.gaContextTag, hotelSearchEditText.getText().toString(), popularSearchItem.term, String.valueOf(popularSearchResponse.searchTerms.indexOf(popularSearchItem)));
                gaPayload.gaSearchCdMap = HitBuilder.getSearchGaCDPayload(getActivity(), hotelSearchEditText.getText().toString(), "popular", popularSearchItem.term, String.valueOf(popularSearchResponse.searchTerms.indexOf(popularSearchItem)), selectedSearchSuggestion.gaContextTag,searchSections.title);
                PreferenceKeeper.saveSearchEntry(searchSections.id, selectedSearchSuggestion.searchTerm, selectedSearchSuggestion.contextTag, selectedSearchSuggestion.contextTag, selectedSearchSuggestion.deepLink, getActivity(), selectedSearchSuggestion.hasSellingDeals, selectedSearchSuggestion.contextDetail, selectedSearchSuggestion.contextDetailColor);
                ((GlobalSearchActivity) getActivity()).shouldTrack = true;
                isSearchResultSeen = true;
                ((GlobalSearchActivity) getActivity()).trackSearchResultEvent("popular");
                AppUtil.openDeepLink(getActivity(), AppUtil.getDeepLink(selectedSearchSuggestion.deepLink, "search result", popularSearchItem.term, "Popular", "Autosuggested Search", null, null), gaPayload);
            } else {
                checkInDateCardClick();
            }
        }

    }

    /**
     * Logs an abandon event only if no result was opened. The label is post-initiate when the box
     * holds non-blank text, which is then attached as the typed keyword, and pre-initiate
     * otherwise.
     */
    @Override
    public void onBackPressedClicked() {
        HashMap<Integer, String> customDimensions = new HashMap<>();
        if (hotelSearchEditText != null && hotelSearchEditText.getText() != null && AppUtil.isNotNullOrEmpty(hotelSearchEditText.getText().toString().trim())) {
            customDimensions.put(MixpanelConstant.CustomDimensionConstants.SEARCH_TYPED_KEYWORD, hotelSearchEditText.getText().toString().trim());
        }
        if (!isSearchResultSeen) {
            AppTracker.getTracker(getContext()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "abandon", customDimensions.size() > 0 ? "post-initiate" : "pre-initiate", null, customDimensions, false);
        }
    }

    @Override
    public void setLocationName(String locationCityName) {

    }

    /**
     * Resets all date state and the date cards: no dates, both cards unselected and lowered, and
     * the clear button invisible but still taking its layout space. The calendar is closed and set
     * to start today, and the search button is clickable with the delight background.
     */
    public void clearState() {
        isDateClicked = false;
        checkInDateTime = null;
        checkOutDateTime = null;
        checkInDateView.setText("");
        checkOutDateView.setText("");
        checkInDateView.setVisibility(View.GONE);
        checkOutDateView.setVisibility(View.GONE);
        clearDateButton.setVisibility(View.INVISIBLE);
        checkOutCard.setCardElevation(2);
        checkInCard.setCardElevation(2);
        checkInCard.setSelected(false);
        checkOutCard.setSelected(false);
        weekCalendar.setStartDate(new DateTime());
        calendarLayout.setVisibility(View.GONE);
        searchButtonText.setBackgroundColor(getResources().getColor(R.color.delight));
        searchButton.setClickable(true);

    }
}
