/*
 * Runs a two-pane filter picker: main filters are listed on the left and the options of the
 * highlighted one are shown in an expandable list on the right. Intent extras supply either a
 * ready filter list, which is shown directly, or a request body, which FilterPresenter sends and
 * answers through setFilterResult or setError. The UI edits the working list `filters`, which is
 * copied from `originalFilters` so that reset can rebuild it. Switching main filters after its
 * selections changed sends a new request, and setDisabledFilters merges the returned counts and
 * availability into the working list. Apply writes the selections into the request body and
 * returns them with RESULT_OK; back and close return without them, and analytics events are sent
 * throughout.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityFiltersBinding;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListResponse;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import timber.log.Timber;

/**
 * The scroll callbacks have empty bodies and only serve to register this activity on the option
 * list; FilterResultCallBack is how the presenter hands back responses and errors.
 */
public class FiltersActivity extends AppBaseActivity implements AbsListView.OnScrollListener, FilterResultCallBack {

    /**
     * Index into filters, and also the row index that updateListBackground greys out and the
     * group-click handler uses to find the main filter the option pane belongs to.
     */
    private int lastSelected = 0;// highlighted main filter in the UI
    /**
     * Read by initFirstListItem after every list rebuild, so it decides which main filter gets
     * reopened once the list has been laid out.
     */
    private int selectedPosition = 0;
    private FilterListAdapter filterListAdapter;
    private FilterExpandableAdapter filterExpandableAdapter;
    /**
     * filters is the working list the UI mutates; originalFilters is the unedited list from the
     * first response or the intent, and is both the reset source and part of the returned result.
     */
    public ArrayList<MerchantFilter> filters ,originalFilters;
    /**
     * Filled from the "filterData" extra; when present, onCreate shows it at once and sends no
     * request.
     */
    private ArrayList<MerchantFilter> filtersData;
    private ArrayList<String> dealIds;
    private HashMap<String, String> deeplinkParams;
    private String searchTerm;
    public FilterBodyRequest filterBodyRequest;
    private ActivityFiltersBinding activityFiltersBinding;
    /**
     * Set just before a request fired by switching main filters, so that setFiltersData merges
     * counts into the current list instead of reseeding it; cleared again on result or error.
     */
    private boolean toggleMainFilter = false;
    /**
     * True when no filters were applied yet, so the first response seeds originalFilters and the
     * working copy.
     */
    private boolean isFirstRequest = false;
    private FilterPresenter filterPresenter;
    private String gaListName,pageLabel;
    /**
     * JSON of filters taken just before the first edit; apply compares it with the current JSON to
     * report "change" or "no change".
     */
    private String previousFilterJson = null ;
    /**
     * isFilterUpdated is set on the first option click; isReset is set by the reset button or by
     * apply with nothing selected and changes both the analytics value and what onBackPressed
     * returns.
     */
    private boolean isFilterUpdated ,isReset ;
    private String pageTitle ;
    /**
     * Shown in the header after a reset and passed back with the result.
     */
    private int originalTotalCount ;
    /**
     * Switches to a separate analytics scheme and lets apply return RESULT_OK even when nothing is
     * selected.
     */
    private boolean isOPFilter ;
    private MerchantFilter previousState ; // snapshot of the highlighted main filter, compared to decide whether the api has to be called again.
    /**
     * Built by getFilterGaValue as " | "-joined titles of main filters and of applied options.
     */
    String filterHeaderValues="";
    String filterDepthValues="";
    String merchantId="";


    /**
     * isFilterUpdated is never cleared in this class, so the snapshot is taken only on the first
     * call, before that first click changes anything; later calls just keep the flag set.
     */
    public void onFilterUpdate() {
        if (!isFilterUpdated) {
            if(filters!=null && filters.size() > 0)
                previousFilterJson = getFilterJson(filters);
        }
        isFilterUpdated = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithoutHeader(R.layout.activity_filters);
        activityFiltersBinding = DataBindingUtil.bind(findViewById(R.id.filters_activity));
        initData();
        // Runs after initData because the event's custom dimensions read pageLabel, gaListName and
        // merchantId.
        setFilterEvent("launch",null,null);
        // With a list handed in, isFirstRequest is set but no request is sent; validateFilterList
        // recomputes main flags from option flags and a count of 0 makes the header show the bare
        // title.
        if(filtersData != null) {
            filterPresenter = new FilterPresenter();
            isFirstRequest = true ;
            filters = filtersData;
            validateFilterList();
            initFilterList(false);
            updateHeaderText(0);
        }
        else {
            // A missing body or a body without filters means nothing was applied before, so the
            // response must seed originalFilters; a body that already carries filters is merged
            // against instead.
            if (filterBodyRequest == null) {
                isFirstRequest = true ;
                filterBodyRequest = new FilterBodyRequest();
            }
            else if(filterBodyRequest.filters == null ){
                isFirstRequest = true ;
            }else {
                isFirstRequest = false ;
            }
            filterPresenter = new FilterPresenter();
            // The view is attached before the request so the response reaches setFilterResult.
            if(!filterPresenter.isViewAttached())
                filterPresenter.attachView(FiltersActivity.this);
            if(filterPresenter!=null)
            filterPresenter.filterResultApi(deeplinkParams, 0, searchTerm, dealIds, filterBodyRequest, true);
        }
        initListeners();
    }

    /**
     * Sets each main filter's isApplied to whether any of its first-level options is applied;
     * nested options are not looked at, so options [off, on] give true and [off, off] give false.
     */
    private void validateFilterList() {
        if(filters != null)
            for(MerchantFilter filter : filters){
                boolean isFiltersOptionApplied = false ;
                if(filter.filterOptions != null) {
                    for (FilterOption filterOption : filter.filterOptions) {
                        if(filterOption.isApplied) {
                            isFiltersOptionApplied = true;
                            break;
                        }
                    }
                }
                filter.isApplied = isFiltersOptionApplied ;
            }
    }


    /**
     * A positive count gives "Title (42)"; a count of zero or a missing title falls back to the
     * plain title.
     */
    private void updateHeaderText(int totalCount) {
        if(totalCount > 0 && pageTitle != null)
            activityFiltersBinding.headingText.setText(String.format(Locale.getDefault(),"%s (%d)" , pageTitle,totalCount));
        else
            activityFiltersBinding.headingText.setText(pageTitle);
    }

    /**
     * Each extra key must match what the launching screen puts in the intent; absent extras leave
     * the fields null, or false and 0 for the primitives.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        isOPFilter = getIntent().getBooleanExtra("isOPFilter" , false);
        merchantId = getIntent().getStringExtra("merchantId");
        filtersData = getIntent().getParcelableArrayListExtra("filterData");
        deeplinkParams = (HashMap<String, String>) bundle.getSerializable("deeplinkparams");
        searchTerm = getIntent().getStringExtra("searchTerm");
        dealIds = getIntent().getStringArrayListExtra("dealIds");
        filterBodyRequest = getIntent().getParcelableExtra("filterBodyRequest");
        originalFilters = getIntent().getParcelableArrayListExtra("originalfilters");
        pageTitle = getIntent().getStringExtra("pageTitle") ;
        gaListName = getIntent().getStringExtra("gaListName");
        pageLabel = getIntent().getStringExtra("pageLabel");
        originalTotalCount = getIntent().getIntExtra("originalCount",0) ;
    }

    private void initListeners() {
        // Acts only when some option is applied and originalFilters exists; createCloneObject
        // replaces filters with a fresh copy, the body's filters are cleared so onBackPressed
        // later reports the reset, and the adapter is dropped because it still holds the old list,
        // so initFilterList builds a new one and adds the "All" rows to the fresh copy.
        activityFiltersBinding.reset.setOnClickListener(v -> {
            if (filters != null && originalFilters != null && isFilterSelected(filters)) {
                isReset =true ;
                createCloneObject();
                if (filterBodyRequest!=null) {
                    filterBodyRequest.filters = null;
                    filterBodyRequest.lastSelectedFilterKey= null;
                }
                updateHeaderText(originalTotalCount);
                selectedPosition=0;
                lastSelected=0;
                filterListAdapter=null;
                initFilterList(true);
            }
        });

        // First picks the analytics event, then builds the result; the analytics branch reads
        // isReset before the result branch may change it.
        activityFiltersBinding.apply.setOnClickListener(v -> {
            // For analytics data

            if(isOPFilter){
                if(isReset)
                    setFilterEvent("reset",null,null);
                else {
                    // Example: Cuisine with Italian and Chinese applied and Price with nothing
                    // gives header "Cuisine" and depth "Italian | Chinese"; both empty sends
                    // "reset" instead.
                    getFilterGaValue();
                    if (AppUtil.isNotNullOrEmpty(filterHeaderValues) && AppUtil.isNotNullOrEmpty(filterDepthValues)) {
                        setFilterEvent("apply", filterHeaderValues, null);
                        setFilterEvent("filter", filterDepthValues, "discover");
                    } else {
                        setFilterEvent("reset", null, null);
                    }

                }
            }else if(isReset){
                // After a reset, no selection is reported as "reset", and an edited list whose
                // JSON differs from the pre-edit snapshot as "change".
                String filterResults = getFilterJson(filters);
                if(!isFilterSelected(filters))
                    setFilterEvent("apply", "reset", null);
                else if(isFilterUpdated && !filterResults.equals(previousFilterJson))
                    setFilterEvent("apply", "change", null);
                else
                    setFilterEvent("apply", "no change", null);

            }else{
                String filterResults = getFilterJson(filters);
                if(!isFilterUpdated || filterResults.equals(previousFilterJson))
                    setFilterEvent("apply", "no change", null);
                else
                    setFilterEvent("apply","change", null);
            }
            AppTracker.getTracker(this).setNavigation("filter");


            // updateAppliedStateMainFilter marks main filters that have applied options before the
            // list is stored in the body; lastSelectedFilterKey is set only when exactly one main
            // filter has applied options, otherwise it is null.
            if(isFilterSelected(filters)) {
                isReset = false ;
                Intent intent = new Intent();
                updateAppliedStateMainFilter();
                // An operational filter can be opened without a body, so one is created to carry
                // the selections back.
                if(isOPFilter && filterBodyRequest == null)
                    filterBodyRequest = new FilterBodyRequest();
                if (filterBodyRequest!=null) {
                    filterBodyRequest.filters = filters;
                    if(getLastSelectedFilterKey(filters) != null)
                        filterBodyRequest.lastSelectedFilterKey = getLastSelectedFilterKey(filters).key;
                    else
                        filterBodyRequest.lastSelectedFilterKey = null ;
                }
                // The caller reads the result under "filterbody", "originalfilters" and
                // "originalCount".
                intent.putExtra("filterbody", filterBodyRequest);
                intent.putParcelableArrayListExtra("originalfilters", originalFilters);
                intent.putExtra("originalCount", originalTotalCount);
                setResult(RESULT_OK, intent);
                finish();
            }
            else // when no filter is selected.
            {
                // Nothing is selected here; operational filters still return RESULT_OK with the
                // empty list, while other filters clear the body so onBackPressed returns
                // RESULT_CANCELED with the isReset extra.
                isReset =true ;
                if(isOPFilter ) {
                    // For Operational Filter
                    Intent intent = new Intent();
                    if(isOPFilter && filterBodyRequest == null)
                        filterBodyRequest = new FilterBodyRequest();
                    if (filterBodyRequest!=null) {
                        filterBodyRequest.filters = filters;
                        if(getLastSelectedFilterKey(filters) != null)
                            filterBodyRequest.lastSelectedFilterKey = getLastSelectedFilterKey(filters).key;
                        else
                            filterBodyRequest.lastSelectedFilterKey = null ;
                    }
                    intent.putExtra("filterbody", filterBodyRequest);
                intent.putParcelableArrayListExtra("originalfilters", originalFilters);
                intent.putExtra("originalCount", originalTotalCount);
                setResult(RESULT_OK, intent);
                finish();
                }
                else {
                    // Clearing the body's filters together with isReset set makes onBackPressed
                    // take its reset branch.
                    if (filterBodyRequest!=null) {
                        filterBodyRequest.filters = null;
                        filterBodyRequest.lastSelectedFilterKey= null ;
                    }
                    onBackPressed();
                }

            }

        });

        // After a reset on a non-operational filter, closing counts as applying the reset;
        // onBackPressed then decides what is returned.
        activityFiltersBinding.crossFilters.setOnClickListener(v -> {
            if (isReset && !isOPFilter)
                setFilterEvent("apply", "reset", null);
            onBackPressed();
        });

        // Clearing the search text first removes any text filter from the current option adapter,
        // and the old row is greyed out before lastSelected moves to the new position.
        activityFiltersBinding.listMainFilters.setOnItemClickListener((parent, view, position, id) -> {
            activityFiltersBinding.editTextSearch.setText("");
            updateListBackground(lastSelected);// Before assigning last selected with position
            // API CALL
            if(!isOPFilter && isLastFilterChange(previousState ,filters.get(lastSelected))){
                // for non ops filters
                // api call for main filter.
                toggleMainFilter = true ;
                // This only promotes main filters to applied; unmarking happens in the group-click
                // handler.
                updateAppliedStateMainFilter();
                if (filterBodyRequest!=null) {
                    // The body carries the edited list so the response counts reflect the current
                    // selections.
                    filterBodyRequest.filters = filters ;
                    if(getLastSelectedFilterKey(filters) != null)
                        filterBodyRequest.lastSelectedFilterKey = getLastSelectedFilterKey(filters).key;
                    else
                        filterBodyRequest.lastSelectedFilterKey = null ;
                }
                selectedPosition = position;
                // With no row view the request is skipped, although selectedPosition already
                // points at the new row.
                if (view == null)
                    return;
                view.setBackgroundColor(getResources().getColor(R.color.white));
                lastSelected = position;
                selectedPosition = position ;
                // The option pane stays hidden until the response arrives; setFiltersData then
                // rebuilds the list and initFirstListItem reopens selectedPosition.
                activityFiltersBinding.containerFilter.setVisibility(View.GONE);
                filterPresenter.filterResultApi(deeplinkParams,0,searchTerm,dealIds,filterBodyRequest,true);

            }else{
                // No change in selections, so the options are shown from local data without a
                // request.
                updateAppliedStateMainFilter();// captures the local state and update the main filter accordingly
                updateFilterOptionView(position, view);
            }
        });

        // The icon is clickable only while the field has text, per afterTextChanged below.
        activityFiltersBinding.searchIcon.setOnClickListener(v -> activityFiltersBinding.editTextSearch.setText(""));

        activityFiltersBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the grey search icon on a grey box; any text turns the icon
                // into a clear button on a white box, and the text is then used to filter the
                // current option adapter.
                if(TextUtils.isEmpty(s)){
                    activityFiltersBinding.searchIcon.setBackgroundResource(R.drawable.search_grey);
                    activityFiltersBinding.searchIcon.setClickable(false);
                    activityFiltersBinding.searchContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corner_solid_grey));
                } else{
                    activityFiltersBinding.searchIcon.setBackgroundResource(R.drawable.close_filter_search);
                    activityFiltersBinding.searchIcon.setClickable(true);
                    activityFiltersBinding.searchContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corner_solid_white));
                }
                if (filterExpandableAdapter !=null)
                    filterExpandableAdapter.getFilter().filter(s.toString());
            }
        });

        activityFiltersBinding.containerFilter.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // onFilterUpdate runs before any flag changes so the JSON snapshot holds the state
                // from before the first edit.
                if(filters != null && filters.size() >= lastSelected && filters.get(lastSelected) != null && filters.get(lastSelected).filterOptions != null) {
                    onFilterUpdate();


                    ArrayList<FilterOption> myGroups = filterExpandableAdapter.getGroupList();
                    // Disabled or zero-count groups consume the click, so they neither toggle nor
                    // expand.
                    if (myGroups.size()>0 && (myGroups.get(groupPosition).isDisabled ||myGroups.get(groupPosition).count==0)){
                        return true;
                    }
                    // Groups that cannot expand act as checkboxes: the option and its main filter
                    // are marked on check, and on uncheck the main filter is cleared only when
                    // isGroupFilterSelected finds no other selected group; the tint call is
                    // guarded to Lollipop and later.
                    if (!myGroups.get(groupPosition).isExpandable) {

                        AppCompatCheckBox appCompatCheckBox = v.findViewById(R.id.checkbox_selection);
                        if(!appCompatCheckBox.isChecked()){
                            appCompatCheckBox.setChecked(true);
                            myGroups.get(groupPosition).isApplied=true;
                            filters.get(lastSelected).isApplied = true ;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            appCompatCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.delight)));
                        } else{
                            appCompatCheckBox.setChecked(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                            appCompatCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.disable)));
                            myGroups.get(groupPosition).isApplied=false;

                            if (!filterExpandableAdapter.isGroupFilterSelected(myGroups))
                                filters.get(lastSelected).isApplied = false;
                        }
                        // Redraws the main list so the applied state of the current main filter
                        // shows; returning true stops the list from trying to expand this group.
                        updateMainFilterList(filters);
                        if (filterExpandableAdapter !=null)
                            filterExpandableAdapter.updateOriginalList();

                        return true;
                    } else
                        return false;
                }

                // When the guard fails the click is consumed and nothing changes.
                return true;
            }
        });
    }

    /**
     * Resets both strings, then appends "title | " for each applied option and each main filter
     * with at least one applied option, finally dropping the trailing bar: "A | B | " trims to "A
     * | B |", loses the bar to "A | B ", and trims to "A | B".
     */
    private void getFilterGaValue() {
        filterHeaderValues = "";
        filterDepthValues = "";
        boolean result = false;
        if (filters != null) {
            for (MerchantFilter mFilter : filters) {
               result = false;
                if (mFilter.filterOptions != null) {
                    for (FilterOption mOption : mFilter.filterOptions) {
                        if (mOption.isApplied) {
                            result = true;
                            filterDepthValues = String.format("%s%s", filterDepthValues, mOption.title) + " | ";
                        }
                    }
                }
                if (result) {
                    filterHeaderValues = String.format("%s%s", filterHeaderValues, mFilter.title) + " | ";
                }
            }
        }

        filterHeaderValues = filterHeaderValues.trim();
        if (filterHeaderValues.endsWith("|")) {
            filterHeaderValues = filterHeaderValues.substring(0, filterHeaderValues.length() - 1);
        }
        filterHeaderValues = filterHeaderValues.trim();
        filterDepthValues = filterDepthValues.trim();
        if (filterDepthValues.endsWith("|")) {
            filterDepthValues = filterDepthValues.substring(0, filterDepthValues.length() - 1);
        }
        filterDepthValues = filterDepthValues.trim();

    }

    /**
     * Compares applied flags index by index over three levels and returns true at the first
     * difference; a null snapshot counts as changed and a null current filter as unchanged. The
     * index comparison relies on both lists keeping the same order, which holds because the
     * snapshot is taken after the reorder in updateExpandableFilter.
     */
    private boolean isLastFilterChange(MerchantFilter FilterBeforeUpdate ,  MerchantFilter FilterAfterUpdate) {
        if(FilterBeforeUpdate == null)
            return true ;
        if(FilterAfterUpdate !=null ){
            if(FilterBeforeUpdate.isApplied != FilterAfterUpdate.isApplied)
                return true ;
            else{
                if(FilterBeforeUpdate.filterOptions != null && FilterBeforeUpdate.filterOptions.size() > 0 && FilterAfterUpdate.filterOptions != null && FilterAfterUpdate.filterOptions.size() > 0){
                    for (int i = 0 ;i<FilterBeforeUpdate.filterOptions.size();i++){
                        FilterOption subFilterBeforeUpdate = FilterBeforeUpdate.filterOptions.get(i);
                        FilterOption subFilterAfterUpdate = FilterAfterUpdate.filterOptions.get(i);
                        if(subFilterBeforeUpdate.isApplied != subFilterAfterUpdate.isApplied)
                            return true ;
                        else{
                            if(subFilterBeforeUpdate.filterOptions != null && subFilterBeforeUpdate.filterOptions.size() > 0 && subFilterAfterUpdate.filterOptions != null && subFilterAfterUpdate.filterOptions.size() > 0){
                                for (int j=0 ;j<subFilterBeforeUpdate.filterOptions.size();j++){
                                    FilterOption filterOptionAfterUpdate = subFilterBeforeUpdate.filterOptions.get(j);
                                    FilterOption filterOptionBeforeUpdate = subFilterAfterUpdate.filterOptions.get(j);
                                    if(filterOptionAfterUpdate.isApplied != filterOptionBeforeUpdate.isApplied)
                                        return true ;
                                }
                            }
                        }
                    }
                }

                return false ;
            }
        }
        return false;
    }


    /**
     * Reassigns filters and asks the main list adapter to redraw its rows.
     */
    public void updateMainFilterList(ArrayList<MerchantFilter> merchantFilter) {
        filters = merchantFilter;
        if (activityFiltersBinding.listMainFilters.getAdapter()!=null && activityFiltersBinding.listMainFilters.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) activityFiltersBinding.listMainFilters.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Only ever sets isApplied to true; a main filter with no applied options keeps whatever flag
     * it had.
     */
    private void updateAppliedStateMainFilter() {
        if(filters != null && filters.size() > 0){
            for(MerchantFilter merchantFilter : filters){
                if (isParticularFilterSelected(merchantFilter)){
                    merchantFilter.isApplied=true;
                }
            }

        }
    }

    /**
     * True as soon as any first-level option of any main filter is applied; null or empty input
     * gives false.
     */
    private boolean isFilterSelected(ArrayList<MerchantFilter> filters) {
        if(filters == null || filters.size() == 0)
            return false ;
        for(MerchantFilter filter : filters){
            if(filter.filterOptions != null && filter.filterOptions.size() > 0){
                for(FilterOption filterOption : filter.filterOptions){
                    if(filterOption.isApplied)
                        return true ;
                }
            }
        }
        return false ;
    }

    /**
     * Collects the main filters with an applied option and returns one only when there is exactly
     * one; for example, Cuisine alone gives Cuisine, while Cuisine and Price together give null.
     */
    private MerchantFilter getLastSelectedFilterKey(ArrayList<MerchantFilter> filters) {
        if(filters == null || filters.size() == 0)
            return null ;
        ArrayList<MerchantFilter> filtersApplied = new ArrayList<>();
        for(MerchantFilter filter : filters){
            if(isParticularFilterSelected(filter)){
                filtersApplied.add(filter);
            }
        }
        if(filtersApplied.size() == 1)
            return filtersApplied.get(0);

        return null ;
    }

    /**
     * A null filter or one without options is never selected.
     */
    private boolean isParticularFilterSelected(MerchantFilter filter) {
        if(filter == null)
            return false ;
        if(filter.filterOptions != null && filter.filterOptions.size() > 0){
            for(FilterOption filterOption : filter.filterOptions){
                if(filterOption.isApplied)
                    return true ;
            }
        }
        return false ;
    }

    /**
     * The adapter is reused unless reset dropped it; the post defers initFirstListItem until the
     * list has laid out its child views, which happens after the "All" rows are added below.
     */
    private void initFilterList(boolean isClone) {
        if (filterListAdapter == null) {
            filterListAdapter = new FilterListAdapter(FiltersActivity.this, filters);
            activityFiltersBinding.listMainFilters.setAdapter(filterListAdapter);
        } else{
            filterListAdapter.notifyDataSetChanged();
        }
        activityFiltersBinding.listMainFilters.post(() -> initFirstListItem(activityFiltersBinding.listMainFilters));
        // Called with true only right after createCloneObject builds a fresh copy, since the
        // insert has no duplicate check and a second call on the same list would add a second
        // "All" row.
        if(isClone) {
            updateAllinChildFilters();
        }

    }

    /**
     * For each expandable option with children, inserts an "All" row at index 0 that copies the
     * parent's count and disabled state; Asian(12) with [Thai, Japanese] becomes [All(12), Thai,
     * Japanese].
     */
    private void updateAllinChildFilters() {
        if (filters != null && filters.size()> 0) {
            for (int i = 0; i < filters.size(); i++) {
                if (filters.get(i).filterOptions != null && filters.get(i).filterOptions.size() > 0)
                    for (int j = 0; j < filters.get(i).filterOptions.size(); j++) {
                        if (filters.get(i).filterOptions.get(j).isExpandable && filters.get(i).filterOptions.get(j).filterOptions != null && filters.get(i).filterOptions.get(j).filterOptions.size() > 0) {
                            FilterOption option = new FilterOption();
                            option.key = "all";
                            option.title = "All";
                            option.value = "all";
                            if (filters.get(i).filterOptions.get(j).isDisabled)
                                option.isDisabled = true;
                            else
                                option.isDisabled = false;
                            option.count = filters.get(i).filterOptions.get(j).count;
                            filters.get(i).filterOptions.get(j).filterOptions.add(0, option);
                        }
                    }

            }
        }

    }


    /**
     * filters must be non-null here; contains and remove find the row through FilterOption.equals,
     * since a new object is built just for the lookup.
     */
    private void removeAllinChildFilters() {
        for (int i = 0; i < filters.size(); i++)

            if(filters.get(i).filterOptions != null)
                for (int j = 0; j < filters.get(i).filterOptions.size(); j++) {
                    if (filters.get(i).filterOptions.get(j).isExpandable && filters.get(i).filterOptions.get(j).filterOptions != null && filters.get(i).filterOptions.get(j).filterOptions.size() > 0) {
                        FilterOption option = new FilterOption();
                        option.key = "all";
                        option.title = "All";
                        option.value = "all";
                        option.count =filters.get(i).filterOptions.get(j).count;
                        if (filters.get(i).filterOptions.get(j).filterOptions.contains(option))
                            filters.get(i).filterOptions.get(j).filterOptions.remove(option);
                    }
                }
    }
 /* ***********************************************Listing of facets on right side.**********************************/

    private void updateFilterOptionView(int position, View view) {
        // Marks the row white, records it as highlighted, moves applied options first in every
        // main filter, then shows the options of the chosen one; a null row view changes nothing.
        if(view == null)
            return;

        view.setBackgroundColor(getResources().getColor(R.color.white));

        lastSelected = position;
        selectedPosition = position;
        if (filters != null && filters.size() > 0) {
            validateListUI();
            updateExpandableFilter(position, filters.get(position).filterOptions, filters.get(position).isContinuous);
        }
    }

    /**
     * A stable partition of each option list with applied options first, done in place on the
     * lists inside filters: [A, B*, C, D*] becomes [B*, D*, A, C]; nested lists keep their order.
     */
    private void validateListUI() {
        for(MerchantFilter merchantFilter : filters){
            if(merchantFilter.filterOptions != null){
                ArrayList<FilterOption> selectedFilter = new ArrayList<>();
                ArrayList<FilterOption> notselectedFilter = new ArrayList<>();

                for(FilterOption filterOption : merchantFilter.filterOptions){
                    if(filterOption.isApplied)
                        selectedFilter.add(filterOption);
                    else
                        notselectedFilter.add(filterOption);
                }
                merchantFilter.filterOptions.clear();
                merchantFilter.filterOptions.addAll(selectedFilter);
                merchantFilter.filterOptions.addAll(notselectedFilter);
            }
        }
    }

    /**
     * An empty list has no rows yet and is skipped; selectedPosition is used directly as the child
     * index passed to updateFilterOptionView.
     */
    private void initFirstListItem(NB_ExpandedListView list) {
        if (list.getChildCount() == 0)
            return;
        int mListScrollPos = selectedPosition;
        View view = list.getChildAt(mListScrollPos);
        updateFilterOptionView(mListScrollPos, view);
    }

    /**
     * Converts the adapter position to a child index by subtracting the first visible row; rows
     * scrolled off screen have no child view and are left alone.
     */
    private void updateListBackground(int position) {
        ListView listView = activityFiltersBinding.listMainFilters;
        View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (child == null) // to avoid null pointer exception.
            return;

        child.setBackgroundColor(getResources().getColor(R.color.background));
    }

    private void updateExpandableFilter(final int position, final ArrayList<FilterOption> filterOptions , boolean isContinouos) {
        // No options hides the pane, so no stale adapter stays visible.
        if (filterOptions == null || filterOptions.size() == 0) {
            activityFiltersBinding.containerFilter.setVisibility(View.GONE);
            return;
        }
        // The reorder runs on the main thread in onPostExecute, as it mutates the same option
        // lists held in filters. A new adapter is built for each main-filter selection.
        new AsyncTask<Void, Void, ArrayList<FilterOption>>() {
            @Override
            protected ArrayList<FilterOption> doInBackground(Void... params) {
                return filterOptions ;
            }

            @Override
            protected void onPostExecute(ArrayList<FilterOption> options) {
                // Continuous filters keep their given order; other lists move disabled and
                // zero-count entries to the end.
                if(!isContinouos)
                    options = shuffleDisabledFilterOptions(options);
                // The snapshot is taken after the reorder, so isLastFilterChange compares lists in
                // the same order.
                previousState = createCloneMerchantFilter(filters.get(position));
                activityFiltersBinding.containerFilter.setVisibility(View.VISIBLE);
                // The search box shows only for filters flagged showSearch; otherwise the keyboard
                // is hidden along with it.
                if(filters.get(position).showSearch) {
                    activityFiltersBinding.searchContainer.setVisibility(View.VISIBLE);
                }else{
                    AppUtil.hideKeyBoard(FiltersActivity.this, activityFiltersBinding.editTextSearch);
                    activityFiltersBinding.searchContainer.setVisibility(View.GONE);
                }
                // A single group starts opened.
                if(options.size() == 1)
                    options.get(0).isOpened = true ;

                // The adapter gets the whole filters list and position as well as the options.
                filterExpandableAdapter = new FilterExpandableAdapter(FiltersActivity.this, options,filters,position ,isOPFilter);
                activityFiltersBinding.containerFilter.setAdapter(filterExpandableAdapter);
                activityFiltersBinding.containerFilter.setOnScrollListener(FiltersActivity.this);

            }
        }.execute();
    }

    /**
     * Works in place and returns the same list; each option's isOpened is set to isApplied so
     * applied groups open. Disabled or zero-count groups move to the end in their original order,
     * and inside enabled groups disabled or zero-count children move to the end: [A(5), B
     * disabled, C(0), D(3)] becomes [A, D, B, C].
     */
    private ArrayList<FilterOption> shuffleDisabledFilterOptions(ArrayList<FilterOption> filterOptions) {
        ArrayList<FilterOption> disabledOptions = new ArrayList<>();
        Iterator<FilterOption> iterator_1 = filterOptions.iterator();
        while (iterator_1.hasNext()) {
            FilterOption option = iterator_1.next();
            option.isOpened = option.isApplied;
            if (!option.isDisabled && option.count != 0) {
                ArrayList<FilterOption> child = option.filterOptions;
                if (child != null && child.size() > 0) {
                    ArrayList<FilterOption> childCopy = new ArrayList<>();
                    Iterator<FilterOption> iterator_2 = child.iterator();
                    while (iterator_2.hasNext()) {
                        FilterOption item = iterator_2.next();
                        if (item.isDisabled || item.count == 0) {
                            iterator_2.remove();
                            childCopy.add(item);
                        }
                    }
                    child.addAll(childCopy);
                }
            } else {
                iterator_1.remove();
                disabledOptions.add(option);
            }
        }

        filterOptions.addAll(disabledOptions);
        return filterOptions;
    }

    @Override
    public void onBackPressed() {

        // Operational filters always send "abandon"; others send it only when not returning a
        // reset.
        if (isOPFilter) {
            setFilterEvent("abandon", null,null);
        }

        // After a reset whose body filters were cleared, the caller gets RESULT_CANCELED with
        // isReset so it can drop its applied filters; isReset is cleared first.
        if(isReset && filterBodyRequest != null && filterBodyRequest.filters == null) {
            Intent intent = new Intent();
            intent.putExtra("isReset" ,true);
            isReset = false ;
            setResult(RESULT_CANCELED, intent);
            finish();
        }else {
            if (!isOPFilter)
                setFilterEvent("abandon", null, null);
            super.onBackPressed();
        }
        // Applied after finishing so the screen leaves with the slide-down animation.
        overridePendingTransition(0, R.anim.slide_down);
    }

    /**
     * Custom dimensions are added only for non-empty values, the category defaults to "filter",
     * and each event is also logged under the "filter" tag.
     */
    private void setFilterEvent(String action, String value, String cateogry) {
        HashMap<Integer, String> customVariable = new HashMap<>();
        String ga_name = "filter";
        if(AppUtil.isNotNullOrEmpty(pageLabel))
            customVariable.put(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL,pageLabel);
        if(AppUtil.isNotNullOrEmpty(gaListName))
            customVariable.put(MixpanelConstant.CustomDimensionConstants.CD_LIST_NAME,gaListName);
        if(AppUtil.isNotNullOrEmpty(merchantId))
            customVariable.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT,merchantId);
        Timber.tag(ga_name).d(action + " " + value);
        if(cateogry==null)
        cateogry="filter";
        AppTracker.getTracker(this).trackEvent(cateogry, action, value, null, customVariable, false);
    }

    /**
     * A null response is ignored and the header keeps its text; otherwise the header shows the new
     * total before the list is updated.
     */
    @Override
    public void setFilterResult(MerchantListResponse response) {
        if (response != null){
            updateHeaderText(response.totalCount);
            setFiltersData(response.filters,response.totalCount);
        }

    }



    /**
     * Three cases: after a main-filter switch, response counts merge into the current list and the
     * adapter is kept; on a first request, originalFilters is seeded only if the intent gave none,
     * main filters without options are dropped, and a fresh copy with "All" rows is built;
     * otherwise the body's list is taken back as filters and merged. Matching in
     * setDisabledFilters goes through the models' equals.
     */
    private void setFiltersData(ArrayList<MerchantFilter> listFilters,int totalCount) {
        if(toggleMainFilter) {
            toggleMainFilter = false ;
            if(filters != null && listFilters != null){
                setDisabledFilters(filters,listFilters);
            }
            initFilterList(false);
        } else{
            if(isFirstRequest) {
                if(originalFilters == null){
                    originalFilters = listFilters;
                    originalTotalCount = totalCount ;
                    removeEmptyMainFilters();
                }
                createCloneObject();
                initFilterList(true); // for first time.
            }
            else {
                if (filterBodyRequest!=null)
                    filters = filterBodyRequest.filters;
                if(filters != null && listFilters != null){
                    setDisabledFilters(filters,listFilters);
                }
                initFilterList(false);
            }
        }
    }

    /**
     * Null or empty input gives an empty string; isOpened entries are stripped so expanding or
     * collapsing a group does not count as a change, and both compared strings are stripped the
     * same way.
     */
    private String getFilterJson(ArrayList<MerchantFilter> merchantFilters) {
        String filterJson = "";
        if(merchantFilters == null || merchantFilters.size() == 0)
            return filterJson ;
        Gson gson = new Gson();
        filterJson = gson.toJson(merchantFilters);
        if(AppUtil.isNotNullOrEmpty(filterJson))
            filterJson = filterJson.replace("\"isOpened\":false","").replace("\"isOpened\":true","");
        return filterJson ;
    }



    /**
     * Clearing the snapshot makes the next main-filter click send the request again.
     */
    @Override
    public void setError(ErrorObject error) {
        super.setError(error);
        if(toggleMainFilter){
            toggleMainFilter = false ;
            previousState = null ;
        }
    }

    /**
     * Drops, in place, every main filter whose option list is null or empty, so it never appears
     * in the copy built from originalFilters.
     */
    private void removeEmptyMainFilters(){
        if (originalFilters != null && originalFilters.size() > 0){
            Iterator<MerchantFilter> iterator = originalFilters.iterator();
            while(iterator.hasNext()){
                MerchantFilter merchantFilter = iterator.next();
                if(merchantFilter.filterOptions == null || merchantFilter.filterOptions.size() == 0)
                    iterator.remove();
            }
        }
    }
 /* ***********************************************Creating a deep copy.**********************************/

    private void createCloneObject() {
        // filters is always replaced, and stays empty if there are no originals. Each main filter,
        // option and child option is cloned and each level gets a new list, so reordering and
        // inserting "All" rows in the copy leave originalFilters unchanged; if clone throws, the
        // original object is shared instead.
        MerchantFilter clone = null;
        filters = new ArrayList<>();
        MerchantFilter filter = null;
        FilterOption filteroption = null;
        if (originalFilters != null && originalFilters.size() > 0) {
            for (int i = 0; i < originalFilters.size(); i++) {
                filter = originalFilters.get(i);
                try {
                    clone = filter.clone();// Making Shallow Copy
                } catch (CloneNotSupportedException e) {
                    Logger.DEBUG("Alex", "Exception");
                    clone = filter;
                }
                if (originalFilters.get(i).filterOptions != null && originalFilters.get(i).filterOptions.size() > 0) {
                    ArrayList<FilterOption> mFilterOptions = originalFilters.get(i).filterOptions;
                    clone.filterOptions = new ArrayList<>();
                    for (int psize = 0; psize < mFilterOptions.size(); psize++) {
                        filteroption = mFilterOptions.get(psize);
                        FilterOption FilterOption = null;
                        try {
                            FilterOption = filteroption.clone(); // Making Shallow Copy
                        } catch (CloneNotSupportedException e) {
                            Logger.DEBUG("Alex", "Exception");
                            FilterOption = filteroption;
                        }
                        if (filteroption.filterOptions != null && filteroption.filterOptions.size() > 0) {
                            FilterOption.filterOptions = new ArrayList<>();
                            ArrayList<FilterOption> mFilterOptionsData = filteroption.filterOptions;
                            for (int psize2 = 0; psize2 < mFilterOptionsData.size(); psize2++) {
                                filteroption = mFilterOptionsData.get(psize2);
                                try {
                                    filteroption = filteroption.clone();  // Making Deep Copy
                                } catch (CloneNotSupportedException e) {
                                    Logger.DEBUG("Alex", "Exception");
                                }
                                FilterOption.filterOptions.add(filteroption);
                            }
                        }
                        clone.filterOptions.add(FilterOption);
                    }
                }
                filters.add(clone);
            }

        }
    }

    /**
     * The same three-level copy for one main filter, used as previousState so later edits to
     * filters do not alter the snapshot; null input returns null.
     */
    private MerchantFilter createCloneMerchantFilter(MerchantFilter merchantFilter){
        MerchantFilter clone = null;
        if(merchantFilter != null){
            try {
                clone = merchantFilter.clone();  // Making Shallow Copy
            } catch (CloneNotSupportedException e) {
                Logger.DEBUG("Alex", "Exception");
                clone = merchantFilter;
            }
            if (merchantFilter.filterOptions != null && merchantFilter.filterOptions.size() > 0) {
                clone.filterOptions = new ArrayList<>();
                for(FilterOption filterOption : merchantFilter.filterOptions ){
                    FilterOption filteroption = null;
                    try {
                        filteroption = filterOption.clone();// Making Shallow Copy
                    } catch (CloneNotSupportedException e) {
                        Logger.DEBUG("Alex", "Exception");
                        filteroption = filterOption;
                    }
                    if(filterOption.filterOptions != null && filterOption.filterOptions.size() > 0){
                        filteroption.filterOptions = new ArrayList<>();
                        for(FilterOption filterOption1 : filterOption.filterOptions){

                            try {
                                filterOption1 = filterOption1.clone();// Making Deep Copy
                            } catch (CloneNotSupportedException e) {
                                Logger.DEBUG("Alex", "Exception");
                            }
                            filteroption.filterOptions.add(filterOption1);
                        }

                    }
                    clone.filterOptions.add(filteroption);
                }
            }
        }
        return clone ;
    }

    /**
     * Intentionally empty; this listener is only registered on the option list.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * master is the local list and detail the response; entries are matched with contains and
     * indexOf, so through equals. A match is enabled and takes the response count; a local entry
     * missing from the response is disabled, unapplied and set to zero. For example, Cuisine
     * [Italian, Thai] against a response Cuisine [Italian(4)] leaves Italian enabled with 4 and
     * Thai disabled with 0.
     */
    private void setDisabledFilters(ArrayList<MerchantFilter> master, ArrayList<MerchantFilter> detail) {
        for(int i = 0 ; i < master.size();i++){
            if(detail.contains(master.get(i))) {
                MerchantFilter merchantFilter = master.get(i);
                merchantFilter.isEnable = true;
                merchantFilter.isDisabled = false;
                int index = detail.indexOf(master.get(i));
                merchantFilter.count = detail.get(index).count;
                ArrayList<FilterOption> detailsFilterOption = detail.get(index).filterOptions;
                ArrayList<FilterOption> masterFilterOption = master.get(i).filterOptions;

                if(masterFilterOption != null && masterFilterOption.size() > 0 && detailsFilterOption != null && detailsFilterOption.size() > 0){
                    for (int j = 0 ; j < masterFilterOption.size() ;j++){
                        if(detailsFilterOption.contains(masterFilterOption.get(j))){
                            FilterOption filterOption = masterFilterOption.get(j);
                            filterOption.isEnabled = true ;
                            filterOption.isDisabled = false ;
                            int index1 = detailsFilterOption.indexOf(filterOption);
                            filterOption.count = detailsFilterOption.get(index1).count;
                            ArrayList<FilterOption> detailFilterOptionDepth1 = detailsFilterOption.get(index1).filterOptions ;
                            ArrayList<FilterOption> masterFilterOptionDepth1 = masterFilterOption.get(j).filterOptions;
                            if(masterFilterOptionDepth1 != null && masterFilterOptionDepth1.size() > 0 && detailFilterOptionDepth1 != null && detailFilterOptionDepth1.size() > 0){
                                for (int k = 0; k < masterFilterOptionDepth1.size() ; k++){
                                    if(detailFilterOptionDepth1.contains(masterFilterOptionDepth1.get(k))){
                                        FilterOption filterOptionDepth2 = masterFilterOptionDepth1.get(k);
                                        filterOptionDepth2.isEnabled = true ;
                                        filterOptionDepth2.isDisabled = false ;
                                        int index2  = detailFilterOptionDepth1.indexOf(filterOptionDepth2);
                                        filterOptionDepth2.count = detailFilterOptionDepth1.get(index2).count;
                                    }else{
                                        FilterOption filterOptionDepth2 = masterFilterOptionDepth1.get(k);
                                        filterOptionDepth2.isEnabled = false ;
                                        filterOptionDepth2.isDisabled =  true ;
                                        // A missing "All" row keeps its applied flag and takes the
                                        // parent's count from the response; any other missing
                                        // child is unapplied with count 0.
                                        if(AppUtil.isNotNullOrEmpty(filterOptionDepth2.key) && !filterOptionDepth2.key.equalsIgnoreCase("all"))
                                            filterOptionDepth2.isApplied = false ;
                                        if(AppUtil.isNotNullOrEmpty(filterOptionDepth2.key) && filterOptionDepth2.key.equalsIgnoreCase("all"))
                                            filterOptionDepth2.count = detailsFilterOption.get(index1).count;
                                        else
                                            filterOptionDepth2.count = 0 ;
                                    }

                                }

                            }else if(masterFilterOptionDepth1 != null && masterFilterOptionDepth1.size() > 0){
                                    // The response option has no children, so "All" takes the
                                    // parent count just copied and every other child is disabled.
                                    for(FilterOption fo : masterFilterOptionDepth1){
                                        if(AppUtil.isNotNullOrEmpty(fo.key) && fo.key.equalsIgnoreCase("all"))
                                            fo.count = masterFilterOption.get(j).count;
                                        else{
                                            fo.isEnabled = false;
                                            fo.isDisabled = true;
                                            fo.isApplied = false ;
                                            fo.count = 0 ;
                                        }

                                    }
                            }

                        }else{
                            // The option is absent from the response, so it and all its children
                            // are disabled and cleared.
                            FilterOption filterOption = masterFilterOption.get(j);
                            filterOption.isEnabled = false ;
                            filterOption.isDisabled = true ;
                            filterOption.isApplied = false ;
                            filterOption.count = 0 ;
                            ArrayList<FilterOption> masterFilterOptionDepth1 = filterOption.filterOptions;
                            if(masterFilterOptionDepth1 != null && masterFilterOptionDepth1.size() > 0){
                                for(FilterOption fo : masterFilterOptionDepth1){
                                    fo.isEnabled = false;
                                    fo.isDisabled = true;
                                    fo.isApplied = false ;
                                    fo.count = 0 ;
                                }
                            }
                        }
                    }
                }else if(masterFilterOption != null && masterFilterOption.size() > 0){
                    // The main filter came back without options, so every local option and child
                    // is disabled.
                    for (FilterOption fo : masterFilterOption){
                        fo.count = 0 ;
                        fo.isEnabled = false;
                        fo.isDisabled = true;
                        fo.isApplied = false ;
                        ArrayList<FilterOption> masterFilterOptionDepth1 = fo.filterOptions;
                        if(masterFilterOptionDepth1 != null && masterFilterOptionDepth1.size() > 0){
                            for( FilterOption fo1 : masterFilterOptionDepth1){
                                fo1.count = 0 ;
                                fo1.isDisabled = true ;
                                fo1.isEnabled = false ;
                                fo1.isApplied = false ;
                            }
                        }

                    }
                }

            }else{
                // The main filter is absent from the response, so the whole tree under it is
                // disabled and unapplied; the main filter's own count is left as it was.
                MerchantFilter merchantFilter = master.get(i);
                merchantFilter.isEnable = false;
                merchantFilter.isDisabled = true;
                merchantFilter.isApplied = false ;
                ArrayList<FilterOption> masterFOL1 = merchantFilter.filterOptions;
                if(masterFOL1 != null && masterFOL1.size() > 0){
                    for(FilterOption fo1 : masterFOL1){
                        fo1.isEnabled = false ;
                        fo1.isDisabled = true ;
                        fo1.count = 0 ;
                        fo1.isApplied = false ;
                        ArrayList<FilterOption> masterFOL2 = fo1.filterOptions;
                        if(masterFOL2 != null && masterFOL2.size() > 0){
                            for(FilterOption fo2 : masterFOL2){
                                fo2.isEnabled = false ;
                                fo2.isDisabled = true ;
                                fo2.isApplied = false ;
                                fo2.count = 0 ;
                            }
                        }
                    }
                }

            }

        }

        // Final pass that derives isDisabled from the enabled flags at every level, so the two
        // flags never disagree.
        for (MerchantFilter merchantFilter : master){
            if(merchantFilter.isEnable)
                merchantFilter.isDisabled = false ;
            else
                merchantFilter.isDisabled = true ;
            ArrayList<FilterOption> masterFOL1 = merchantFilter.filterOptions;
            if(masterFOL1 != null && masterFOL1.size() > 0){
                for(FilterOption fo1 : masterFOL1){
                    if(fo1.isEnabled)
                        fo1.isDisabled = false ;
                    else
                        fo1.isDisabled = true ;
                    ArrayList<FilterOption> masterFOL2 = fo1.filterOptions;
                    if(masterFOL2 != null && masterFOL2.size() > 0){
                        for(FilterOption fo2 : masterFOL2){
                            // "All" rows are forced enabled here even when the loop above disabled
                            // them.
                            if(AppUtil.isNotNullOrEmpty(fo2.key) && fo2.key.equalsIgnoreCase("all")){
                                fo2.isEnabled = true ;
                                fo2.isDisabled = false ;
                                }
                            if(fo2.isEnabled)
                                fo2.isDisabled = false ;
                            else
                                fo2.isDisabled = true ;
                        }
                    }
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter results from reaching a destroyed activity.
        if(filterPresenter != null)
            filterPresenter.detachView();
    }

    /**
     * Expands every group of the current option adapter; nothing happens before the first adapter
     * exists.
     */
    public void expandAll(){
        if (filterExpandableAdapter != null) {
            int count = filterExpandableAdapter.getGroupCount();
            for (int i = 0; i < count; i++){
                activityFiltersBinding.containerFilter.expandGroup(i);
            }
        }
    }
}
