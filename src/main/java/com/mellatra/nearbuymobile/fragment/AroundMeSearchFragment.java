/*
 * Runs a search screen inside GlobalSearchActivity: a text box that asks for auto-suggestions as
 * the user types, a list showing those suggestions or saved recent searches, popular-search chips,
 * optional banners and a location picker. Requests go out through the host's
 * FragmentToSearchActivityListener, and results come back through the ApiResponseListener
 * callbacks, which rebuild the list adapter and switch panels on or off. The previous* fields keep
 * the last chosen suggestion or chip so a later search press can reuse its deep link. A global
 * layout listener re-sorts panel visibility each time the keyboard opens or closes.
 */
package com.mellatra.nearbuymobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity;
import com.mellatra.nearbuymobile.activity.IAddImpression;
import com.mellatra.nearbuymobile.adapter.SearchSuggestArrayAdapter;
import com.mellatra.nearbuymobile.base.BaseFragment;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListActivity;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem;
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.helper.HitBuilder;
import com.mellatra.nearbuymobile.interfaces.FragmentToSearchActivityListener;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.PopularSearchResponse;
import com.mellatra.nearbuymobile.model.SearchSuggestion;
import com.mellatra.nearbuymobile.model.apiResponse.AutoSuggestResponse;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.NonScrollListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles typing, the keyboard action, button taps, list picks, layout passes and search-API
 * callbacks itself. Most handlers cast getActivity() to GlobalSearchActivity, so the fragment
 * assumes that host.
 */
public class AroundMeSearchFragment extends BaseFragment implements TextView.OnEditorActionListener, View.OnClickListener, GlobalSearchActivity.ApiResponseListener, AdapterView.OnItemClickListener, ViewTreeObserver.OnGlobalLayoutListener, AbsListView.OnScrollListener {
    /**
     * Set only in onAttach and only when the host implements the interface. Every API call and
     * tab-layout toggle goes through it.
     */
    private FragmentToSearchActivityListener fragmentToSearchActivityListener;
    private AppCompatEditText searchEditText;
    private ImageView searchCrossButton;
    private ImageView backSearchArrow;
    private ImageView searchIcon;
    private RelativeLayout layoutRecentSearches;
    private NB_TextView titleRecentSearches;
    private NonScrollListView suggestedList;
    private CardView searchButtonCard;
    private RelativeLayout searchButtonLayout;
    private TextView noResultFound;
    private LinearLayout popularSearchLayout;
    private NB_TextView textPopularSearch;
    private FlexboxLayout tagView;
    /**
     * Bundle key under which newInstance stores the section and onCreateView reads it back.
     */
    private static String REQUIRED_DATA = "required_data";


    /**
     * Last popular-search reply, kept so onGlobalLayout can tell whether chips exist and
     * onPopularSearchClick can find a chip's index.
     */
    private PopularSearchResponse popularSearchResponse;
    /**
     * The previous* fields hold the details of the suggestion or chip last chosen. onSearchClick
     * copies them into the item it saves and opens, and focusSearchEditBox and a location change
     * reset them.
     */
    private String previousSearch;
    private String previousSearchDeepLink;
    private String previousContextTag;
    private boolean previousHasSellingDeal;
    private String previousContextText;
    private String previousContextTextColor;
    private boolean locationItemClicked = false;

    private NB_TextView locationEditText;
    /**
     * Request parameters shared by the popular and auto-suggest calls. It may be replaced by the
     * intent's "vertical" extra in onCreateView and by a fresh map in sendRequest.
     */
    public HashMap<String, Object> payload = new HashMap<>();
    private StoreFrontResponse.SearchSections searchSections;
    /**
     * Set once any search result is opened. onBackPressedClicked logs an abandon event only while
     * it is still false.
     */
    public boolean isSearchResultSeen = false;
    private CardView searchEditBoxCard;
    /**
     * Root view, kept so the global layout listener can be added or removed and work can be posted
     * to it.
     */
    private View view;
    private IAddImpression addImpressionListener;
    private LinearLayout llBanner;

    @Override
    public void onAttach(Activity activity) {
        // Each listener is stored only if the activity implements its interface. Otherwise the
        // field stays null, and later calls through fragmentToSearchActivityListener would fail.
        super.onAttach(activity);
        if (activity instanceof FragmentToSearchActivityListener) {
            fragmentToSearchActivityListener = (FragmentToSearchActivityListener) activity;
        }
        if (activity instanceof IAddImpression) {
            addImpressionListener = (IAddImpression) activity;
        }
    }


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, so the
     * section travels in the arguments bundle rather than a constructor parameter.
     */
    public AroundMeSearchFragment() {

    }

    /**
     * Packs the section into the arguments bundle. The bundle outlives recreation, which is why
     * onCreateView reads it back from there.
     */
    public static AroundMeSearchFragment newInstance(StoreFrontResponse.SearchSections receivedSectionDetails) {
        AroundMeSearchFragment fragment = new AroundMeSearchFragment();
        Bundle args = new Bundle();
        args.putParcelable(REQUIRED_DATA, receivedSectionDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_around_me_search, container, false);
        // The section stays null when no arguments were given, and several later branches check
        // for that.
        if (getArguments() != null && getArguments().containsKey(REQUIRED_DATA)) {
            searchSections = getArguments().getParcelable(REQUIRED_DATA);
        }
        // If the launching intent carries a "vertical" extra, that serialized map replaces the
        // default empty payload before the popular-search call in initUI uses it.
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().containsKey("vertical")) {
            payload = (HashMap<String, Object>) getActivity().getIntent().getExtras().getSerializable("vertical");
        }
        // initUI must run after searchSections is read, because it configures the hint, keyboard
        // action, location field and banners from it.
        initUI(view);

        return view;
    }

    private void trackScreenView() {
        // A screen hit is sent only when the section carries GA data. It fires from onResume and
        // again each time the fragment becomes visible.
        if (searchSections != null && searchSections.gaPayload != null) {
            AppTracker.getTracker(getActivity()).trackScreen("search", searchSections.gaPayload.label, searchSections.gaPayload.gaCdMap,getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming invisible detaches the layout listener so hidden pages stop toggling the shared
        // tab layout. Becoming visible reattaches it and logs a screen view.
        if (!isVisibleToUser && view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else if (isVisibleToUser) {
            if (view != null) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(this);
                trackScreenView();
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // The keyboard-open branch gives the field a back arrow, shows the list only when it holds
        // live suggestions rather than history, and hides recent and popular headers and the tabs.
        if (getActivity() != null && ((GlobalSearchActivity) getActivity()).isKeyboardOpen(view)) {
            if (searchEditText.hasFocus()) {
                searchIcon.setVisibility(View.GONE);
                backSearchArrow.setVisibility(View.VISIBLE);
            }
            // The list stays visible when its adapter is not a SearchSuggestArrayAdapter or is one
            // built from live suggestions. A null adapter or a history adapter hides it while
            // typing.
            if (suggestedList.getAdapter() != null && (suggestedList.getAdapter() == null || !(suggestedList.getAdapter() instanceof SearchSuggestArrayAdapter) || !((SearchSuggestArrayAdapter) suggestedList.getAdapter()).isFromHistory())) {
                suggestedList.setVisibility(View.VISIBLE);
            } else {
                suggestedList.setVisibility(View.GONE);
            }
            titleRecentSearches.setVisibility(View.GONE);
            popularSearchLayout.setVisibility(View.GONE);
            fragmentToSearchActivityListener.hideTabLayout(500);

        } else {
            // Keyboard closed: restore the search icon and tabs, then work out which panels apply
            // from the adapter type and whether text is present.
            searchIcon.setVisibility(View.VISIBLE);
            backSearchArrow.setVisibility(View.GONE);
            fragmentToSearchActivityListener.showTabLayout(500);
            // Nothing typed and no adapter: there is nothing to list, so both the list and its
            // title go away.
            if (suggestedList.getAdapter() == null && TextUtils.isEmpty(searchEditText.getText().toString())) {
                suggestedList.setVisibility(View.GONE);
                titleRecentSearches.setVisibility(View.GONE);
            }
            // A history adapter gets the "recent searches" title and hides the no-result message.
            if (suggestedList.getAdapter() != null && suggestedList.getAdapter() instanceof SearchSuggestArrayAdapter && ((SearchSuggestArrayAdapter) suggestedList.getAdapter()).isFromHistory()) {
                titleRecentSearches.setVisibility(View.VISIBLE);
                noResultFound.setVisibility(View.GONE);
                suggestedList.setVisibility(View.VISIBLE);
            }
            // A live-suggestion adapter keeps the list but drops the recent title and the
            // no-result message.
            if (suggestedList.getAdapter() != null && !((SearchSuggestArrayAdapter) suggestedList.getAdapter()).isFromHistory()) {
                noResultFound.setVisibility(View.GONE);
                titleRecentSearches.setVisibility(View.GONE);
                suggestedList.setVisibility(View.VISIBLE);
            }
            // Chips show only when popular terms exist and the box is idle, meaning it is empty
            // with no adapter or holds history. Any live suggestions hide them. With no terms the
            // chip container itself is hidden.
            if (popularSearchResponse != null && popularSearchResponse.searchTerms != null && popularSearchResponse.searchTerms.size() > 0) {
                if ((suggestedList.getAdapter() == null && TextUtils.isEmpty(searchEditText.getText().toString())) || (suggestedList.getAdapter() != null && suggestedList.getAdapter() instanceof SearchSuggestArrayAdapter && ((SearchSuggestArrayAdapter) suggestedList.getAdapter()).isFromHistory())) {
                    popularSearchLayout.setVisibility(View.VISIBLE);
                    noResultFound.setVisibility(View.GONE);
                } else {
                    popularSearchLayout.setVisibility(View.GONE);
                }
            } else {
                tagView.setVisibility(View.GONE);
            }
        }
    }

    private void initUI(View view) {
        searchEditBoxCard = view.findViewById(R.id.searchEditBoxCard);
        searchEditText = view.findViewById(R.id.searchEditText);
        searchCrossButton = view.findViewById(R.id.searchCrossButton);
        backSearchArrow = view.findViewById(R.id.backSearchArrowIcon);
        searchIcon = view.findViewById(R.id.searchIcon);
        layoutRecentSearches = view.findViewById(R.id.layoutRecentSearches);
        titleRecentSearches = view.findViewById(R.id.title_recent_searches);
        suggestedList = view.findViewById(R.id.suggestedList);
        searchButtonCard = view.findViewById(R.id.searchButtonCard);
        searchButtonLayout = view.findViewById(R.id.searchButtonLayout);
        noResultFound = view.findViewById(R.id.noResultFound);
        noResultFound.setVisibility(View.GONE);
        popularSearchLayout = view.findViewById(R.id.popularSearchLayout);
        textPopularSearch = view.findViewById(R.id.textPopularSearch);
        tagView = view.findViewById(R.id.tag_group);
        locationEditText = view.findViewById(R.id.locationEditText);
        llBanner = view.findViewById(R.id.llBanner);

        // A city of "Near me" (any case) is replaced by the GA location name so the field shows a
        // real place.
        if (!TextUtils.isEmpty(PreferenceKeeper.getCityName())) {
            if (!PreferenceKeeper.getCityName().equalsIgnoreCase("Near me")) {
                locationEditText.setText(PreferenceKeeper.getCityName());
            } else {
                locationEditText.setText(PreferenceKeeper.getGALocationName());
            }
        }

        if (searchSections != null) {
            if (searchSections.helpText != null) {
                searchEditText.setHint(searchSections.helpText);
            }

            // Flat search allowed gives the keyboard a Search key, which onEditorAction turns into
            // onSearchClick. Otherwise the key is Done, which onEditorAction does not consume.
            if (searchSections.flatSearchAllowed) {
                searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            } else {
                searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            if (searchSections.showLocation) {
                locationEditText.setVisibility(View.VISIBLE);
            } else {
                locationEditText.setVisibility(View.GONE);
            }
            // Banners are built only when a section exists, so with no section the banner
            // container keeps its layout default.
            initBanner(searchSections.banners);
        }

        // The popular request starts during view creation. Its reply goes to
        // popularSearchListener, which drops it if the fragment is not yet visible.
        callPopularSearchApi();
        initListener();
    }

    private void initBanner(ArrayList<ItemModel> banners) {
        // An empty or null list hides the container. Otherwise old views are cleared first so a
        // rebuild does not stack duplicates.
        if (banners == null || banners.size() == 0) {
            llBanner.setVisibility(View.GONE);
        } else {
            llBanner.removeAllViews();
            int count = 0;
            for (ItemModel remoteDynamicItem : banners) {
                SFItemFactory itemFactory = new SFItemFactory();

                // Each banner model is changed in place before rendering: its view type is
                // resolved, margins and corner radius are cut, the grey background is forced and
                // the navigation label gets a default.
                remoteDynamicItem.type = SFDataInitialization.getInstance().getItemType(remoteDynamicItem.itemType);
                remoteDynamicItem.cutAllMargin = true;
                remoteDynamicItem.itemBgColor = "#d5dbdb";
                remoteDynamicItem.bgColorCode = "#d5dbdb";
                remoteDynamicItem.cutCornerRadius = true;
                if (remoteDynamicItem.gaNavigation == null) {
                    remoteDynamicItem.gaNavigation = "search banner";
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // marginDP stays 0 when detached, so margins and padding collapse to nothing
                // instead of failing.
                int marginDP = 0;
                if (getActivity() != null) {
                    marginDP = (int) getActivity().getResources().getDimension(R.dimen.dp_10);
                }
                if (remoteDynamicItem.itemType.equalsIgnoreCase("BANNER")) {
                    // The first BANNER is pulled up by one margin and later ones are pushed down
                    // by one. With a 10dp dimension the offsets are -10dp for the first and +10dp
                    // for the rest, and non-banner types get 0.
                    if (count == 0) {

                        layoutParams.setMargins(0, -marginDP, 0, 0);
                    } else {

                        layoutParams.setMargins(0, marginDP, 0, 0);
                    }

                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                }

                // The -1 position is passed to the factory for every banner. The rendered view
                // also gets bottom padding equal to the margin.
                SFItem sfItem = itemFactory.createSFItem(remoteDynamicItem, -1);
                View itemView = sfItem.getView(LayoutInflater.from(this.getActivity()), this.getActivity());
                itemView.setPadding(0, 0, 0, marginDP);
                llBanner.addView(itemView, layoutParams);
                // AUTO_SCROLL items report horizontal-scroll data into the activity's GA entity
                // list. Every other type reports one impression, and only when the host implements
                // IAddImpression.
                if (remoteDynamicItem.itemType.equalsIgnoreCase("AUTO_SCROLL")) {
                    sfItem.trackHorizontalScrollGAData(((GlobalSearchActivity) getActivity()).getGaEntities());
                } else if (addImpressionListener != null) {
                    addImpressionListener.addImpression(sfItem.trackGAData());
                }
                count += 1;
            }

        }
    }

    private void callPopularSearchApi() {
        // Old chips are removed before any request, so a repeat call after a location change does
        // not add a second set when the reply arrives.
        if (tagView != null) {
            tagView.removeAllViews();
        }
        if (searchSections != null && searchSections.showPopular) {
            // "vertical" is set to "local" first, then the section payload is merged in, so a
            // section entry with the same key overrides it.
            payload.put("vertical", "local");
            if (searchSections.payload != null) {
                payload.putAll(searchSections.payload);
            }
            // The "cat" entry, if present, is sent as the category string and otherwise null. The
            // fragment itself receives the reply as listener.
            fragmentToSearchActivityListener.callPopularSearchApi(payload.containsKey("cat") ? payload.get("cat").toString() : null, payload, this);
        }
    }

    /**
     * Does nothing for empty input. Only input and a payload map reach the auto-suggest call, and
     * the reply arrives in autoSuggestListener or autoSuggestErrorListener.
     */
    public synchronized void sendRequest(String type, String input, int delayMillis) {
        if (!TextUtils.isEmpty(input)) {
            if (searchSections != null && searchSections.payload != null) {
                fragmentToSearchActivityListener.callAutoSuggestApi(input, searchSections.payload, this);
            } else {
                // With no section payload, the shared payload is replaced by a new map holding
                // only vertical=local, which drops anything loaded from the intent.
                payload = new HashMap<>();
                payload.put("vertical", "local");
                fragmentToSearchActivityListener.callAutoSuggestApi(input, payload, this);
            }
        }

    }

    private void initListener() {
        searchCrossButton.setOnClickListener(this);
        backSearchArrow.setOnClickListener(this);
        suggestedList.setOnItemClickListener(this);
        searchEditText.setOnEditorActionListener(this);
        searchButtonCard.setOnClickListener(this);
        suggestedList.setOnScrollListener(this);
        searchEditText.setOnFocusChangeListener((view1, hasFocus) -> {
            // Every focus change registers the layout listener once more (after removing it, so
            // copies don't pile up), so the next layout pass updates icon and list visibility.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            if (hasFocus) {
                // Only gaining focus resets the selection state and may show recent searches.
                // Losing focus only re-triggers the layout check.
                focusSearchEditBox();
            }
        });
        locationEditText.setOnClickListener(view1 -> {
            if (getActivity() != null) {
                // Both fields drop the keyboard before the location screen opens. The result comes
                // back through onActivityResult with the location request code.
                AppUtil.hideKeyBoard(getActivity(), locationEditText);
                AppUtil.hideKeyBoard(getActivity(), searchEditText);
                Intent locationIntent = new Intent(getActivity(), LocationActivity.class);
                startActivityForResult(locationIntent, AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN);
                AppTracker.getTracker(getActivity()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "location", "click", null, null, false);
            }

        });
        searchEditText.setOnClickListener(view -> focusSearchEditBox());

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Text switches between a medium style while non-empty and a regular style when
                // cleared.
                if (searchEditText != null) {
                    if (charSequence.length() > 0) {
                        searchEditText.setTextAppearance(getActivity(), R.style.body_1_m);
                    } else {
                        searchEditText.setTextAppearance(getActivity(), R.style.body_1_r);
                    }
                }

                // Fires only when the first character goes into an empty box. For example, typing
                // "p" logs an "initiate" event, and typing a space instead resets the box.
                if (charSequence.toString().length() == 1 && before == 0) {
                    // a lone leading space is discarded instead of starting a search
                    if (charSequence.toString().equals(" ")) {
                        // The listener is detached around setText so clearing the space does not
                        // re-enter this watcher.
                        searchEditText.removeTextChangedListener(this);
                        searchEditText.setText("");
                        searchEditText.addTextChangedListener(this);

                        emptyInputHandling();
                    } else {
                        AppTracker.getTracker(getActivity()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "initiate", null, null, null, false);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is empty after trimming, such as "   ", clears the suggestions instead
                // of sending a request.
                if (searchEditText != null && searchEditText.getText().toString().trim().length() == 0) {
                    emptyInputHandling();
                } else {
                    int delay;
                    try {
                        // The delay comes from stored storefront config and falls back to 200 when
                        // that lookup throws.
                        delay = StaticStringPrefHelper.getInstance().getStoreFrontScreen().searchDelay;
                    } catch (Exception e) {
                        delay = 200;
                    }
                    // The raw text, not trimmed, is what gets sent for suggestions. The cross
                    // button and, if flat search is allowed, the search button appear.
                    sendRequest("autoSuggest", editable.toString(), delay);
                    searchCrossButton.setVisibility(View.VISIBLE);
                    if (searchSections.flatSearchAllowed) {
                        searchButtonLayout.setVisibility(View.VISIBLE);
                    } else {
                        searchButtonLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // setOnScrollListener keeps one listener, so this replaces the fragment registered above.
        // Starting a touch drag on the list hides the keyboard from both fields.
        suggestedList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL && getActivity() != null) {
                    AppUtil.hideKeyBoard(getActivity(), searchEditText);
                    AppUtil.hideKeyBoard(getActivity(), locationEditText);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * Clearing the adapter matters beyond the list: onGlobalLayout treats a null adapter with
     * empty text as the idle state in which popular chips may show.
     */
    private void emptyInputHandling() {
        searchCrossButton.setVisibility(View.GONE);
        searchButtonLayout.setVisibility(View.GONE);
        suggestedList.setAdapter(null);
        suggestedList.setVisibility(View.GONE);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Search action from the search field is consumed. Returning false lets the
        // system handle Done and other fields.
        if (textView.getId() == R.id.searchEditText) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClick();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((GlobalSearchActivity) getActivity()).updateLocationReturnCallback();
        // The reload below runs only when the result code equals 2121.
        if (resultCode == 2121) {
            // Old suggestions are dropped and popular terms are re-fetched for the new location.
            suggestedList.setAdapter(null);
            callPopularSearchApi();
            locationItemClicked = true;
            PreferenceKeeper.setStoreFromRequiredToUpdate(true);
            if (PreferenceKeeper.getCityName() != null && locationEditText != null) {
                // A "location changed" event is logged only when the shown name differs from the
                // stored city, and it is logged before the field is overwritten.
                if (!locationEditText.getText().toString().equals(PreferenceKeeper.getCityName())) {
                    AppTracker.getTracker(getActivity()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "location", "changed", null, null, false);
                }
                locationEditText.setText(PreferenceKeeper.getCityName());
            }
            focusSearchEditBox();
            previousSearchDeepLink = null;
            previousContextTag = null;
            previousHasSellingDeal = false;
            previousContextText = null;
            previousContextTextColor = null;
            // Setting the text to itself fires the TextWatcher, so afterTextChanged re-requests
            // suggestions for the same query under the new location, or clears the list when it is
            // empty.
            searchEditText.setText(searchEditText.getText().toString());
            searchEditText.setSelection(searchEditText.getText().toString().length());
            // For "Near me" the host is asked for a readable place name, which comes back through
            // setLocationName.
            if (PreferenceKeeper.getCityName().equalsIgnoreCase("Near me")) {
                if (fragmentToSearchActivityListener != null) {
                    fragmentToSearchActivityListener.callGetLocationNameApi(this);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchButtonCard:
                onSearchClick();
                break;
            case R.id.searchCrossButton:
                // Clearing the text fires afterTextChanged, which empties the list.
                // focusSearchEditBox then shows recent searches, because the box is now empty.
                searchEditText.clearComposingText();
                searchEditText.setText("");
                focusSearchEditBox();
                break;
            // The back arrow only hides the keyboard and swaps the arrow back to the search icon.
            // The typed text stays.
            case R.id.backSearchArrowIcon:
                AppUtil.hideKeyBoard(getActivity(), searchEditText);
                backSearchArrow.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void autoSuggestListener(AutoSuggestResponse autoSuggestResponse, final String prefix) {
        // A reply is used only if the location field is unfocused, the fragment is attached and
        // visible, and the box is still non-empty. This stops a late reply from filling a list the
        // user has already cleared.
        if (!locationEditText.hasFocus() && getActivity() != null && this.isVisible() && !TextUtils.isEmpty(searchEditText.getText().toString())) {
            if (autoSuggestResponse != null && autoSuggestResponse.suggestions != null && autoSuggestResponse.suggestions.size() > 0) {
                titleRecentSearches.setVisibility(View.GONE);
                noResultFound.setVisibility(View.GONE);
                // Built with the final flag false, while the saved-entry lists pass true. The
                // adapter is filtered by the prefix that produced this reply.
                SearchSuggestArrayAdapter adapter = new SearchSuggestArrayAdapter(getActivity(), suggestedList, autoSuggestResponse.suggestions, false);
                adapter.setPrefix(prefix);
                adapter.getFilter().filter(prefix);
                suggestedList.setAdapter(adapter);
                suggestedList.setVisibility(View.VISIBLE);
                layoutRecentSearches.setVisibility(View.VISIBLE);
                searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                noResultFound.setVisibility(View.VISIBLE);
                titleRecentSearches.setVisibility(View.GONE);
                layoutRecentSearches.setVisibility(View.GONE);
                // The fixed text "No result found for " is 20 characters, so the span from index
                // 20 colors only the quoted part. For prefix "cafe" that is the curly-quoted term
                // through the end.
                final SpannableStringBuilder str = new SpannableStringBuilder("No result found for " + Html.fromHtml("&ldquo; " + prefix + " &rdquo;"));
                str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_n)), 20, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                noResultFound.setText(str);
                searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                popularSearchLayout.setVisibility(View.GONE);
                suggestedList.setAdapter(null);
                // Zero-result replies are logged with the typed keyword as a custom dimension.
                HashMap<Integer, String> customDatas = new HashMap<>();
                customDatas.put(MixpanelConstant.CustomDimensionConstants.SEARCH_TYPED_KEYWORD, prefix);
                AppTracker.getTracker(getContext()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "zero result autosuggest", null, null, customDatas, false);

            }
        } else if (TextUtils.isEmpty(searchEditText.getText().toString())) {
            noResultFound.setVisibility(View.GONE);
        }
    }

    @Override
    public void autoSuggestErrorListener(ErrorObject errorObject, String prefix) {
        // Errors are ignored while the user is editing location. Otherwise they show the same
        // no-result message as an empty reply, but in a different color and without an analytics
        // event.
        if (locationEditText.hasFocus()) {
            return;
        }
        if (isVisible() && !TextUtils.isEmpty(searchEditText.getText().toString())) {
            titleRecentSearches.setVisibility(View.GONE);
            noResultFound.setVisibility(View.VISIBLE);
            layoutRecentSearches.setVisibility(View.GONE);
            final SpannableStringBuilder str = new SpannableStringBuilder("No result found for " + Html.fromHtml("&ldquo; " + prefix + " &rdquo;"));
            str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.smoke)), 20, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            noResultFound.setText(str);
            popularSearchLayout.setVisibility(View.GONE);
            searchButtonLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            suggestedList.setAdapter(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Only taps on a SearchSuggestArrayAdapter row are handled, so a cleared list or another
        // adapter type is ignored.
        if (adapterView.getAdapter() == null || !(adapterView.getAdapter() instanceof SearchSuggestArrayAdapter)) {
            return;
        }
        AppUtil.hideKeyBoard(getContext(), searchEditText);
        isSearchResultSeen = true;

        SearchSuggestArrayAdapter mAdapter = (SearchSuggestArrayAdapter) adapterView.getAdapter();
        SearchSuggestion searchItem = mAdapter.getItem(position);
        // The picked row's details are stored in the previous* fields before the text is replaced,
        // so state matches the chosen suggestion.
        previousSearch = searchItem.searchTerm;
        previousContextText = searchItem.contextDetail;

        previousContextTextColor = searchItem.contextDetailColor;
        previousContextTag = searchItem.contextTag;
        previousSearchDeepLink = searchItem.deepLink;
        previousHasSellingDeal = searchItem.hasSellingDeals;
        String gaContextTag = searchItem.gaContextTag;


        ((GlobalSearchActivity) getActivity()).trackFbEvent(suggestedList, searchEditText.getText().toString(), "local");
        // The adapter type decides the search type used for every label below: "history" for saved
        // entries and "autosuggest" otherwise.
        boolean isFromHistory = ((SearchSuggestArrayAdapter) adapterView.getAdapter()).isFromHistory();
        // The pick is saved under this section's id, which is the list focusSearchEditBox and
        // initRecentSearch read back as recent searches.
        PreferenceKeeper.saveSearchEntry(searchSections.id, previousSearch, previousContextTag, gaContextTag, previousSearchDeepLink, getActivity(), previousHasSellingDeal, previousContextText, previousContextTextColor);
        fragmentToSearchActivityListener.showTabLayout(50);
        ItemModel.GAPayload gaPayload = new ItemModel.GAPayload();
        // Analytics positions are one-based: the third row (position 2) is reported as "3". The
        // typed text is read before setText replaces it with the chosen term.
        gaPayload.gaSearchProductCdMap = HitBuilder.getSearchGaCDProductPayload(getActivity(), (isFromHistory ? "history" : ("autosuggest")), searchItem.gaContextTag, searchEditText.getText().toString(), searchItem.searchTerm, String.valueOf(position + 1));
        gaPayload.gaSearchCdMap = HitBuilder.getSearchGaCDPayload(getActivity(), searchEditText.getText().toString(), (isFromHistory ? "history" : ("autosuggest")), searchItem.searchTerm, String.valueOf(position + 1), searchItem.gaContextTag, searchSections.title);
        // Replacing the text fires the TextWatcher, so a new suggestion request goes out for the
        // chosen term. The cursor is then moved to its end.
        searchEditText.setText(previousSearch);
        if (previousSearch != null) {
            searchEditText.setSelection(previousSearch.length());
        }

        ((GlobalSearchActivity) getActivity()).shouldTrack = true;
        String type = (isFromHistory ? "history" : ("autosuggest"));
        ((GlobalSearchActivity) getActivity()).trackSearchResultEvent(type);

        // A suggestion with a deep link opens it directly. Otherwise the merchant list is started
        // with the section payload, the search type, the term and the GA payload.
        if (!TextUtils.isEmpty(searchItem.deepLink)) {
            AppUtil.openDeepLink(getActivity(), AppUtil.getDeepLink(searchItem.deepLink, "search result", searchItem.searchTerm, (isFromHistory ? "history" : ("autosuggest")), (isFromHistory ? "History Search" : ("Autosuggested Search")), searchItem.gaContextTag,null), gaPayload);
        } else {
            Intent intent = new Intent(getActivity(), MerchantListActivity.class);
            intent.putExtra("vertical", searchSections.payload);
            intent.putExtra("search_type", (isFromHistory ? "history" : ("autosuggest")));
            intent.putExtra("search_term", previousSearch);
            intent.putExtra("gapayload", gaPayload);
            getActivity().startActivity(intent);
        }
    }

    private void setNavigation(String navigation) {
        AppTracker.getTracker(getActivity()).setNavigation(navigation);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void focusSearchEditBox() {
        // Resets all carried selection state, so text typed after focusing is searched as flat
        // text instead of reusing an earlier suggestion's deep link.
        searchEditText.setCursorVisible(true);
        previousSearch = null;
        previousContextTag = null;
        previousSearchDeepLink = null;
        previousHasSellingDeal = false;
        previousContextTextColor = null;
        previousContextText = null;
        noResultFound.setVisibility(View.GONE);
        titleRecentSearches.setVisibility(View.GONE);
        // The cross button needs text. The search button needs text and flat search allowed.
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            searchCrossButton.setVisibility(View.VISIBLE);
            if (searchSections.flatSearchAllowed) {
                searchButtonLayout.setVisibility(View.VISIBLE);
            } else {
                searchButtonLayout.setVisibility(View.GONE);
            }
        } else {
            searchCrossButton.setVisibility(View.GONE);
            searchButtonLayout.setVisibility(View.GONE);
        }
        searchEditBoxCard.setCardElevation(15);
        // Recent searches appear only when the box is empty and this section id has saved entries.
        // An empty box with no saved entries hides the recent-searches block.
        if (TextUtils.isEmpty(searchEditText.getText().toString()) && PreferenceKeeper.getSearchEntry(searchSections.id) != null && PreferenceKeeper.getSearchEntry(searchSections.id).suggestions != null && PreferenceKeeper.getSearchEntry(searchSections.id).suggestions.size() > 0) {
            SearchSuggestArrayAdapter adapter = new SearchSuggestArrayAdapter(getActivity(), suggestedList, PreferenceKeeper.getSearchEntry(searchSections.id).suggestions, true);
            suggestedList.setAdapter(adapter);
            suggestedList.setVisibility(View.VISIBLE);
            titleRecentSearches.setText(R.string.recent_searches);
            titleRecentSearches.setVisibility(View.VISIBLE);
            layoutRecentSearches.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(searchEditText.getText().toString())) {
            layoutRecentSearches.setVisibility(View.GONE);
        }
    }

    private void onSearchClick() {
        AppUtil.hideKeyBoard(getContext(), searchEditText);
        // Empty text shows a prompt instead of searching. Any non-empty text, including spaces,
        // goes through.
        if (!TextUtils.isEmpty(searchEditText.getEditableText().toString())) {
            isSearchResultSeen = true;
            SearchSuggestion searchItem = new SearchSuggestion();
            searchItem.searchTerm = searchEditText.getText().toString();

            // The new item takes the carried deep link and context of the last chosen suggestion
            // or chip. These are null after a fresh focus, which makes this a plain flat search.
            searchItem.deepLink = previousSearchDeepLink;
            searchItem.contextTag = previousContextTag;
            searchItem.contextDetail = previousContextText;
            searchItem.contextDetailColor = previousContextTextColor;
            searchItem.hasSellingDeals = previousHasSellingDeal;
            if (searchItem.deepLink == null) {
                ((GlobalSearchActivity) getActivity()).trackFbEvent(suggestedList, searchItem.searchTerm, "local");
            }
            ItemModel.GAPayload gaPayload = new ItemModel.GAPayload();
            // Both payloads are labeled "flat", with no chosen term and no position.
            gaPayload.gaSearchProductCdMap = HitBuilder.getSearchGaCDProductPayload(getActivity(), "flat", searchItem.gaContextTag, searchEditText.getText().toString(), null, null);
            gaPayload.gaSearchCdMap = HitBuilder.getSearchGaCDPayload(getActivity(), searchEditText.getText().toString(), "flat", null, null, searchItem.gaContextTag, searchSections.title);
            // Only terms that are non-blank after trimming are saved to history. The untrimmed
            // term is what gets stored.
            if (searchItem.searchTerm != null && AppUtil.isNotNullOrEmpty(searchItem.searchTerm.trim())) {
                PreferenceKeeper.saveSearchEntry(searchSections.id, searchItem.searchTerm, searchItem.contextTag, searchItem.gaContextTag, searchItem.deepLink, getActivity(),searchItem.hasSellingDeals,searchItem.contextDetail,searchItem.contextDetailColor);
            }

            fragmentToSearchActivityListener.showTabLayout(50);
            ((GlobalSearchActivity) getActivity()).shouldTrack = true;
            // A carried deep link is opened and logged as "autosuggest". Otherwise a flat result
            // event is logged and the merchant list opens with the trimmed text.
            if (!TextUtils.isEmpty(searchItem.deepLink)) {
                ((GlobalSearchActivity) getActivity()).trackSearchResultEvent("autosuggest");
                AppUtil.openDeepLink(getActivity(), AppUtil.getDeepLink(searchItem.deepLink, "search result", searchItem.searchTerm, "Flat", "Autosuggested Search", searchItem.gaContextTag,null), gaPayload);
            } else {
                ((GlobalSearchActivity) getActivity()).trackSearchResultEvent("flat", searchEditText.getText().toString().trim());
                Intent intent = new Intent(getActivity(), MerchantListActivity.class);
                intent.putExtra("vertical", searchSections.payload);
                intent.putExtra("search_type", "flat");
                intent.putExtra("search_term", searchEditText.getText().toString().trim());
                intent.putExtra("gapayload", gaPayload);
                getActivity().startActivity(intent);
            }

        } else {
            showToast("Please type to search.", null, "prompt_error");
        }
    }

    @Override
    public void popularSearchListener(PopularSearchResponse response) {
        // Replies arriving while the fragment is not visible are dropped whole, so
        // popularSearchResponse stays unchanged.
        if (!isVisible()) {
            return;
        }
        popularSearchResponse = response;
        if (response != null && response.searchTerms != null && response.searchTerms.size() > 0) {
            if (response.title != null) {
                textPopularSearch.setText(response.title);
            }
            if (getActivity() != null) {
                // The keyboard is hidden before chips are added so the idle layout with chips can
                // show.
                AppUtil.hideKeyBoard(getActivity(), searchEditText);
                AppUtil.hideKeyBoard(getActivity(), locationEditText);
            }
            setPopularSearches(response.searchTerms);
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
        // Posting puts initRecentSearch on the view's message queue, so it runs after this
        // callback and the chip update have finished.
        view.post(this::initRecentSearch);
    }

    private void initRecentSearch() {
        // Shows saved recent searches when the box is empty, the same way focusSearchEditBox does.
        if (TextUtils.isEmpty(searchEditText.getText().toString()) && PreferenceKeeper.getSearchEntry(searchSections.id) != null && PreferenceKeeper.getSearchEntry(searchSections.id).suggestions != null && PreferenceKeeper.getSearchEntry(searchSections.id).suggestions.size() > 0) {
            SearchSuggestArrayAdapter adapter = new SearchSuggestArrayAdapter(getActivity(), suggestedList, PreferenceKeeper.getSearchEntry(searchSections.id).suggestions, true);
            suggestedList.setAdapter(adapter);
            suggestedList.setVisibility(View.VISIBLE);
            titleRecentSearches.setText(R.string.recent_searches);
            titleRecentSearches.setVisibility(View.VISIBLE);
            layoutRecentSearches.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(searchEditText.getText().toString())) {
            layoutRecentSearches.setVisibility(View.GONE);
        }
    }

    private void setPopularSearches(final ArrayList<PopularSearchResponse.PopularSearchItem> list) {
        for (final PopularSearchResponse.PopularSearchItem item : list) {
            // Each term becomes its own inflated chip, clicking it opens that item, and chips are
            // appended in list order after those already present.
            final View view = getActivity().getLayoutInflater().inflate(R.layout.item_popular_search, null);
            final NB_TextView text = view.findViewById(R.id.text);
            text.setText(item.term);
            view.setOnClickListener(view1 -> onPopularSearchClick(item));
            tagView.addView(view);

        }
    }

    private void onPopularSearchClick(PopularSearchResponse.PopularSearchItem item) {
        // Chips without a deep link do nothing when tapped.
        if (item == null || item.deeplink == null)
            return;
        AppUtil.hideKeyBoard(getContext(), searchEditText);
        // Setting the chip term fires the TextWatcher, and the cursor then moves to the end.
        searchEditText.setText(item.term);
        if (item.term != null) {
            searchEditText.setSelection(item.term.length());
        }

        previousSearch = item.term;
        previousContextTag = item.contextTag;

        previousSearchDeepLink = item.deeplink;
        previousHasSellingDeal = item.hasSellingDeals;
        previousContextText = item.contextDetail;
        previousContextTextColor = item.contextDetailColor;

        ItemModel.GAPayload gaPayload = new ItemModel.GAPayload();
        // Positions here come from indexOf and are zero-based: the third chip is reported as "2".
        gaPayload.gaSearchProductCdMap = HitBuilder.getSearchGaCDProductPayload(getActivity(), "popular", item.gaContextTag, searchEditText.getText().toString(), item.term, String.valueOf(popularSearchResponse.searchTerms.indexOf(item)));
        gaPayload.gaSearchCdMap = HitBuilder.getSearchGaCDPayload(getActivity(), searchEditText.getText().toString(), "popular", item.term, String.valueOf(popularSearchResponse.searchTerms.indexOf(item)), item.gaContextTag, searchSections.title);

        ((GlobalSearchActivity) getActivity()).trackFbEvent(suggestedList, searchEditText.getText().toString(), "local");

        ((GlobalSearchActivity) getActivity()).shouldTrack = true;
        // The chip is saved to this section's recent searches before its deep link opens.
        PreferenceKeeper.saveSearchEntry(searchSections.id, item.term, item.contextTag, item.gaContextTag, item.deeplink, getActivity(),item.hasSellingDeals,item.contextDetail,item.contextDetailColor);
        String type = "popular";
        ((GlobalSearchActivity) getActivity()).trackSearchResultEvent(type);
        isSearchResultSeen = true;

        AppUtil.openDeepLink(getActivity(), AppUtil.getDeepLink(item.deeplink, "search result", item.term, "popular", "autosuggested search", null,null), gaPayload);
    }


    @Override
    public void onBackPressedClicked() {
        HashMap<Integer, String> customData = new HashMap<>();
        // The typed keyword is attached only when the text is non-blank after trimming. Its
        // presence sets the label to "post-initiate", otherwise "pre-initiate".
        if (searchEditText != null && searchEditText.getText() != null && AppUtil.isNotNullOrEmpty(searchEditText.getText().toString().trim())) {
            customData.put(MixpanelConstant.CustomDimensionConstants.SEARCH_TYPED_KEYWORD, searchEditText.getText().toString().trim());
        }
        // Logs an abandon event only if no suggestion, chip or search result was opened.
        if (!isSearchResultSeen) {
            AppTracker.getTracker(getContext()).trackEvent(((GlobalSearchActivity) getActivity()).getSearchCategory(), "abandon", (customData.size() > 0) ? "post-initiate" : "pre-initiate", null, customData, false);
        }
    }

    @Override
    public void setLocationName(String locationName) {
        // Empty names are ignored so the field keeps its current text.
        if (AppUtil.isNotNullOrEmpty(locationName)) {
            locationEditText.setText(locationName);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
