/*
 * Lets the user choose the city the store front uses, either by granting fine-location permission
 * and taking a device location reading, or by picking from a popular-city list or a debounced text
 * search. At startup a stored "seen" flag decides whether the permission page or the
 * city-selection page is shown. A LocationPresenter fetches city lists and search results and
 * calls back into setLocationListResponse, setLocationSearchResult and their error methods.
 * Permission, settings-prompt and location results flow through onPermissionsGranted,
 * onActivityResult and onUpdateLocation. Every successful choice ends in
 * sendLocationResulttoStoreFront, which saves the city to PreferenceKeeper, returns result 2121
 * with a cityId extra and finishes.
 */
package com.mellatra.nearbuymobile.feature.location;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ActivityLocationBinding;
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.LocationUtil;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

/**
 * Serves as the view for LocationPresenter, as the receiver of LocationUtil location callbacks,
 * and as the global-layout observer used to detect the soft keyboard.
 */
public class LocationActivity extends RuntimePermissionsActivity implements LocationUtil.LocationCallBack, ViewTreeObserver.OnGlobalLayoutListener, LocationSearchCallBack {
	private static final String TAG = "LocationActivity";
	/**
	 * Returned by onBackPressed when no city is stored yet, meaning the stored city id is null or
	 * equals "No Location" ignoring case.
	 */
	public static final int RESULT_CODE_BACK = -10;
	/**
	 * Debounce delay in milliseconds for search requests, read in onCreate from the
	 * location_api_call_time integer resource.
	 */
	private int locationApiCallTime;
	/**
	 * Holds pending search runnables tagged with a string token, so that a later keystroke can
	 * cancel them.
	 */
	private Handler requestDelayHandler;
	private LocationPresenter locationPresenter;
	private ActivityLocationBinding activityLocationBinding;
	/**
	 * Set only when the launching intent carries the food-delivery extra; onTertiaryItemClick then
	 * cancels the screen instead of offering the skip dialog.
	 */
	private String requestCreator;
	private LocationUtil locationUtil;

	/**
	 * 0 while the permission page is shown and 1 once the city-selection page is shown; it only
	 * picks the analytics labels in onPermissionsGranted and onActivityResult.
	 */
	private int pageType = 0;

	/**
	 * Positive button of the skip dialog, which asks for the permission again instead of skipping.
	 */
	View.OnClickListener positiveCTAClick = view->{
		requestLocationPermission(view);
	};

	private void requestLocationPermission(View view) {
			// The rationale message and request code go to RuntimePermissionsActivity, and the
			// onPermissionsGranted and onPermissionNotGranted overrides handle the answer.
			requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION, true);
	}

	/**
	 * Secondary button of the skip dialog: it switches to the city-selection page and marks the
	 * location screen as seen, so later launches open straight on that page.
	 */
	View.OnClickListener skipClick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			pageType = 1;
			// With no city stored there is no earlier choice to return to, so the close button is
			// hidden.
			if(PreferenceKeeper.getCityId() == null || PreferenceKeeper.getCityId().equalsIgnoreCase("No Location")){
				activityLocationBinding.crossButton.setVisibility(View.INVISIBLE);
			}
			AppTracker.getTracker(LocationActivity.this).setNavigation("deny permission");
			AppTracker.getTracker(LocationActivity.this).trackScreen("location selection",null,null,LocationActivity.this);
			activityLocationBinding.containerPreLocationSelection.setVisibility(View.GONE);
			activityLocationBinding.containerLocationSelection.setVisibility(View.VISIBLE);
			activityLocationBinding.layoutHeader.setVisibility(View.VISIBLE);
			PreferenceKeeper.setLocationSeen(true);
			// An expiry of 0 means no list has been cached; otherwise the cached list is reused
			// until the stored expiry time has passed.
			if (PreferenceKeeper.getLocationListExpiry() == 0 || PreferenceKeeper.getLocationListExpiry() < System.currentTimeMillis()) {
				locationPresenter.getPopularCitiesApi();
			} else {
				updateLocationList(PreferenceKeeper.getLocationListResult(LocationActivity.this));
			}
		}
	};



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithoutHeader(R.layout.activity_location);

		View rootLayout;

		rootLayout = findViewById(R.id.activity_location);
		// The layout is already inflated by setContentViewWithoutHeader, so the binding attaches
		// to the existing root view instead of inflating it again.
		activityLocationBinding = DataBindingUtil.bind(rootLayout);
		activityLocationBinding.setClickHandler(new ClickHandler());
		activityLocationBinding.setLocationScreen(StaticStringPrefHelper.getInstance().getLocationScreen());
		activityLocationBinding.setContext(this);

		// Underlined copy of the tertiary call-to-action text, set on tvLocationAction2 further
		// down.
		SpannableString content = new SpannableString(activityLocationBinding.getLocationScreen().tertiaryCtaText);
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

		locationPresenter = new LocationPresenter();
		// Same guard as in onStart, so the presenter is not attached twice.
		if (!locationPresenter.isViewAttached()) {
			locationPresenter.attachView(this);
		}
		activityLocationBinding.tvLocationAction2.setText(content);

		// Users who have already seen the permission page land directly on city selection, with
		// the same cache-or-fetch choice that skipClick makes.
		if (PreferenceKeeper.isLocationSeen()) {
			pageType = 1;
			activityLocationBinding.containerPreLocationSelection.setVisibility(View.GONE);
			activityLocationBinding.containerLocationSelection.setVisibility(View.VISIBLE);
			activityLocationBinding.layoutHeader.setVisibility(View.VISIBLE);
			AppTracker.getTracker(this).setNavigation("location dropdown");
			AppTracker.getTracker(this).trackScreen("location selection",null,null,this);
			if (PreferenceKeeper.getLocationListExpiry() == 0 || PreferenceKeeper.getLocationListExpiry() < System.currentTimeMillis()) {
				locationPresenter.getPopularCitiesApi();
			} else {
				updateLocationList(PreferenceKeeper.getLocationListResult(LocationActivity.this));
			}
		}
		else{
			AppTracker.getTracker(this).trackScreen("location permission",null,null,this);
			pageType = 0;
		}
		// Created before initListener because the text watcher's searches post to this handler.
		requestDelayHandler = new Handler();
		initListener();
		locationUtil = new LocationUtil();
		locationUtil.init(this);
		locationApiCallTime = getResources().getInteger(R.integer.location_api_call_time);
		// Intent extras choose the heading and info texts. The delivery extra also sets
		// requestCreator and replaces the tertiary text. The merchant-detail extra picks its info
		// text by whether device location is enabled. Any other launch uses the default texts.
		if (getIntent() != null && getIntent().hasExtra("zomato_food_delivery")) {
			requestCreator = "zomato_food_delivery";
			activityLocationBinding.tvLocationHeading.setText(StaticStringPrefHelper.getInstance().getLocationScreen().zomatoFoodDeliveryTitle);
			activityLocationBinding.tvLocationAction2.setText(StaticStringPrefHelper.getInstance().getLocationScreen().zomatoTertiartCTAText);
			activityLocationBinding.tvLocationAction2.showUnderLine();
			if(AppUtil.isLocationEnabled(LocationActivity.this)){
				activityLocationBinding.tvLocationInfo.setText(StaticStringPrefHelper.getInstance().getLocationScreen().zomatoFoodDeliverySubitle);
			}else{
				activityLocationBinding.tvLocationInfo.setText(StaticStringPrefHelper.getInstance().getLocationScreen().zomatoFoodDeliverySubitle);
			}
		} else if (getIntent() != null && getIntent().hasExtra("mrchntDtl")) {
				activityLocationBinding.tvLocationHeading.setText(StaticStringPrefHelper.getInstance().getLocationScreen().primaryTitleFromMerchantDetail);
				if(AppUtil.isLocationEnabled(LocationActivity.this)){
					activityLocationBinding.tvLocationInfo.setText(StaticStringPrefHelper.getInstance().getLocationScreen().infoTextAccessOffFromMerchantDetail);
				}else{
					activityLocationBinding.tvLocationInfo.setText(StaticStringPrefHelper.getInstance().getLocationScreen().infoTextLocationOffFromMerchantDetail);
				}
		}
		else
		{
			activityLocationBinding.tvLocationHeading.setText(StaticStringPrefHelper.getInstance().getLocationScreen().primaryTitle);
			activityLocationBinding.tvLocationInfo.setText(StaticStringPrefHelper.getInstance().getLocationScreen().infoText);
		}
	}

	/**
	 * Target of the layout's data-binding click expressions; each method serves one button.
	 */
	public class ClickHandler {

		public void onSecondaryButtonClick(View v) {
			requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION, true);
		}

		/**
		 * When the screen was launched for food delivery, this cancels with RESULT_CANCELED.
		 * Otherwise a themed dialog offers either retrying the permission (positiveCTAClick) or
		 * skipping to manual selection (skipClick).
		 */
		public void onTertiaryItemClick(View v) {
			if ( AppUtil.isNotNullOrEmpty(requestCreator) && requestCreator.equals("zomato_food_delivery")) {
				setResult(RESULT_CANCELED);
				finish();
			} else {
				MessageHandler.getThemeAlertDialog(LocationActivity.this, 0, null, StaticStringPrefHelper.getInstance().getLocationScreen().locationSkipDialogHeader, StaticStringPrefHelper.getInstance().getLocationScreen().locationSkipDialogMessage, StaticStringPrefHelper.getInstance().getLocationScreen().locationSkipDialogPrimaryCTA, positiveCTAClick, StaticStringPrefHelper.getInstance().getLocationScreen().locationSkipDialogSecondaryCTA, skipClick);
			}
		}

		public void onCrossClick(View view) {
			onBackPressed();
		}

		/**
		 * Only hides the keyboard and swaps the icons; the rest of the search reset happens in
		 * onGlobalLayout once the keyboard has closed.
		 */
		public void onSearchBackClick(View view) {
			AppUtil.hideKeyBoard(getBaseContext(), activityLocationBinding.searchEditText);
			activityLocationBinding.backSearchArrowIcon.setVisibility(View.GONE);
			activityLocationBinding.searchIcon.setVisibility(View.VISIBLE);
		}

		public void onSearchCrossClick(View view) {
			// Clearing the text fires afterTextChanged with empty text, which hides the cross and
			// the suggestions; focusSearchEditBox then restores the focused look.
			activityLocationBinding.searchEditText.clearComposingText();
			activityLocationBinding.searchEditText.setText("");
			focusSearchEditBox();
		}
	}

	private void initListener() {
		activityLocationBinding.searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Registers the activity as a global-layout listener, so onGlobalLayout can tell
				// from the layout size whether the keyboard is open or closed.
				activityLocationBinding.containerLocationSelection.getViewTreeObserver().addOnGlobalLayoutListener(LocationActivity.this);
				if (b) {
					focusSearchEditBox();
				}
			}
		});
		activityLocationBinding.searchEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				focusSearchEditBox();
			}
		});
		activityLocationBinding.searchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Empty text hides the suggestions and sends nothing; any other text schedules a
				// debounced search.
				if (TextUtils.isEmpty(editable)) {
					activityLocationBinding.searchCrossButton.setVisibility(View.GONE);
					activityLocationBinding.suggestionListContainer.setVisibility(View.GONE);
				} else {
					activityLocationBinding.searchEditText.setCursorVisible(true);
					sendRequest("locationSearch", editable.toString(), locationApiCallTime);
					// The cross is shown only while no search is in progress, because the progress
					// bar takes its place once a request starts.
					if (activityLocationBinding.progressBarSearch.getVisibility() == View.GONE)
						activityLocationBinding.searchCrossButton.setVisibility(View.VISIBLE);
				}
			}
		});

		activityLocationBinding.listLocationSuggestions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// The suggestions adapter holds Division items, which are passed on as the chosen
				// city.
				if (parent.getAdapter() != null) {
					Division division = (Division) parent.getAdapter().getItem(pos);
					updateStoreFrontLocation(division);
				}
			}
		});
	}

	// Debounces search calls: a pending request with the same token is dropped before a new one is scheduled.
	public synchronized void sendRequest(final String typeOfMsg, final String text, int delay) {
		// Empty text returns without cancelling or scheduling anything.
		if (!TextUtils.isEmpty(text)) {
			removeDelayedCalls(typeOfMsg);
			Runnable worker = new Runnable() {
				public void run() {
					// Runs on the handler's thread when the delay expires; the progress bar
					// replaces the cross until setLocationSearchResult or setLocationSearchError
					// restores it.
					activityLocationBinding.searchCrossButton.setVisibility(View.GONE);
					activityLocationBinding.progressBarSearch.setVisibility(View.VISIBLE);
					locationPresenter.locationSearchApi(text);
				}
			};
			// Example: with a 500 ms delay, typing "pu" and then "pun" 200 ms later removes the
			// first runnable, so only "pun" is searched, 500 ms after the last keystroke.
			requestDelayHandler.postAtTime(worker, typeOfMsg, SystemClock.uptimeMillis() + delay);
		}
	}

	private void removeDelayedCalls(String type) {
		requestDelayHandler.removeCallbacksAndMessages(type);
	}

	/**
	 * Gives the search box its focused look: raised card, visible cursor, a cross only when there
	 * is text, and the no-result message hidden.
	 */
	private void focusSearchEditBox() {
		activityLocationBinding.searchEditText.setCursorVisible(true);
		activityLocationBinding.noSearchLayoutText.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(activityLocationBinding.searchEditText.getText())) {
			activityLocationBinding.searchCrossButton.setVisibility(View.VISIBLE);
		} else {
			activityLocationBinding.searchCrossButton.setVisibility(View.GONE);
		}
		activityLocationBinding.searchEditBoxCard.setCardElevation(15);
		activityLocationBinding.nonSearchContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLocationNotFound(){
		showToast("Not able to fetch your location, please select your city",null,null);
	}

	/**
	 * Treats the keyboard as open when the part of the root view below the visible window frame is
	 * more than 15% of the root height. Example: with a root height of 2000 px, a visible bottom
	 * of 1400 gives 600 > 300, so open; a bottom of 1950 gives 50, so closed.
	 */
	public boolean isKeyboardOpen(View activityRootView) {
		Rect r = new Rect();
		activityRootView.getWindowVisibleDisplayFrame(r);
		int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom);
		if (heightDiff > 0.15 * activityRootView.getRootView().getHeight()) {
			return true;
		}
		return false;
	}

	@Override
	public void onGlobalLayout() {
		// Runs on every layout pass of the selection container. With the keyboard open and the
		// search box focused, the header slides away. With the keyboard closed, the search state
		// is fully reset: suggestions dropped, text cleared and header slid back.
		if (isKeyboardOpen(activityLocationBinding.containerLocationSelection)) {
			if (activityLocationBinding.searchEditText.hasFocus()) {
				activityLocationBinding.searchIcon.setVisibility(View.GONE);
				activityLocationBinding.backSearchArrowIcon.setVisibility(View.VISIBLE);
				activityLocationBinding.nonSearchContainer.setVisibility(View.GONE);
				hideHeaderLayout(500);
			}
		} else {
			activityLocationBinding.searchIcon.setVisibility(View.VISIBLE);
			activityLocationBinding.backSearchArrowIcon.setVisibility(View.GONE);
			activityLocationBinding.nonSearchContainer.setVisibility(View.VISIBLE);
			activityLocationBinding.listLocationSuggestions.setAdapter(null);
			activityLocationBinding.noSearchLayoutText.setVisibility(View.GONE);
			activityLocationBinding.suggestionListContainer.setVisibility(View.GONE);
			activityLocationBinding.searchEditText.clearComposingText();
			activityLocationBinding.searchEditText.setText("");
			showHeaderLayout(500);
		}
	}

	/**
	 * Slides the header up by its own height and, as that animation starts, moves the selection
	 * container up by the same amount so the search box takes the header's place.
	 */
	public void hideHeaderLayout(final int duration) {
		activityLocationBinding.layoutHeader.animate().translationY(-activityLocationBinding.layoutHeader.getHeight()).setDuration(duration).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				activityLocationBinding.containerLocationSelection.animate().translationY(-activityLocationBinding.layoutHeader.getHeight()).setDuration(duration).start();
			}

			@Override
			public void onAnimationEnd(Animator animator) {

			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	/**
	 * Reverses hideHeaderLayout: both views return to a translation of 0, and the header is made
	 * visible first in case it was hidden.
	 */
	public void showHeaderLayout(final int duration) {
		activityLocationBinding.layoutHeader.animate().translationY(0).setDuration(duration).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				activityLocationBinding.layoutHeader.setVisibility(View.VISIBLE);
				activityLocationBinding.containerLocationSelection.animate().translationY(0).setDuration(duration).start();
			}

			@Override
			public void onAnimationEnd(Animator animator) {

			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	@Override
	public void onPermissionsGranted(int requestCode, boolean isAlwaysGranted) {
		// Navigation is labelled as a permission grant only when the request came from the
		// permission page.
		if(pageType==0){
			AppTracker.getTracker(this).setNavigation("grant permission");
		}
		Logger.DEBUG("LocationUtil", "PermissionGranted");
			// The callback is set before the settings check so that onUpdateLocation receives the
			// reading; a settings prompt's outcome comes back to onActivityResult under
			// REQUEST_CHECK_SETTINGS.
			locationUtil.setLocationCallBack(this);
			locationUtil.checkLocationSettings(this);
	}

	@Override
	public void onPermissionNotGranted(int requestCode, boolean isDeniedAlways) {
		Logger.DEBUG("LocationUtil", "onPermissionNotGranted" + isDeniedAlways);
		// Only a permanent denial gets a persistent snackbar. Its action opens this app's system
		// settings page, and on return onActivityResult checks the permission again.
		if (isDeniedAlways) {
			Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, Snackbar.LENGTH_INDEFINITE);
			snackbar.setAction("ENABLE", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.setData(Uri.parse("package:" + getPackageName()));
					startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_LOCATION_PERMISSION);
				}
			});
			snackbar.show();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The client is connected only while the activity is started and is disconnected again in
		// onStop.
		if (locationUtil.getGoogleApiClient() != null) {
			locationUtil.getGoogleApiClient().connect();
		}
		if (!locationPresenter.isViewAttached()) {
			locationPresenter.attachView(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (locationUtil.getGoogleApiClient() != null) {
			locationUtil.getGoogleApiClient().disconnect();
		}
		// The presenter is detached here and attached again in onStart, so its attachment follows
		// the started state.
		if (locationPresenter != null) {
			locationPresenter.detachView();
		}
	}

	/**
	 * Every city choice ends here. It saves the id, name, coordinates and max distance, and skips
	 * the analytics city names for the "Near me" pseudo-city. It returns the launching intent with
	 * a cityId extra under result code 2121, updates the analytics client with the location if
	 * there is one and with the city otherwise, then finishes.
	 */
	private void sendLocationResulttoStoreFront(Division division, Location location) {
		PreferenceKeeper.setCityId(division.id);
		PreferenceKeeper.setCityName(division.displayName);
		if (division.displayName != null && !division.displayName.equalsIgnoreCase("Near me")) {
			PreferenceKeeper.setGACityName(division.displayName);
			PreferenceKeeper.setGALocationName(division.displayName);
			PreferenceKeeper.setFBCityName(division.displayName);
		}
		PreferenceKeeper.setLocalityLocation(division.locationLat, division.locationLng);
		PreferenceKeeper.setMaxDistance(division.distance);
		PreferenceKeeper.setlastSelectedLocationId(division.id);
		Intent intent = getIntent();
		intent.putExtra("cityId", division.id);
		setResult(2121, intent);
		if (location != null) {
			((MainApplication) getApplication()).getCleverTap().updateLocation(location);
		} else {
			((MainApplication) getApplication()).getCleverTap().updateCity();
		}
		finish();
	}


	@Override
	public void onUpdateLocation(Location location) {
		Logger.DEBUG("LocationUtil", "onUpdateLocation LocationActivity");

		if (location != null) {
			((MainApplication) getApplication()).getCleverTap().updateLocation(location);
		}
		// A reading counts only when both latitude and longitude are non-zero; otherwise a "not
		// fetched" message is shown. A valid reading becomes a synthetic "Near me" Division with a
		// null distance.
		if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
			if(!PreferenceKeeper.isLocationSeen()){
				PreferenceKeeper.setLocationSeen(true);
			}
			PreferenceKeeper.setLocation(location.getLatitude(),location.getLongitude());
			Division division = new Division();
			division.id = "Near me";
			division.displayName = "Near me";
			division.locationLat = location.getLatitude();
			division.locationLng = location.getLongitude();
			division.distance = null;
			sendLocationResulttoStoreFront(division, location);
		} else {
			showToast(StaticStringPrefHelper.getInstance().getLocationScreen().locationNotFetched, null, null);
		}
	}


	/**
	 * Fallback list taken from the static screen strings, used when neither the API nor the cache
	 * gave a usable list.
	 */
	private void populateCitiesList() {
		LocationListAdapter locationListAdapter = new LocationListAdapter(this,activityLocationBinding.getLocationScreen().popularCities);
		activityLocationBinding.listPopularCities.setAdapter(locationListAdapter);
		activityLocationBinding.listPopularCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				updateStoreFrontLocation(activityLocationBinding.getLocationScreen().popularCities.get(pos));
			}
		});
	}

	/**
	 * Shared handler for popular-city and search-suggestion taps; it passes no Location, so the
	 * analytics client gets a city update.
	 */
	private void updateStoreFrontLocation(Division division) {
		AppTracker.getTracker(this).setNavigation("location");
		sendLocationResulttoStoreFront(division, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// REQUEST_CHECK_SETTINGS returns from the location-settings prompt; on RESULT_OK, updates
		// start and pageType picks the tracking label. REQUEST_CODE_FOR_LOCATION_PERMISSION
		// returns from the app settings page and retries only if fine location is now granted.
		switch (requestCode) {
			case AppConstant.RequestCodes.REQUEST_CHECK_SETTINGS:
				switch (resultCode) {
					case Activity.RESULT_OK:
						Logger.DEBUG(TAG, "User agreed to make required location settings changes.");
						if(pageType==0) {
							showToast("Fetching Location...","location permission","prompt_error");
						}else if(pageType==1){
							showToast("Fetching Location...","location selection","prompt_error");
						}
						locationUtil.startLocationUpdates();
						break;
					case Activity.RESULT_CANCELED:
						Logger.DEBUG(TAG, "User chose not to make required location settings changes.");
						break;
				}
				break;
			case AppConstant.RequestCodes.REQUEST_CODE_FOR_LOCATION_PERMISSION:
				if (AppUtil.checkPermissions(LocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
					locationUtil.setLocationCallBack(this);
					locationUtil.checkLocationSettings(this);
				}
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Three outcomes: with no city stored, the result is RESULT_CODE_BACK; on the selection
		// page without the seen flag, the screen returns to the permission page; otherwise the
		// default back handling runs.
		if (PreferenceKeeper.getCityId() == null || PreferenceKeeper.getCityId().equalsIgnoreCase("No Location")) {
			setResult(RESULT_CODE_BACK);
			finish();
		} else {
			if (activityLocationBinding.containerLocationSelection.getVisibility() == View.VISIBLE && !PreferenceKeeper.isLocationSeen()) {
				activityLocationBinding.containerLocationSelection.setVisibility(View.GONE);
				pageType = 0;
				activityLocationBinding.containerPreLocationSelection.setVisibility(View.VISIBLE);
				activityLocationBinding.layoutHeader.setVisibility(View.GONE);
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	public void setLocationSearchResult(LocationSearchResult result) {
		activityLocationBinding.searchCrossButton.setVisibility(View.VISIBLE);
		activityLocationBinding.progressBarSearch.setVisibility(View.GONE);
		ArrayList<Division> locations = result.locations;
		if (locations != null && locations.size() > 0) {
			activityLocationBinding.suggestionListContainer.setVisibility(View.VISIBLE);
			activityLocationBinding.noSearchLayoutText.setVisibility(View.GONE);
			LocationSearchAdapter locationListAdapter = new LocationSearchAdapter(this, result.locations);
			locationListAdapter.setPrefix(result.prefix);
			activityLocationBinding.listLocationSuggestions.setAdapter(locationListAdapter);
		} else {
			activityLocationBinding.listLocationSuggestions.setAdapter(null);
			activityLocationBinding.suggestionListContainer.setVisibility(View.GONE);
			activityLocationBinding.noSearchLayoutText.setVisibility(View.VISIBLE);
			// The fixed prefix "No result found for " is 20 characters long, so the colour span
			// starting at index 20 covers only the quoted query.
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No result found for " + Html.fromHtml("&ldquo; " + result.prefix + " &rdquo;"));
			int color = getResources().getColor(R.color.black_n);
			spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 20, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			activityLocationBinding.noSearchLayoutText.setText(spannableStringBuilder);
		}

	}

	@Override
	public void setError(ErrorObject errorObject) {

	}

	@Override
	public void setLocationListResponse(LocationListResponse locationListResponse) {
		// Only a non-empty popular-city list is cached and shown; a null or empty response falls
		// back to the static list.
		if (locationListResponse != null && locationListResponse.popularCities != null && locationListResponse.popularCities.size() > 0) {
			if (locationListResponse.refreshTimer != null) {
				// refreshTimer arrives as a duration in milliseconds and is turned into an
				// absolute time: 3600000 received at time T is stored as T + 3600000, the expiry
				// that skipClick and onCreate compare against.
				locationListResponse.refreshTimer = System.currentTimeMillis() + locationListResponse.refreshTimer;
				PreferenceKeeper.setLocationListExpiry(locationListResponse.refreshTimer);
			}
			PreferenceKeeper.setLocationListResult(locationListResponse);
			updateLocationList(locationListResponse);
		} else {
			populateCitiesList();
		}
	}

	@Override
	public void setLocationSearchError(ErrorObject errorObject) {
		// A search failure only restores the cross and hides the progress bar; earlier suggestions
		// stay as they were.
		activityLocationBinding.searchCrossButton.setVisibility(View.VISIBLE);
		activityLocationBinding.progressBarSearch.setVisibility(View.GONE);
	}

	@Override
	public void setLocationListError(ErrorObject errorObject) {
		populateCitiesList();
	}

	/**
	 * Used for both cached and fresh lists; the click listener reads from the same response, so
	 * tap positions match the adapter.
	 */
	private void updateLocationList(LocationListResponse locationListResponse) {
		if (locationListResponse != null && locationListResponse.popularCities != null && locationListResponse.popularCities.size() > 0) {
			LocationListAdapter locationListAdapter = new LocationListAdapter(this, locationListResponse.popularCities);
			activityLocationBinding.listPopularCities.setAdapter(locationListAdapter);
			activityLocationBinding.listPopularCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
					updateStoreFrontLocation(locationListResponse.popularCities.get(pos));
				}
			});
		} else {
			populateCitiesList();
		}
	}
}
