/*
 * Shows the signed-in user's purchase groups as a vertical list under a header that stays hidden
 * until the list is set. For a signed-out user, onCreate starts the login screen for a result, and
 * onActivityResult then builds the UI, closes this screen, or clears the task and opens
 * SFActivity. attachPresenter creates the presenter lazily. It is reattached in onStart,
 * onNewIntent and initUI, and detached in onStop and onDestroy. The presenter drives the screen
 * through the callback methods, such as showListAndSetAdapter, showErrorMessage, trackScreen and
 * exit. The trackingObjects instance is shared with the presenter, and its collected items are
 * sent and cleared on every pause.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ActivityMyPurchasesBinding;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class MyPurchasesActivity extends AppBaseActivity implements MyPurchaseMVPCallback {
	private NB_TextView getawaysTab, wishlistTab, homeTab, moreTab, purchasesTab;
	RelativeLayout header;
	private HeaderManager headerManager;
	ActivityMyPurchasesBinding activityMyPurchasesBinding;
	private MyPurchasePresenter presenter;
	private GA_TrackingObjects trackingObjects;
	/**
	 * Starts false and is set by trackScreen, so screen views are only re-sent from onStart after
	 * the first one has been tracked.
	 */
	public boolean isScreenViewTrackEnabled = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addContentToHeaderLayout(R.layout.header, R.layout.activity_my_purchases, true);
		activityMyPurchasesBinding = DataBindingUtil.bind(findViewById(R.id.activity_purchases));
		header = findViewById(R.id.header_view);
		trackingObjects = new GA_TrackingObjects();
		// header view will be visible after loading is complete
		if (header != null) {
			header.setVisibility(View.GONE);
		}
		setLastSelectedText(3, null);
		// A signed-out user gets no UI yet; initUI runs later from onActivityResult once the login
		// returns.
		if (!PreferenceKeeper.isUserLogedIn()) {
			Intent loginIntent = new Intent(this, LoginActivity.class);
			loginIntent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_MY_PURCHASES_SCREEN);
			loginIntent.putExtra("donotshowskip", true);
			loginIntent.putExtra("showfootertabs", true);
			startActivityForResult(loginIntent, AppConstant.RequestCodes.REQUEST_CODE_MY_PURCHASES_SCREEN);
		} else {
			initUI();
		}
	}

	@Override
	protected void onNewIntent( Intent intent) {
		super.onNewIntent(intent);
		attachPresenter();
		initUI();
	}


	@Override
	public void handleOffileStart() {
		// Only acts when offline; with a network this callback does nothing.
		if (! AppUtil.getInstance().isNetworkAvailable(this)) { // if no network connection
			// The cache key is the customer ID followed by "purchasegroups", so each customer
			// reads back only their own cached groups.
			MyPurchaseModel purchaseModelsFromPref= (MyPurchaseModel) PreferenceKeeper.getPurchaseGroupList(PreferenceKeeper.getCustomerID() + "purchasegroups");
			if(purchaseModelsFromPref!=null && purchaseModelsFromPref.purchaseGroups!=null && purchaseModelsFromPref.purchaseGroups.size()>0){
				MyPurchaseAdapter purchaseAdapter = new MyPurchaseAdapter(purchaseModelsFromPref.purchaseGroups, MyPurchasesActivity.this);
				showListAndSetAdapter(purchaseAdapter);
			}
			else{
				// Offline with no cached groups leaves nothing to show, so the screen closes.
				finish();
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		attachPresenter();

		if (isScreenViewTrackEnabled) {
			trackScreen();
		}
	}

	/**
	 * Covers three cases: it creates and attaches a missing presenter, reattaches a detached one,
	 * and leaves an attached one alone. Repeated calls from onStart, onNewIntent and initUI are
	 * therefore harmless.
	 */
	private void attachPresenter() {
		if (presenter != null && !presenter.isViewAttached()) {
			presenter.attachView(this);
		} else if (presenter == null) {
			// The same trackingObjects instance is handed to the presenter, so items it records
			// are the ones trackObjects later sends.
			presenter = new MyPurchasePresenter(trackingObjects);
			presenter.attachView(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		trackObjects();
	}

	/**
	 * Sends the collected objects and then clears them, so each pause reports only what was
	 * gathered since the previous pause.
	 */
	private void trackObjects(){
		if(trackingObjects!=null && !trackingObjects.isEmpty){
			AppTrackerUtils.trackScrolledObjects(this,"my purchase groups",null,trackingObjects);
			trackingObjects.clear();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		detachPresenter();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		detachPresenter();
	}

	/**
	 * Keeps the presenter instance after detaching, so the next onStart reattaches it instead of
	 * building a new one.
	 */
	private void detachPresenter() {
		if (presenter != null) {
			presenter.detachView();
		}
	}

	private void initUI() {
		attachPresenter();
		// The presenter is non-null here because attachPresenter creates it when it is missing.
		presenter.startUI();
	}

	/**
	 * Runs each time a list is shown, building a fresh HeaderManager with the purchases title.
	 */
	private void initHeader() {
		headerManager = new HeaderManager(this);
		headerManager.showCenterHeading(getResources().getString(R.string.txt_purchases));
	}

	@Override
	public void onBackPressed() {
		// When isLastActivity reports no other activity beneath this one, back opens SFActivity
		// without an animation instead of leaving the app.
		if (isLastActivity(this)) {
			isBackPress = true;
			startActivity(new Intent(this, SFActivity.class));
			finish();
			this.overridePendingTransition(0, 0);

		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled login closes this screen. Any other result needs the user to be signed in
		// and data to be non-null. Otherwise finishAffinity clears this task's activities and
		// SFActivity opens.
		if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_MY_PURCHASES_SCREEN) {
			if (resultCode == RESULT_CANCELED) {
				finish();
			} else {
				if (PreferenceKeeper.isUserLogedIn() && data != null) {
					initUI();
				} else {
					ActivityCompat.finishAffinity(this);
					startActivity(new Intent(this, SFActivity.class));
					finish();
				}
			}
		}
	}

	@Override
	public void exit() {
		finish();
	}

	@Override
	public void showErrorMessage(String errorObject) {
		AppUtil.showText(this, errorObject);
	}

	@Override
	public void trackScreen() {
		AppTracker.getTracker(this).trackScreen("my purchase groups", null, null, this);
		// Enables the re-tracking in onStart for later returns to this screen.
		isScreenViewTrackEnabled = true;

	}

	@Override
	public void showListAndSetAdapter(MyPurchaseAdapter listAdapter) {

		// Reveals the header hidden in onCreate now that content is ready.
		if (header != null) {
			// the header layout will be visible
			header.setVisibility(View.VISIBLE);
		}
		initHeader();
		activityMyPurchasesBinding.lvPurchaseType.setVisibility(View.VISIBLE);
		// A new vertical, non-reversed layout manager is set on every call along with the adapter.
		activityMyPurchasesBinding.lvPurchaseType.setLayoutManager((new LinearLayoutManager(this, RecyclerView.VERTICAL, false)));
		activityMyPurchasesBinding.lvPurchaseType.setAdapter(listAdapter);
	}

	@Override
	public Context getContext() {
		return this;
	}
}
