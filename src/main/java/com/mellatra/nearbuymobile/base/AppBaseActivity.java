/*
 * Base activity for the app's screens: it sets up a shared layout with a header, content area and
 * configurable bottom tab bar, and reacts to how the screen was opened. On create it adjusts
 * display density and reports notification opens. It also handles deferred Facebook app links,
 * promo codes and session metadata in the launch URI. It runs the profile, sign-out, favourite,
 * buy-event, notification and Facebook-token calls through ClientGenerator's RequestBuilder and
 * publishes favourite changes on EventBus. A local broadcast receiver, registered in onResume and
 * unregistered in onPause, sends server errors to setSpecificError, which picks a critical-update
 * dialog, a forced sign-out, a maintenance screen or a themed prompt. Subclasses override no-op
 * hooks such as onAppResume, refreshScreen and refreshUIAfterFBConnect to react to these flows.
 */
package com.mellatra.nearbuymobile.base;

import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.config.AppConstant;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.JsonObject;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MaintenanceActivity;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.feature.FBTokenSaveRequest;
import com.mellatra.nearbuymobile.feature.MenusActivity;
import com.mellatra.nearbuymobile.feature.StaticAPICallBack;
import com.mellatra.nearbuymobile.feature.StaticAPIPresenter;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.MyPurchasesActivity;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetailActivity;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListActivity;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPActivity;
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse;
import com.mellatra.nearbuymobile.feature.qRScanning.QRScanActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.PanelMessage;
import com.mellatra.nearbuymobile.feature.transaction.payment.RedirectionDialogBundle;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;
import com.mellatra.nearbuymobile.feature.user.profile.EditProfileActivity;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.helper.Event;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ConnectedAppsForLogin;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.EventUpdateRequest;
import com.mellatra.nearbuymobile.model.FavUnFavResult;
import com.mellatra.nearbuymobile.model.Offers;
import com.mellatra.nearbuymobile.model.ProfileDetail;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.view.AppProgressBar;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.TranslucentOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Implements StaticAPICallBack so a StaticAPIPresenter created by initiateStaticAPIPresenter can
 * deliver side-menu, location-name and error results back into this activity.
 */
public abstract class AppBaseActivity extends AppCompatActivity implements StaticAPICallBack {
    public static Subscription baseSubscription;
    private MainApplication myApp;
    protected boolean isNotToBeTracked = false;
    protected boolean isBackPress;
    public static final String REQUEST_CODE = "requestCode";
    public static final String CHECK_OUT_THIS_DEAL = "Check out this Deal";

    private AppProgressBar appProgressBar;

    public static final int QR_CODE_ACTIVITY = 6;
    protected static final String TAG = AppBaseActivity.class.getSimpleName();
    /**
     * Listeners that replace the default primary and secondary button actions of the error prompt
     * built in handleErrorPrompt; while null, that method builds its own listeners from the
     * error's CTAs.
     */
    public View.OnClickListener errorPrimaryListener;
    public View.OnClickListener errorSecondaryListener;
    protected String locationName;
    private DeviceInfo deviceInfo;
    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;
    private StaticAPIPresenter staticAPIPresenter;
    /**
     * Custom-dimension map reused by all three Facebook login callbacks; each callback clears it
     * before filling it, so no values leak from one login attempt's event into the next.
     */
    private Map<Integer, String> cdHasMap = new HashMap<>();
    /**
     * Read once in onCreate from the stored active-notification list and sent unchanged with every
     * notification "Opened" update, from both onCreate and onNewIntent.
     */
    private String metadata;
    /**
     * Set by addContentToHeaderLayout and setContentViewWithoutHeader to the base layout's parent
     * view; hideViewOnKeyBoardOpen does nothing while it is still null, so one of those must run
     * first.
     */
    private View rootView;

    public AppProgressBar getAppProgressBar() {
        return appProgressBar;
    }

    public void setAppProgressBar(AppProgressBar appProgressBar) {
        this.appProgressBar = appProgressBar;
    }

    public void setErrorPrimaryListener(View.OnClickListener errorPrimaryListener) {
        this.errorPrimaryListener = errorPrimaryListener;
    }

    public void setErrorSecondaryListener(View.OnClickListener errorSecondaryListener) {
        this.errorSecondaryListener = errorSecondaryListener;
    }

    /**
     * Order matters here: density is corrected before any view is inflated, and the notification
     * metadata is loaded before callNotificationUpdateApi needs it. The rest inspects the
     * launching intent: push origin, deferred app link, notification id, promo code, and for
     * merchant detail or MLP screens the session parameters carried in the URI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScaleFactor();
        metadata =PreferenceKeeper.getActiveNotificationsList();

        myApp = (MainApplication) getApplication();

        if (getIntent() != null && getIntent().getBooleanExtra("from_push_notification", false)) {
            AppTracker.getTracker(AppBaseActivity.this).setCdDiscovery("direct");
        }
        // A logged-in user may have no stored customer id; it is restored from the saved user
        // details so later API calls that read getCustomerID receive a value.
        if (PreferenceKeeper.isUserLogedIn() && PreferenceKeeper.getCustomerID() == null) {
            User user = PreferenceKeeper.getUserDetails();
            if (user != null)
                PreferenceKeeper.setCustomerID(user.customerId);
        }
        // Runs asynchronously; when Facebook returns deferred link data, the user source is
        // marked, the target URI is opened as a deep link and this activity finishes, so the
        // link's screen replaces whatever was launched.
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        if (appLinkData != null) {
                            PreferenceKeeper.setUserSourceType("facebook");
                            String deepLink = appLinkData.getTargetUri().toString();
                            AppUtil.openDeepLink(AppBaseActivity.this, deepLink);
                            finish();
                        }
                    }
                });

        // if notification intent is present then notification op api is called.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("notificationID")) {
            String notificationId = intent.getStringExtra("notificationID");
            callNotificationUpdateApi(notificationId, 60, 1, "Opened",metadata);
        }

        // A promoCode query parameter is copied to the clipboard and announced in a dialog that
        // dismisses itself after the configured display time, posted on the dialog's own decor
        // view.
        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getQueryParameter("promoCode") != null) {
            final String code = getIntent().getData().getQueryParameter("promoCode");
            AppUtil.copyTextToClipBoard(null, AppBaseActivity.this, code);
            final Dialog dialog = MessageHandler.getSingleMessageDialog(AppBaseActivity.this, AppUtil.formatMessage(StaticStringPrefHelper.getInstance().getCommonScreen().promoCopyText, code));
            dialog.getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, StaticStringPrefHelper.getInstance().getCommonScreen().promoCopyDialogDisplayTime);
        }
        // Only these two screens collect session metadata. Each query key containing "GA_session_"
        // has that text removed and the rest parsed as an integer, so "GA_session_7=abc" stores 7
        // -> "abc". The remainder must be numeric, or Integer.valueOf throws. The map is stored
        // even when empty, replacing earlier values.
        if (AppBaseActivity.this instanceof MerchantDetailActivity || AppBaseActivity.this instanceof MLPActivity) {
            HashMap<Integer, String> map = new HashMap<>();

            String paramValue;
            if (getIntent() != null && getIntent().getData() != null) {

                Set<String> queryParameterNames = getIntent().getData().getQueryParameterNames();
                if (queryParameterNames != null && queryParameterNames.size() > 0) {
                    for (String key : queryParameterNames) {
                        if (key != null && key.contains("GA_session_")) {
                            paramValue = getIntent().getData().getQueryParameter(key);
                            key = key.replace("GA_session_", "").trim();
                            map.put(Integer.valueOf(key), paramValue);
                        }
                    }

                }

            }
            PreferenceKeeper.setGAAdditionalMetaDataInLinks(map);

        }
    }

    /**
     * Snaps a density lying between two standard buckets up to the higher bucket when it is past
     * the midpoint. Exact bucket values such as 1.0 or 2.0 match no branch and stay unchanged, as
     * does anything at or below 0.75 or at or above 4.0.
     */
    private void setScaleFactor() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float scaleFactor = metrics.density;

        if (scaleFactor > 0.75 && scaleFactor < 1.0f) {
            setDensity(0.75f, 1.0f, metrics);
        } else if (scaleFactor > 1 && scaleFactor < 1.5f) {
            setDensity(1.0f, 1.5f, metrics);
        } else if (scaleFactor > 1.5f && scaleFactor < 2.0f) {
            setDensity(1.5f, 2.0f, metrics);
        } else if (scaleFactor > 2 && scaleFactor < 3.0f) {
            setDensity(2.0f, 3.0f, metrics);
        } else if (scaleFactor > 3 && scaleFactor < 4.0f) {
            setDensity(3.0f, 4.0f, metrics);
        }
    }

    /**
     * Example: a density of 2.75 between 2.0 and 3.0 exceeds the midpoint 2.5, so it becomes 3.0
     * and is written into the resource metrics used for layout. A density of 2.25 stays as it is,
     * because the resources are left untouched.
     */
    private void setDensity(float x, float y, DisplayMetrics metrics) {
        if (metrics.density > ((x + y) / 2)) {
            metrics.density = y;
            getResources().getDisplayMetrics().setTo(metrics);
        }
    }

    /**
     * Must be called by a subclass before callSideMenuApi, callXmppAccountCreation or
     * getLocationNameApi do anything; each of them skips its work while the presenter is null.
     * onDestroy detaches it.
     */
    public void initiateStaticAPIPresenter() {
        staticAPIPresenter = new StaticAPIPresenter();
        staticAPIPresenter.attachView(AppBaseActivity.this);
    }

    /**
     * A notification tapped while this activity already exists arrives here rather than in
     * onCreate, so the same "Opened" update is repeated. From Android 12 the click is also
     * reported to CleverTap with the intent extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra("notificationID")) {
            String notificationId = intent.getStringExtra("notificationID");
            callNotificationUpdateApi(notificationId, 60, 1, "Opened",metadata);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            CleverTapAPI.getDefaultInstance(getApplicationContext()).pushNotificationClickedEvent(intent.getExtras());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Shows a pending redirection panel once and then clears it from preferences, unless the
     * bundle asks to navigate to the last activity. Any exception while reading or showing it also
     * clears the bundle, so a broken bundle is not retried on every start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            RedirectionDialogBundle redirectionDialogBundle = PreferenceKeeper.getRedirectionDialogBundle(AppBaseActivity.this);
            if (redirectionDialogBundle != null) {
                PanelMessage panelObj = redirectionDialogBundle.panelMessage;
                if (panelObj != null && !redirectionDialogBundle.navigateToLastActivity) {
                    MessageHandler.getThemeAlertDialog(AppBaseActivity.this, 0, null, panelObj.title, panelObj.description, panelObj.nextStep, null, null, null);
                    PreferenceKeeper.setRedirectionDialogBundle(AppBaseActivity.this, null);
                }
            }

        } catch (Exception e) {
            PreferenceKeeper.setRedirectionDialogBundle(AppBaseActivity.this, null);
        }
    }

    public void showToast(String message, String gravity) {
        if (TextUtils.isEmpty(message))
            return;

        MessageHandler.showShortToast(AppBaseActivity.this, message, gravity);
    }

    public void showToast(String message, String gravity, String toastType) {
        if (TextUtils.isEmpty(message))
            return;

        MessageHandler.showShortToast(AppBaseActivity.this, message, gravity, toastType);
    }

    /**
     * The gravity argument is not passed on here; MessageHandler receives the message, toast type
     * and custom-dimension map only.
     */
    public void showToast(String message, String gravity, String toastType, HashMap<Integer, String> cdMap) {
        if (TextUtils.isEmpty(message))
            return;

        MessageHandler.showShortToast(AppBaseActivity.this, message, toastType, cdMap);
    }

    /**
     * Inflates the shared header/content/footer base layout and fills header and content; the
     * footer is hidden. Calling setContentView replaces any earlier content of this activity.
     */
    public void addContentToHeaderLayout(int headerLayout, int contentLayout) {
        setContentView(R.layout.layout_base_with_header);
        rootView = findViewById(R.id.parent);
        setContentToHeaderLayout(rootView, headerLayout, contentLayout, false);
    }

    public void addContentToHeaderLayout(int headerLayout, int contentLayout, boolean isFooterAdd) {
        setContentView(R.layout.layout_base_with_header);
        rootView = findViewById(R.id.parent);
        if (isFooterAdd) findViewById(R.id.footer_tabs).setVisibility(View.VISIBLE);
        else findViewById(R.id.footer_tabs).setVisibility(View.GONE);
        setContentToHeaderLayout(rootView, headerLayout, contentLayout, isFooterAdd);
    }

    /**
     * Rebuilds the bottom tab bar from the footer stored in preferences. tag is the current
     * screen's tab type as returned by getBottomTabType, and it selects which tab is drawn in its
     * selected colours and icon.
     */
    public void setLastSelectedText(int tag, View coachMarkOverlay) {
        StoreFrontResponse.Footer footer = PreferenceKeeper.getFooterResponse(AppBaseActivity.this);
        setConfigurableTabs(footer, tag, coachMarkOverlay);
    }


    /**
     * Returns silently when the layout has no footer_tabs. With no footer or tab list the bar is
     * hidden. Otherwise the bar is cleared and rebuilt, one equally weighted tab per entry.
     */
    private void setConfigurableTabs(StoreFrontResponse.Footer footerObj, int tag, View coachMarkView) {
        LinearLayout llParent = findViewById(R.id.footer_tabs);
        if (llParent == null)
            return;
        if (footerObj == null || footerObj.tabs == null) {
            llParent.setVisibility(View.GONE);
            return;
        }
        llParent.setVisibility(View.VISIBLE);
        llParent.removeAllViews();
        boolean isCoachShown = false;

        for (StoreFrontResponse.BottomNav tabObj : footerObj.tabs) {
            // A null entry ends the whole build at that point, so tabs before it stay shown and
            // later ones are never added.
            if (tabObj == null) {
                return;
            }
            View tab = LayoutInflater.from(AppBaseActivity.this).inflate(R.layout.layout_bottom_nav, null);
            llParent.addView(tab);
            // Width 0 with weight 1 makes every tab take an equal share of the bar, whatever the
            // length of its text.
            tab.getLayoutParams().width = 0;
            ((LinearLayout.LayoutParams) tab.getLayoutParams()).weight = 1.0f;

            ImageView ivTabImage = tab.findViewById(R.id.tabImageView);
            NB_TextView tvTabText = tab.findViewById(R.id.tabTextView);

            if (tag == getBottomTabType(tabObj.type)) {

                KotlinUtils.safeAssign(tvTabText, tabObj.title, tabObj.selectedTextColor);
                KotlinUtils.loadImageFromObject(ivTabImage, tabObj.selectedIcon, 0);
            } else {
                KotlinUtils.safeAssign(tvTabText, tabObj.title, tabObj.textColor);
                KotlinUtils.loadImageFromObject(ivTabImage, tabObj.icon, 0);
            }

            tab.setOnClickListener(v -> {
                if (coachMarkView != null) {
                    coachMarkView.setVisibility(View.GONE);
                }
                handleConfigurableTabClick(tabObj);
            });
            // At most one coach mark is scheduled per rebuild: the first tab that has coach-mark
            // data not yet marked shown in preferences. The 1 second delay lets the tabs get laid
            // out first.
            if (!isCoachShown && tabObj.coachmark != null) {
                if (!PreferenceKeeper.isCoachMarkShownAt("sfBottomNavCoachmark_" + tabObj.type)) {
                    isCoachShown = true;
                    tab.postDelayed(() -> {
                        initBottomNavCoachMark(tab, tabObj, coachMarkView);
                    }, 1000);
                }
            }
        }
    }

    // maps a bottom tab type to its screen type, -1 when unknown
    private int getBottomTabType(String type) {
        if (AppUtil.isNotNullOrEmpty(type)) {
            switch (type) {
                // HOME and HOTELS both map to 0, so both are highlighted as the store front tab
                // and open the store front in handleConfigurableTabClick.
                case "HOME":
                    return 0;
                case "HOTELS":
                    return 0;
                case "FAVOURITES":
                    return 2;
                case "PURCHASES":
                    return 3;
                case "MENU":
                    return 4;
                case "FEED":
                    return 5;
                case "SCAN":
                    return QR_CODE_ACTIVITY;
            }
        }

        return -1;
    }

    /**
     * The tab is recorded as shown before it is displayed, so the coach mark appears at most once
     * per tab type, even if it is later dismissed or fails to lay out. A second 300 ms delay
     * measures the tab on screen. The single-element arrays and AtomicIntegers hold values the
     * lambda writes and then reads.
     */
    private void initBottomNavCoachMark(View view, StoreFrontResponse.BottomNav tabObj, View coachMarkView) {
        if (coachMarkView == null) return;
        final String MARK_AT = "sfBottomNavCoachmark_" + tabObj.type;
        if (PreferenceKeeper.isCoachMarkShownAt(MARK_AT)) {
            return;
        }
        PreferenceKeeper.shownCoachMarkAt(MARK_AT);
        View bottomView = view;
        int[] tabPos = new int[2];
        int[] left = new int[]{0};
        int[] right = new int[]{0};
        int[] top = new int[]{0};
        int[] bottom = new int[]{0};

        AtomicInteger width = new AtomicInteger();
        AtomicInteger height = new AtomicInteger();
        int gap = (int) KotlinUtils.toPx(10, this);
        // Gets the tab's screen rectangle, for example left 270, top 1800, width 270 and height
        // 150, giving right 540 and bottom 1950. It passes that rectangle to launchCoachMark. Any
        // exception during measurement is printed and the coach mark is skipped.
        view.postDelayed(() -> {
            try {
                //Tab Position
                bottomView.getLocationOnScreen(tabPos);

                left[0] = tabPos[0];
                top[0] = tabPos[1];
                width.addAndGet(bottomView.getWidth());
                height.addAndGet(bottomView.getHeight());

                right[0] = tabPos[0] + width.get();
                bottom[0] = tabPos[1] + height.get();
                launchCoachMark(left[0], top[0], right[0], bottom[0], gap, tabObj, coachMarkView);
            } catch (Exception e) {
                e.printStackTrace();

            }

        }, 300);
    }


    /**
     * Fills the overlay with the tab's title, subtitle and description, places its bubble above
     * the tab, and points the arrow at the tab centre. It cuts a highlight for the tab into the
     * translucent overlay. A touch on the overlay only hides it; a touch on the clickable area
     * over the tab also runs the tab's action.
     */
    private void launchCoachMark(int left, int top, int right, int bottom, int gap, StoreFrontResponse.BottomNav tabObj, View coachMarkView) {
        View rlParent = coachMarkView;
        TextView clickableView = coachMarkView.findViewById(R.id.clickableView);
        coachMarkView.setVisibility(View.VISIBLE);
        if (clickableView != null) {
            clickableView.setVisibility(View.VISIBLE);
        }

        coachMarkView.setOnClickListener(v -> {
            if (clickableView != null) clickableView.setVisibility(View.GONE);
            coachMarkView.setVisibility(View.GONE);
        });
        //Set Text in Text View:
        TextView tvTitle = coachMarkView.findViewById(R.id.tvBottomNavTitle);
        TextView tvSubtitle = coachMarkView.findViewById(R.id.tvBottomNavSubtitle);
        TextView tvDescription = coachMarkView.findViewById(R.id.tvBottomNavDescription);

        KotlinUtils.applyTo(tvTitle, tabObj.coachmark.getTitle());
        KotlinUtils.applyTo(tvSubtitle, tabObj.coachmark.getSubTitle());
        KotlinUtils.applyTo(tvDescription, tabObj.coachmark.getDescription());

        // After a short delay the bubble is pinned to the bottom with a margin of the tab height
        // plus half the gap. With a 150 px tab and a 30 px gap the margin is 165, so it sits just
        // above the tab.
        coachMarkView.postDelayed(() -> {
            View llBottomTab = coachMarkView.findViewById(R.id.llSfBottomNavView);
            FrameLayout.LayoutParams bottomTabParams = (FrameLayout.LayoutParams) llBottomTab.getLayoutParams();
            bottomTabParams.gravity = Gravity.BOTTOM;
            bottomTabParams.bottomMargin = ((bottom - top) + (gap / 2));
            coachMarkView.findViewById(R.id.llSfBottomNavView).setLayoutParams(bottomTabParams);
        }, 50);

        // Despite their names, these hold the full width and height of the tab rectangle.
        int halfWidth = (right - left);
        int halfHeight = (bottom - top);
        int halfDiff;
        int tabLeft = left;
        int tabTop = top;
        int tabRight = right;
        int tabBottom = bottom;

        //Calculating left, top, right, bottom margins for the tab
        if (halfWidth > halfHeight) {
            // Trims the longer side equally so the highlight becomes a square centred on the tab.
            // For a 270 by 150 tab at left 270, halfDiff is 60, so the highlight runs from 330 to
            // 480 horizontally and keeps its full height.
            halfDiff = (halfWidth - halfHeight) / 2;
            tabLeft = (left + halfDiff);
            tabRight = (right - halfDiff);
        } else {
            halfDiff = (halfHeight - halfWidth) / 2;
            tabTop = top + halfDiff;
            tabBottom = bottom - halfDiff;
        }

        // The arrow's left margin is the centre of the squared highlight less 6 dp. In the example
        // that is 330 + 75 = 405, minus 6 dp.
        int arrowLeftMargin = tabLeft + ((tabRight - tabLeft) / 2) - (int) KotlinUtils.toPx(6f, this);
        LinearLayout.LayoutParams coachTabArrowParams = (LinearLayout.LayoutParams) coachMarkView.findViewById(R.id.ivBottomNavArrow).getLayoutParams();
        coachTabArrowParams.setMargins(arrowLeftMargin, 0, 0, 0);
        coachMarkView.findViewById(R.id.ivBottomNavArrow).setLayoutParams(coachTabArrowParams);

        if (clickableView != null) {
            FrameLayout.LayoutParams clickableViewParams = (FrameLayout.LayoutParams) clickableView.getLayoutParams();
            clickableViewParams.width = halfWidth;
            clickableViewParams.height = halfHeight;
            clickableViewParams.leftMargin = left;
            // getLocationOnScreen measures from the top of the screen. The status bar height is
            // subtracted so the clickable area lines up with the tab inside the overlay.
            clickableViewParams.topMargin = (top - (DeviceInfo.get(getApplicationContext()).getStatusBarHeight()));
            clickableView.setLayoutParams(clickableViewParams);
            clickableView.setOnClickListener(v -> {
                clickableView.setVisibility(View.GONE);
                coachMarkView.setVisibility(View.GONE);
                handleConfigurableTabClick(tabObj);
            });
        }
        TranslucentOverlay overlayView = coachMarkView.findViewById(R.id.transculentOverlay);
        // The last two values passed to the overlay are 0 and 22 dp, converted to pixels for this
        // display.
        overlayView.setCoordinates(tabLeft, tabTop, tabRight, tabBottom, 0, (int) KotlinUtils.toPx(22f, this));

        Animation animation = AnimationUtils.loadAnimation(AppBaseActivity.this, R.anim.fade_in);
        rlParent.setAnimation(animation);
        coachMarkView.postDelayed(() -> {
            coachMarkView.setVisibility(View.VISIBLE);
            if (clickableView != null) clickableView.setVisibility(View.VISIBLE);
        }, 50);


    }

    /**
     * Navigation is chosen by the tab's mapped type; an empty type falls back to the tab's deep
     * link when it has one. Each tab skips relaunching the screen the user is already on. Other
     * screens are finished by handleBottomTabBack or doFinish, except the store front, which stays
     * as the root.
     */
    public void handleConfigurableTabClick(StoreFrontResponse.BottomNav bottomNav) {
        String tabType = bottomNav.type;
        AppTracker.getTracker(this).setNavigation("bottom nav");
        if (AppUtil.isNotNullOrEmpty(tabType)) {
            switch (getBottomTabType(tabType)) {
                // Store front is opened with NEW_TASK and CLEAR_TOP and no transition animation.
                // The store front activity itself is never finished, because doFinish skips it.
                case 0: {
                    AppTracker.getTracker(AppBaseActivity.this).setNavigation("bottom nav");
                    Intent intent = new Intent(AppBaseActivity.this, SFActivity.class);
                    intent.putExtra("storeType", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    doFinish();
                    break;
                }
                case 1: {
                    AppTracker.getTracker(AppBaseActivity.this).setNavigation("bottom nav");
                    Intent intent = new Intent(AppBaseActivity.this, SFActivity.class);
                    intent.putExtra("storeType", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    handleBottomTabBack();
                    break;
                }
                case 2:
                    if (!PreferenceKeeper.isUserLogedIn()) {
                        AppTracker.getTracker(AppBaseActivity.this).setNavigation("favourites");
                    } else {
                        AppTracker.getTracker(AppBaseActivity.this).setNavigation("bottom nav");
                    }
                    // Favourites and feed both open MerchantListActivity, separated only by the
                    // "ifl" or "isFeedList" extra. Because the check is on the activity class,
                    // being on either list also blocks opening the other from the tab bar.
                    if (!(AppBaseActivity.this instanceof MerchantListActivity)) {
                        Intent merchantListIntent = new Intent(AppBaseActivity.this, MerchantListActivity.class);
                        merchantListIntent.putExtra("ifl", true);
                        startActivity(merchantListIntent);
                        overridePendingTransition(0, 0);
                        handleBottomTabBack();
                    }
                    break;
                case 3:
                    if (!PreferenceKeeper.isUserLogedIn()) {
                        AppTracker.getTracker(AppBaseActivity.this).setNavigation("purchases");
                    } else {
                        AppTracker.getTracker(AppBaseActivity.this).setNavigation("bottom nav");
                    }
                    if (!(AppBaseActivity.this instanceof MyPurchasesActivity)) {
                        Intent intent = new Intent(AppBaseActivity.this, MyPurchasesActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing purchases screen in the
                        // stack; from the login screen the purchases screen is started without
                        // these flags.
                        if (!(AppBaseActivity.this instanceof LoginActivity))
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        handleBottomTabBack();
                    }
                    break;
                case 4:
                    if (!(AppBaseActivity.this instanceof MenusActivity)) {
                        startActivity(new Intent(AppBaseActivity.this, MenusActivity.class));
                        overridePendingTransition(0, 0);
                        handleBottomTabBack();
                    }
                    break;
                case 5:
                    if (!PreferenceKeeper.isUserLogedIn()) {
                        AppTracker.getTracker(AppBaseActivity.this).setNavigation("feed");
                    } else {
                        AppTracker.getTracker(AppBaseActivity.this).setNavigation("bottom nav");
                    }
                    if (!(AppBaseActivity.this instanceof MerchantListActivity)) {
                        Intent merchantListIntent = new Intent(AppBaseActivity.this, MerchantListActivity.class);
                        merchantListIntent.putExtra("isFeedList", true);
                        startActivity(merchantListIntent);
                        overridePendingTransition(0, 0);
                        handleBottomTabBack();
                    }
                    break;
                case QR_CODE_ACTIVITY:
                    if (!(AppBaseActivity.this instanceof QRScanActivity)) {
                        startActivity(new Intent(AppBaseActivity.this, QRScanActivity.class));
                        overridePendingTransition(0, 0);
                        handleBottomTabBack();
                    }
                    break;
                // A type that getBottomTabType does not recognise maps to -1 and lands here. The
                // tab's deep link is opened, even when it is empty, and the current screen then
                // closes.
                default:
                    AppUtil.openDeepLink(this, bottomNav.deeplink);
                    handleBottomTabBack();
                    break;

            }
        } else if (AppUtil.isNotNullOrEmpty(bottomNav.deeplink)) {
            AppUtil.openDeepLink(this, bottomNav.deeplink);
        }
    }

    /**
     * Closes the current screen after a tab switch so tabs do not pile up in the back stack. The
     * store front is kept so back navigation can always return to it.
     */
    public void handleBottomTabBack() {
        if (!(AppBaseActivity.this instanceof SFActivity))
            finish();
    }

    public void onClickHomeButton(NB_TextView ntvHome, NB_TextView ntvWishlist, NB_TextView ntvPurchases, NB_TextView ntvGetaways, NB_TextView ntvMore) {
        AppTracker.getTracker(this).setNavigation("bottom nav");
        Intent storeFrontIntent = new Intent(this, SFActivity.class);
        storeFrontIntent.putExtra("storeType", 0);
        storeFrontIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(storeFrontIntent);
        overridePendingTransition(0, 0);
        doFinish();
    }

    public void doFinish() {
        if (!(AppBaseActivity.this instanceof SFActivity))
            finish();
    }


    /**
     * A header id of 0 hides the header container; a content id of 0 leaves the content area
     * empty. Views are inflated straight into the existing containers, so calling this twice on
     * the same root adds a second copy.
     */
    public void setContentToHeaderLayout(View rootView, int headerLayoutId, int contentLayoutId, boolean isFooterAdd) {
        ViewGroup headerParent  = rootView.findViewById(R.id.headerParent);
        if (headerLayoutId!= 0) {
            LayoutInflater.from(this).inflate(headerLayoutId, headerParent);
        }else {
            headerParent .setVisibility(View.GONE);
        }
        if (contentLayoutId != 0) {
            ViewGroup content = rootView.findViewById(R.id.content);
            LayoutInflater.from(this).inflate(contentLayoutId, content);
        }

        if (isFooterAdd) findViewById(R.id.footer_tabs).setVisibility(View.VISIBLE);
        else findViewById(R.id.footer_tabs).setVisibility(View.GONE);
    }


    public void onClose(View view) {
        onBackPressed();
    }

    /**
     * Same base layout as the header variant but with the header hidden; content is inflated
     * before rootView is captured, and the footer stays hidden.
     */
    protected void setContentViewWithoutHeader(int id) {
        setContentView(R.layout.layout_base_with_header);
        findViewById(R.id.headerParent).setVisibility(View.GONE);

        ViewGroup content = findViewById(R.id.content);

        LayoutInflater.from(this).inflate(id, content);
        rootView = findViewById(R.id.parent);
        findViewById(R.id.footer_tabs).setVisibility(View.GONE);
    }

    protected void setContentViewWithoutHeader(int id, boolean isFooterAdd) {

        setContentView(R.layout.layout_base_with_header);
        findViewById(R.id.headerParent).setVisibility(View.GONE);

        ViewGroup content = findViewById(R.id.content);

        LayoutInflater.from(this).inflate(id, content);
        if (isFooterAdd) findViewById(R.id.footer_tabs).setVisibility(View.VISIBLE);
        else findViewById(R.id.footer_tabs).setVisibility(View.GONE);

        rootView = findViewById(R.id.parent);

    }

    /**
     * Returns before showing the progress bar when no customer id is given. On success the
     * returned customer is saved and becomes the current and last known user id. Then the calling
     * screen is refreshed if it is a profile or refer-a-friend screen. Errors are toasted only on
     * the profile, edit-profile and refer screens.
     */
    public void callUserDetailApi(final Activity activity, String customerId) {
        if (customerId == null) {
            return;
        }

        showProgressBar();

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getProfileApi(customerId, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<ProfileDetail>() {
            @Override
            public void onSuccess(ProfileDetail result) {
                hideProgressBar();
                if (result != null) {

                    PreferenceKeeper.setUserDetails(result.customer);
                    if (result.customer != null) {
                        PreferenceKeeper.setCustomerID(result.customer.customerId);
                        PreferenceKeeper.setLastKnownUserId(result.customer.customerId, AppBaseActivity.this);
                    }

                }

                if (activity instanceof MyProfileActivity) {
                    ((MyProfileActivity) activity).setDataInUI();
                }

                if (activity instanceof ReferFriendActivity) {
                    ((ReferFriendActivity) activity).initData();
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                hideProgressBar();
                if (errorObject != null) {

                    if (activity instanceof EditProfileActivity) {
                        showToast(errorObject.getErrorMessage(), null, "prompt_error");
                    }

                    if (activity instanceof MyProfileActivity) {
                        showToast(errorObject.getErrorMessage(), null, "prompt_error");
                    }

                    if (activity instanceof ReferFriendActivity) {
                        showToast(errorObject.getErrorMessage(), null, "prompt_error");
                    }
                }
            }
        });
    }


    /**
     * Does nothing when no user is logged in. On success the local session is cleared and every
     * activity in the task affinity is finished. A fresh store front is then started. On failure
     * the server's message is shown, or a generic one when it is missing.
     */
    public void callSignOutApi(Activity mActivity) {
        if (PreferenceKeeper.isUserLogedIn()) {
            JsonObject param = new JsonObject();
            RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
            requestBuilder.callSignOutApi(PreferenceKeeper.getCustomerID(), param, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<SuccessModel>() {
                @Override
                public void onSuccess(SuccessModel result) {
                    AppUtil.handleSignOut(mActivity);
                    ActivityCompat.finishAffinity(mActivity);
                    Intent intent = new Intent(mActivity, SFActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(ErrorObject errorObject) {
                    if (errorObject != null && AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage())) {
                        AppUtil.showText(mActivity, errorObject.getErrorMessage());
                    } else {
                        AppUtil.showText(mActivity, getResources().getString(R.string.some_thing_went_wrong));
                    }
                }
            });

        }
    }

    /**
     * Caches the customer's connected login apps in preferences. The progress bar is hidden on
     * both outcomes; on error the server's message is toasted.
     */
    public void callLoginConnectedApps() {
        showProgressBar();
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.getConnectedApps(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<ConnectedAppsForLogin>() {
            @Override
            public void onSuccess(ConnectedAppsForLogin result) {
                hideProgressBar();

                if (result != null) {
                    PreferenceKeeper.setLoginConnectedAppsList(result);
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                hideProgressBar();

                showToast(errorObject.getErrorMessage(), null, "prompt_error");
            }
        });
    }

    public void callSideMenuApi() {
        if (staticAPIPresenter != null)
            staticAPIPresenter.sideMenuAPI();
    }

    /**
     * Requests chat account creation only when stored credentials are missing or lack a jid or
     * password. The presenter must also exist and a logged-in user must have a customer id.
     */
    public void callXmppAccountCreation() {
        if (PreferenceKeeper.getJabberCredentials() == null
                || !AppUtil.isNotNullOrEmpty(PreferenceKeeper.getJabberCredentials().jid)
                || !AppUtil.isNotNullOrEmpty(PreferenceKeeper.getJabberCredentials().password)) {
            if (staticAPIPresenter != null && PreferenceKeeper.isUserLogedIn() && PreferenceKeeper.getCustomerID() != null) {
                staticAPIPresenter.callXmppAccountCreationCall();
            }
        }
    }

    /**
     * The two application flags drive separate hooks: wasInBackground calls the subclass hook
     * onAppResume, and wasInBackgroundForTracking sends the resume analytics event. The error
     * receiver is registered here and removed in onPause, so server error broadcasts are only
     * handled while this screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
         if (myApp.wasInBackground) {
            onAppResume();
        }
        if (myApp.wasInBackgroundForTracking) {
            trackAppResume();
        }

        // Stops the timer started by the previous screen's onPause. Moving between screens
        // therefore passes through onPause and then onResume without leaving the timer running.
        myApp.stopActivityTransitionTimer();

        LocalBroadcastManager.getInstance(this).registerReceiver(handleErrorReceiver,
                new IntentFilter("com.mellatra.nearbuymobile.broadcastapi_error_handler"));

    }

    public void onAppResume() {

    }

    /**
     * Clears the tracking flag first, so the "af_view_home" event is sent once per return from
     * background. The last known user id is attached when one is stored.
     */
    public void trackAppResume() {
        myApp.wasInBackgroundForTracking = false;
        HashMap<String, Object> afCdMap = new HashMap<>();
        if (PreferenceKeeper.getLastKnownUserId(this)!= null) {
            afCdMap.put("af_customer_user_id", PreferenceKeeper.getLastKnownUserId(this));
        }
        AppTracker.getTracker(this).trackAppsFlyer("af_view_home", afCdMap);

    }

    /**
     * The application's transition timer is started unless both background flags are already set.
     * Unregistering the receiver here matches the registration in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!myApp.wasInBackground || !myApp.wasInBackgroundForTracking) {
            ((MainApplication) getApplication()).startActivityTransitionTimer();
        }
        if (handleErrorReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(handleErrorReceiver);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * The presenter is detached before super.onDestroy so it no longer calls back into a destroyed
     * screen. The Facebook token tracker is stopped so it stops reporting token changes to this
     * screen.
     */
    @Override
    protected void onDestroy() {
        if (staticAPIPresenter != null)
            staticAPIPresenter.detachView();
        super.onDestroy();
        if (accessTokenTracker != null) {
            accessTokenTracker.stopTracking();
        }

    }

    /**
     * isBackPress lets subclasses tell a back press apart from other exits. If this screen would
     * be the last one in the app and is not the store front, back opens the store front instead of
     * leaving the app.
     */
    @Override
    public void onBackPressed() {
        isBackPress = true;
        AppTracker.getTracker(this).setNavigation("back");
        if (isLastActivity(AppBaseActivity.this) && !(AppBaseActivity.this instanceof SFActivity)) {
            startActivity(new Intent(this, SFActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        } else
            super.onBackPressed();
    }

    /**
     * Adds a layout listener on the root that compares the window height with the root view's
     * height. A difference larger than the keyboard estimate dimension is treated as an open
     * keyboard, which hides the given footer. Each call adds another listener.
     */
    public void hideViewOnKeyBoardOpen(View footerView) {

        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    () -> {

                        int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
                        if (heightDiff > getResources().getDimension(R.dimen.keyboard_open_estimate_height)) {
                            // a height difference above the estimate means the keyboard is open
                            hideFooterBar(footerView);

                        } else {
                            showFooterBar(footerView);
                        }

                    });
        }
    }

    private void hideFooterBar(View view) {

        if (view != null) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reveals the footer 50 ms later through a new Timer and runOnUiThread, because a view may
     * only be changed on the UI thread. A new Timer is created each time the footer is not yet
     * visible.
     */
    private void showFooterBar(View footerView) {
        if (footerView != null) {
            if (footerView.getVisibility() != View.VISIBLE) {
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                footerView.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                };
                Timer timer = new Timer();
                timer.schedule(timerTask, 50);
            }
        }
    }

    /**
     * True when this activity is the task root. It is also true when the task was started by
     * another app with exactly two activities and this class is on top. An empty task list throws
     * IndexOutOfBoundsException, which is reported as false.
     */
    protected boolean isLastActivity(Activity activity) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);

            boolean isLastActivity = false;
            if (isTaskRoot()) {
                isLastActivity = true;
            } else if (!tasks.get(0).baseActivity.getPackageName().equals(getPackageName()) && tasks.get(0).numActivities == 2) {
                // task was started by another app, so going back would leave the app
                if (tasks.get(0).topActivity.getClassName().equals(activity.getClass().getName())) {
                    isLastActivity = true;
                }
            }
            return isLastActivity;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Logged-out users are sent to login for a result with everything needed to repeat the
     * favourite request afterwards. Logged-in users get the request at once through
     * updateFavState.
     */
    public void handleFilterState(boolean isChecked, String dealId, int favCount, String catId, int pos) {
        if (!PreferenceKeeper.isUserLogedIn()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(REQUEST_CODE, AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE);
            intent.putExtra("ifd", isChecked);
            intent.putExtra("dealId", dealId);
            intent.putExtra("fcnt", favCount);
            intent.putExtra("catid", catId);
            intent.putExtra("isFrmFav", true);
            intent.putExtra("donotshowskip", true);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        } else {
            this.updateFavState(isChecked, dealId, favCount, catId, pos);
        }
    }

    /**
     * Same split as handleFilterState for merchants, with more extras for login to carry back:
     * cell position, merchant flags, price, vertical, deal id, source and primary category.
     */
    public void handleMerchantFilterState(boolean isFav, String merchantId, final int favCount,
                                          String categoryId, int position, boolean isNBMerchant,
                                          Double valueToSumPrice,
                                          String verticalName, String dealId, String source, String priCat) {
        if (!PreferenceKeeper.isUserLogedIn()) {
            AppTracker.getTracker(this).setNavigation("favourite");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(REQUEST_CODE, AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE);
            intent.putExtra("ifd", isFav);
            intent.putExtra("merchantId", merchantId);
            intent.putExtra("fcnt", favCount);
            intent.putExtra("catid", categoryId);
            intent.putExtra("isFrmFav", true);
            intent.putExtra("donotshowskip", true);
            intent.putExtra("cellPos", position);

            intent.putExtra("sm", isNBMerchant);
            intent.putExtra("sm", isNBMerchant);
            intent.putExtra("value_to_sum_price", valueToSumPrice);
            intent.putExtra("vertical", verticalName);
            intent.putExtra("dealId", dealId);
            intent.putExtra("favsrc", source);
            intent.putExtra("merchantprimarycategory", priCat);

            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        } else {
            this.updateMerchantFavState(isFav, merchantId, favCount, categoryId, position, isNBMerchant, valueToSumPrice, verticalName, dealId, source, priCat);
        }
    }

    /**
     * isChecked chooses the favourite or unfavourite call. Both success paths save and post the
     * new state, preferring the server's count over a local estimate. Both error paths post the
     * opposite state with the original count, so the UI rolls back, and show a toast.
     */
    public void updateFavState(final boolean isChecked, final String dealId, final int favCount, String catId, final int pos) {

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        if (isChecked) {
            requestBuilder.callFavApi(PreferenceKeeper.getCustomerID(), dealId, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<FavUnFavResult>() {
                @Override
                public void onSuccess(FavUnFavResult result) {

                    Event.FavUnFavEvent favUnFavEvent;
                    // Example: with favCount 10 and no count in the response, a successful
                    // favourite posts 11. A failed favourite posts 10 with isChecked false, so the
                    // heart is cleared again.
                    if (result != null && result.result != null && result.result.favCount != null) {
                        favUnFavEvent = new Event.FavUnFavEvent(dealId, result.result.favCount, isChecked, pos);
                    } else {
                        favUnFavEvent = new Event.FavUnFavEvent(dealId, favCount + 1, isChecked, pos);
                    }
                    PreferenceKeeper.addRemoveFavDeal(favUnFavEvent);
                    EventBus.getDefault().post(favUnFavEvent);
                }

                @Override
                public void onError(ErrorObject errorObject) {
                    Event.FavUnFavEvent favUnFavEvent = new Event.FavUnFavEvent(dealId, favCount, !isChecked, pos);
                    EventBus.getDefault().post(favUnFavEvent);
                    showToast("We are not able to favourite the deal.\nPlease try again later.", null, null);
                }
            });
        } else {
            requestBuilder.callUnFavApi(PreferenceKeeper.getCustomerID(), dealId, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<FavUnFavResult>() {
                @Override
                public void onSuccess(FavUnFavResult result) {

                    Event.FavUnFavEvent favUnFavEvent;
                    if (result != null && result.result != null && result.result.favCount != null) {
                        favUnFavEvent = new Event.FavUnFavEvent(dealId, result.result.favCount, isChecked, pos);
                    } else {
                        favUnFavEvent = new Event.FavUnFavEvent(dealId, favCount - 1, isChecked, pos);
                    }

                    PreferenceKeeper.addRemoveFavDeal(favUnFavEvent);
                    EventBus.getDefault().post(favUnFavEvent);
                }

                @Override
                public void onError(ErrorObject errorObject) {
                    Event.FavUnFavEvent favUnFavEvent = new Event.FavUnFavEvent(dealId, favCount, !isChecked, pos);
                    EventBus.getDefault().post(favUnFavEvent);
                    showToast("We are not able to unfavourite the deal.\nPlease try again later.", null, null);
                }
            });
        }
    }

    /**
     * Merchant version of updateFavState with the same rollback on error. Success also sends an
     * analytics event with merchant custom dimensions. A successful favourite of a selling
     * merchant additionally logs a Facebook add-to-wishlist event priced with valueToSumPrice in
     * INR.
     */
    public void updateMerchantFavState(final boolean isChecked, final String merchantId,
                                       final int favCount, String categoryId, final int pos,
                                       boolean isSM, Double valueToSumPrice, String verticalName, String dealId,
                                       String favSrc, String priCat) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        if (isChecked) {
            requestBuilder.callFavMerchantApi(PreferenceKeeper.getCustomerID(), merchantId, categoryId, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<FavUnFavResult>() {
                @Override
                public void onSuccess(FavUnFavResult result) {

                    Event.FavUnFavEvent favUnFavEvent;
                    if (result != null && result.result != null && result.result.favCount != null) {
                        favUnFavEvent = new Event.FavUnFavEvent(merchantId, result.result.favCount, isChecked, pos);
                    } else {
                        favUnFavEvent = new Event.FavUnFavEvent(merchantId, favCount + 1, isChecked, pos);
                    }
                    PreferenceKeeper.addRemoveFavDeal(favUnFavEvent);

                    EventBus.getDefault().post(favUnFavEvent);
                    HashMap<Integer, String> map = new HashMap<>();
                    map.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
                    // Merchant-specific dimensions are merged in only when the source is "selling
                    // merchant actions".
                    if (AppUtil.isNotNullOrEmpty(favSrc) && favSrc.equals("selling merchant actions")) {
                        addingMerchantSpecificCDValues(map, merchantId);
                    }
                    if (priCat != null) {
                        map.put(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY, priCat);
                    }
                    // For the two action sources the label is left null; any other source labels
                    // the event "selling" or "nsm" from isSM.
                    if (favSrc != null && (favSrc.equals("selling merchant actions") || favSrc.equals("nsm actions"))) {
                        AppTracker.getTracker(AppBaseActivity.this).trackEvent(favSrc, "favourite", null, null, map, false);
                    } else {
                        AppTracker.getTracker(AppBaseActivity.this).trackEvent(favSrc, "favourite", isSM ? "selling" : "nsm", null, map, false);
                    }
                    // fb_content is a JSON array with a single object holding the merchant id; if
                    // building it fails, the event is still sent without fb_content.
                    if (isSM && AppUtil.isNotNullOrEmpty(merchantId)) {
                        Bundle bundle = new Bundle();
                        try {
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("id", merchantId);
                            jsonArray.put(jsonObject);
                            bundle.putString("fb_content", jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        bundle.putString("fb_content_type", "product");
                        bundle.putString("fb_currency", "INR");
                        AppTracker.getTracker(AppBaseActivity.this).trackFaceBookEvent("fb_mobile_add_to_wishlist", valueToSumPrice, bundle);
                    }
                }

                @Override
                public void onError(ErrorObject errorObject) {
                    Event.FavUnFavEvent favUnFavEvent = new Event.FavUnFavEvent(merchantId, favCount, !isChecked, pos);
                    EventBus.getDefault().post(favUnFavEvent);
                    showToast(StaticStringPrefHelper.getInstance().getFavScreen().errorToastMsgDuringMerchantFav, null, null);
                }
            });
        } else {
            requestBuilder.callUnFavMerchantApi(PreferenceKeeper.getCustomerID(), merchantId, categoryId, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<FavUnFavResult>() {
                @Override
                public void onSuccess(FavUnFavResult result) {

                    Event.FavUnFavEvent favUnFavEvent;
                    if (result != null && result.result != null && result.result.favCount != null) {
                        favUnFavEvent = new Event.FavUnFavEvent(merchantId, result.result.favCount, isChecked, pos);
                    } else {
                        favUnFavEvent = new Event.FavUnFavEvent(merchantId, favCount - 1, isChecked, pos);
                    }
                    PreferenceKeeper.addRemoveFavDeal(favUnFavEvent);
                    EventBus.getDefault().post(favUnFavEvent);
                    HashMap<Integer, String> map = new HashMap<>();
                    map.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId);
                    if (AppUtil.isNotNullOrEmpty(favSrc) && favSrc.equals("selling merchant actions")) {
                        addingMerchantSpecificCDValues(map, merchantId);
                    }
                    if (priCat != null) {
                        map.put(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY, priCat);
                    }
                    if (favSrc != null && (favSrc.equals("selling merchant actions") || favSrc.equals("nsm actions"))) {
                        AppTracker.getTracker(AppBaseActivity.this).trackEvent(favSrc, "unfavourite", null, null, map, false);
                    } else {
                        AppTracker.getTracker(AppBaseActivity.this).trackEvent(favSrc, "unfavourite", isSM ? "selling" : "nsm", null, map, false);
                    }

                }

                @Override
                public void onError(ErrorObject errorObject) {
                    Event.FavUnFavEvent favUnFavEvent = new Event.FavUnFavEvent(merchantId, favCount, !isChecked, pos);
                    EventBus.getDefault().post(favUnFavEvent);
                    showToast(StaticStringPrefHelper.getInstance().getFavScreen().errorToastMsgDuringMerchantUnFav, null, null);
                }
            });
        }
    }

    /**
     * Adds the tracker's cached dimension values for this merchant to the caller's map. An empty
     * merchant id adds nothing, and a null map from the tracker is ignored.
     */
    private void addingMerchantSpecificCDValues(HashMap<Integer, String> paramsMap, String merchantId) {
        HashMap<Integer, String> map = null;
        if (AppUtil.isNotNullOrEmpty(merchantId)) {
            map = AppTracker.getTracker(AppBaseActivity.this).getMerchantValueMap(merchantId);
        } else {
            map = new HashMap<>();
        }
        if (map != null) {
            paramsMap.putAll(map);
        }
    }


    /**
     * Reports a notification status change with the given event time, count and metadata. The
     * result is handed to the listener's default handlers and nothing here depends on it.
     */
    public void callNotificationUpdateApi(String id, Integer eventTime, Integer count, String status,String metadata) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.updateNotificationStatus(id, eventTime, count, status, metadata).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
            }

            @Override
            public void onError(ErrorObject errorObject) {
                super.onError(errorObject);
            }
        });
    }

    /**
     * Builds a buy-event request for the last known user, with one offer per deal option carrying
     * offer id, deal id, category and quantity. Offers are left null when options are null or
     * empty. The response is ignored either way.
     */
    public void callBuyEventApi(String source, String merchantId, String catId, ArrayList<DealOption> options, HashMap<String, String> map) {
        EventUpdateRequest request = new EventUpdateRequest();
        request.userId = PreferenceKeeper.getLastKnownUserId(AppBaseActivity.this);
        request.merchantId = merchantId;
        request.categoryId = catId;
        if (options != null && options.size() > 0) {
            request.offers = new ArrayList<>();
            for (DealOption dealOption : options) {
                Offers offers = new Offers();
                offers.ofrId = dealOption.id;
                try {
                    offers.dealId = dealOption.dealId;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                offers.categoryId = dealOption.categoryId;
                offers.qty = dealOption.quantity;
                request.offers.add(offers);
            }
        }

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.updateBuyEvent(PreferenceKeeper.getAccessToken(), request).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(ErrorObject errorObject) {
            }
        });
    }

    /**
     * Opens the system share chooser with the message and link on separate lines. Nothing happens
     * when either is null; the subject is added only when present.
     */
    public void onShareClick(String message, String subject, String link) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        if (message != null && link != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, message + "\n" + link);
            if (subject != null) {
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

            }
            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
    }

    @Override
    public void setError(ErrorObject errorObject) {

    }

    /**
     * Side-menu results from the presenter are cached in preferences; initiateFBLogin later reads
     * the required Facebook permissions from that cache.
     */
    @Override
    public void setSideMenuResult(SideMenuResponse sideMenuResponse) {
        if (sideMenuResponse != null)
            PreferenceKeeper.setSideMenuResponse(sideMenuResponse);
    }

    public void refreshUIAfterFBConnect() {

    }

    @Override
    public void setSeatSelectionError(ErrorObject errorObject, boolean isError) {

    }

    /**
     * Shows the progress view and the blank view that covers the screen behind it, when the
     * current layout has them. hideProgressBar makes them INVISIBLE rather than GONE, so the
     * layout keeps their space.
     */
    @Override
    public void showProgressBar() {
        if (findViewById(R.id.progress) != null) {
            findViewById(R.id.progress).setVisibility(View.VISIBLE);
        }

        if (findViewById(R.id.blankView) != null) {
            findViewById(R.id.blankView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBar() {
        if (findViewById(R.id.progress) != null) {
            findViewById(R.id.progress).setVisibility(View.INVISIBLE);
        }
        if (findViewById(R.id.blankView) != null) {
            findViewById(R.id.blankView).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Facebook connect needs a logged-in account. Without one, login is started for a result, and
     * onActivityResult resumes the Facebook login if the user has logged in by then.
     */
    public void checkNBLoginBeforeFBLogin() {
        if (PreferenceKeeper.isUserLogedIn()) {
            initiateFBLogin();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("donotshowskip", true);
            intent.putExtra(REQUEST_CODE, AppConstant.RequestCodes.REQUEST_CODE_FOR_NB_LOGIN_BEFORE_FB_LOGIN);
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_FOR_NB_LOGIN_BEFORE_FB_LOGIN);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Creates a new callback manager each time; onActivityResult must forward results to it, or
     * the login callbacks never fire. Every outcome is tracked as a "permissions" event, and
     * cancel and error also show the configured error toast. Permissions come from the cached
     * side-menu response, or from a built-in list of four when none is cached.
     */
    public void initiateFBLogin() {
        callbackManager = CallbackManager.Factory.create();
        fbTokenTracker(this);
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                cdHasMap.clear();
                cdHasMap.put(MixpanelConstant.CustomDimensionConstants.CD_STATUS, "successful");

                AppTracker.getTracker(AppBaseActivity.this).trackEvent("permissions", "facebook", "login", null, cdHasMap, false);

            }

            @Override
            public void onCancel() {
                cdHasMap.clear();
                cdHasMap.put(MixpanelConstant.CustomDimensionConstants.CD_ERROR, "cancel");
                cdHasMap.put(MixpanelConstant.CustomDimensionConstants.CD_STATUS, "failed");

                AppTracker.getTracker(AppBaseActivity.this).trackEvent("permissions", "facebook", "login", null, cdHasMap, false);
                showToast(StaticStringPrefHelper.getInstance().getCommonScreen().fbErrorMessage, null, "prompt_error");
            }

            @Override
            public void onError(FacebookException exception) {
                cdHasMap.clear();
                cdHasMap.put(MixpanelConstant.CustomDimensionConstants.CD_ERROR, StaticStringPrefHelper.getInstance().getCommonScreen().fbErrorMessage);
                cdHasMap.put(MixpanelConstant.CustomDimensionConstants.CD_STATUS, "failed");

                AppTracker.getTracker(AppBaseActivity.this).trackEvent("permissions", "facebook", "login", null, cdHasMap, false);
                showToast(StaticStringPrefHelper.getInstance().getCommonScreen().fbErrorMessage, null, "prompt_error");
            }
        });
        List<String> permissionNeeds ;
        List<String> permissionList = (PreferenceKeeper.getSideMenuResponse() != null && PreferenceKeeper.getSideMenuResponse().requiredPermissionsForFB != null) ? PreferenceKeeper.getSideMenuResponse().requiredPermissionsForFB : new ArrayList<>(Arrays.asList("user_friends", "public_profile", "user_likes", "user_tagged_places"));
        permissionNeeds = permissionList;
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
    }


    /**
     * Any earlier tracker is stopped first so only one tracker remains active. A new token is
     * saved to the server; a cleared token deletes the stored one only when the given context is
     * the profile screen.
     */
    public void fbTokenTracker(final Activity context) {
        // saves a new token, or deletes the stored one from the profile screen when it is cleared
        if (accessTokenTracker != null) {
            accessTokenTracker.stopTracking();
        }
        accessTokenTracker = new AccessTokenTracker() {

            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken) {
                if (newAccessToken != null) {
                    callSaveFacebookTokenApi(newAccessToken.getToken(), newAccessToken.getUserId());
                } else {
                    if (context instanceof MyProfileActivity)
                        callDeleteFacebookTokenApi(context);
                }

            }
        };
    }

    /**
     * Every result is forwarded to the Facebook callback manager when one exists, so Facebook
     * login results reach the callbacks registered in initiateFBLogin.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_NB_LOGIN_BEFORE_FB_LOGIN) {
            if (PreferenceKeeper.isUserLogedIn()) {
                initiateFBLogin();
            }
        }
    }

    /**
     * On success the refreshUIAfterFBConnect hook lets a subclass update its screen; failures
     * toast the server message when there is one.
     */
    public void callSaveFacebookTokenApi(String accessToken, String userId) {
        FBTokenSaveRequest request = new FBTokenSaveRequest();
        request.access_token = accessToken;
        request.fbUserId = userId;

        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.saveFBTokenAPI(PreferenceKeeper.getCustomerID(), request, PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                refreshUIAfterFBConnect();
            }

            @Override
            public void onError(ErrorObject errorObject) {
                if (errorObject != null && errorObject.getErrorMessage() != null) {
                    showToast(errorObject.getErrorMessage(), null, "prompt_error");
                }
            }
        });
    }

    /**
     * After the server deletes the token, user details are reloaded so the profile screen shows
     * the disconnected state; failures are ignored.
     */
    public void callDeleteFacebookTokenApi(final Activity context) {
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        requestBuilder.deleteFBTokenAPI(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken()).enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                callUserDetailApi(context, PreferenceKeeper.getCustomerID());
            }

            @Override
            public void onError(ErrorObject errorObject) {

            }
        });
    }

    /**
     * Chooses the response to a server error by its code string: 301 shows a critical-update
     * dialog, 412 forces sign-out to login, 503 opens the maintenance screen. Any other code goes
     * to the themed prompt in handleErrorPrompt. The progress bar is hidden first in every case.
     */
    public void setSpecificError(ErrorObject errorObject, InAppData inapp) {
        hideProgressBar();
        String code = errorObject.getErrorCode();
        switch (code) {
            case "301":
                // The dialog is shown only with in-app data that has a response type and while the
                // activity is not finishing. An existing "InAppNotification" dialog is dismissed
                // and removed so only one is ever shown.
                if (inapp != null) {
                    InAppNotificationData inapps = new InAppNotificationData();
                    inapps.inapp = inapp;
                    if (!isFinishing() && !TextUtils.isEmpty(inapps.inapp.inAppResponseType)) {
                        DialogFragment dialog = NB_DialogFragment.newInstance(inapps.inapp, this, "Critical update", "Critical update", false);
                        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogTheme);
                        Fragment prev = getFragmentManager().findFragmentByTag("InAppNotification");
                        if (prev != null && prev instanceof DialogFragment) {
                            ((DialogFragment) prev).dismiss();
                            getFragmentManager().beginTransaction().remove(prev).commitAllowingStateLoss();
                        }
                        dialog.show(getFragmentManager(), "InAppNotification");
                    }
                }
                break;
            case "412":
                // The session is cleared and login opens in a cleared task, so no screen of the
                // signed-out session stays in the back stack.
                AppUtil.handleSignOut(AppUtil.getInstance().getContext());
                Intent intent = new Intent(AppUtil.getInstance().getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case "503":
                // finishAffinity closes every screen of the app before the maintenance screen
                // starts.
                ActivityCompat.finishAffinity(this);
                startActivity(new Intent(this, MaintenanceActivity.class));
                break;
            default:
                handleErrorPrompt(errorObject);
                break;
        }
    }


    /**
     * Receives error broadcasts sent on the local broadcast manager while this screen is resumed.
     * It passes them to setSpecificError when the intent carries in-app data or an error object
     * under "inAppData" or "errorCode".
     */
    public BroadcastReceiver handleErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent != null && intent.getExtras() != null && (intent.hasExtra("inAppData") || intent.hasExtra("errorCode"))) {
                InAppData inAppData = intent.getParcelableExtra("inAppData");
                ErrorObject errorObject = intent.getParcelableExtra("errorCode");
                setSpecificError(errorObject, inAppData);

            }
        }
    };

    public ViewModel getViewModelClass(){return null;};


    /**
     * Builds default button actions unless a subclass set its own, then tracks the prompt's
     * analytics event and shows the themed dialog. Nothing is tracked or shown when the error has
     * no prompt.
     */
    private void handleErrorPrompt(ErrorObject error) {
        View.OnClickListener primaryListener = errorPrimaryListener;
        if (primaryListener == null) {
            primaryListener = view -> {
                if (error.prompt.primaryCTA != null) {

                    if (AppUtil.isNotNullOrEmpty(error.prompt.primaryCTA.getCtaTypeEnum())) {
                        // REFRESH_LAYOUT calls the subclass hook refreshScreen and keeps the
                        // screen open. Any other CTA type opens its deep link with CLEAR_TOP, if
                        // there is one, and then always finishes this screen.
                        switch (error.prompt.primaryCTA.getCtaTypeEnum()) {
                            case "REFRESH_LAYOUT":
                                refreshScreen(null);
                                break;
                            default:
                                if (error.prompt != null && error.prompt.primaryCTA != null && AppUtil.isNotNullOrEmpty(error.prompt.primaryCTA.getDeepLink())) {
                                    AppUtil.openDeepLink(this, error.prompt.primaryCTA.getDeepLink(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                finish();
                                break;
                        }
                    } else if (AppUtil.isNotNullOrEmpty(error.prompt.primaryCTA.getDeepLink())) {
                        AppUtil.openDeepLink(this, error.prompt.primaryCTA.getDeepLink(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                    }
                }
            };
        }
        View.OnClickListener secondaryListener = errorSecondaryListener;
        if (secondaryListener == null) {
            secondaryListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same handling as the primary action: a CTA without a type is acted on only
                    // when it has a deep link, and then the screen finishes.
                    if (error.prompt.secondaryCTA != null) {
                        if (AppUtil.isNotNullOrEmpty(error.prompt.secondaryCTA.getCtaTypeEnum())) {
                            switch (error.prompt.secondaryCTA.getCtaTypeEnum()) {
                                case "REFRESH_LAYOUT":
                                    refreshScreen(null);
                                    break;
                                default:
                                    if (AppUtil.isNotNullOrEmpty(error.prompt.secondaryCTA.getDeepLink())) {
                                        AppUtil.openDeepLink(AppBaseActivity.this, error.prompt.secondaryCTA.getDeepLink(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    }
                                    finish();
                                    break;
                            }
                        } else if (AppUtil.isNotNullOrEmpty(error.prompt.secondaryCTA.getDeepLink())) {
                            AppUtil.openDeepLink(AppBaseActivity.this, error.prompt.secondaryCTA.getDeepLink(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            finish();
                        }
                    }
                }
            };
        }

        if (error.prompt != null) {
            AppTracker.getTracker(this).trackEvent(error.prompt.gaEventCategory, error.prompt.gaEventAction, error.prompt.gaPageLabel, null, error.prompt.gaCdMap, false);

            MessageHandler.getThemeAlertDialog(AppBaseActivity.this, error.prompt.isDismissible, 0, null, error.prompt.title,
                    error.prompt.subTitle, error.prompt.primaryCTA, primaryListener, error.prompt.secondaryCTA, secondaryListener);

        }
    }

    protected void goToPage(int pageNo) {

    }

    public void refreshScreen(Object data) {

    }

    protected void setUpAppsFlyerTracking(Activity activity) {
    }




    /**
     * Requests the location name only when the chosen city is "Near me" and the presenter exists.
     * locationName is cleared until setLocationName delivers the new one.
     */
    protected void getLocationNameApi() {
        if (PreferenceKeeper.getCityName().equalsIgnoreCase("Near me")) {
            if (staticAPIPresenter != null) {
                locationName = null;
                staticAPIPresenter.getLocationNameApi();
            }
        }
    }

    /**
     * finishAffinity closes every screen of the app so the store front starts as the only screen,
     * with a left-to-right transition.
     */
    public void openStoreFrontActivity() {
        finishAffinity();
        Intent storeFrontIntent = new Intent(AppBaseActivity.this, SFActivity.class);
        storeFrontIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(storeFrontIntent);
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * Responses meant for home services are ignored for location and city. A non-empty name
     * becomes locationName and the tracked location; a city updates both tracked city values. The
     * CleverTap city is updated in every case, even for a null response.
     */
    @Override
    public void setLocationName(LocationNameResponse locationNameResponse) {
        if (locationNameResponse != null && !locationNameResponse.isForHomeService) {
            if (AppUtil.isNotNullOrEmpty(locationNameResponse.locationName)) {
                locationName = locationNameResponse.locationName;
                PreferenceKeeper.setGALocationName(locationName);
            }
            if (locationNameResponse.city != null) {
                PreferenceKeeper.setGACityName(locationNameResponse.city);
                PreferenceKeeper.setFBCityName(locationNameResponse.city);
            }
        }
        ((MainApplication) getApplication()).getCleverTap().updateCity();
    }

    /**
     * Saved state is cleared for every screen except login, so a recreated screen starts without
     * restored view or fragment state. Any exception while saving is printed and ignored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            if (!(this instanceof LoginActivity))
                outState.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op hook that subclasses can override to receive data from shared components.
     */
    public void appBaseCallback(Object data){}
}
