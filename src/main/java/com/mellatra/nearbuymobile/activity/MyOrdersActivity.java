/*
 * Shows the signed-in user's purchases as tabs in a ViewPager, in an online or an offline mode
 * chosen from the reported network status. onCreate either sends a signed-out user to login, whose
 * result comes back through onActivityResult, or goes through initVoucherList. Both paths end in
 * initializeContent and setViewpagerTabs, which builds the pager adapter once and afterwards only
 * updates it. The isShowingOfflineVouchers flag is shared by the connectivity receiver, the
 * snackbars and the adapter. The receiver is registered only between onResume and onPause, and the
 * one timer that auto-dismisses snackbars is cancelled in onDestroy.
 */
package com.mellatra.nearbuymobile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.MyOrderPagerAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.VoucherTab;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.ChatInfo;
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieProductListingActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.interfaces.OrderActivityListener;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.subjects.PublishSubject;

public class MyOrdersActivity extends AppBaseActivity implements OrderActivityListener {

    private MyOrderPagerAdapter pagerAdapter;
    private View rootLayout;
    private ViewPager viewPager;
    private NB_TextView homeTab, getawaysTab, wishlistTab, purchasesTab, moreTab;
    private BroadcastReceiver connectivityChangeReceiver;
    private PublishSubject fragmentListener;
    private TabLayout tabLayout;
    /**
     * Tab definitions read from the static string config in initUI; they supply both the TabLayout
     * titles and the adapter pages, so both stay in the same order.
     */
    private ArrayList<VoucherTab> voucherTabs;
    /**
     * Set once offline vouchers are chosen; the connectivity receiver only reloads while it is
     * true, and the online snackbar's Yes action clears it.
     */
    private boolean isShowingOfflineVouchers;
    private FloatingActionButton floatingChatIcon;
    private Snackbar onlineSnackBar, offlineSnackBar;
    /**
     * Shared by both snackbars to dismiss them after 7000 ms; created in onCreate and cancelled in
     * onDestroy, so no task fires after the activity is gone.
     */
    private Timer timer;
    private HeaderManager headerManager;
    /**
     * Passed to the pager adapter; replaced only by a non-empty workFlowType query parameter from
     * the launching URI.
     */
    private String workflowType = "";
    public static final int MY_ORDER_ACTIVITY = 3;
    /**
     * Lets long snackbar messages wrap over up to 10 lines instead of being cut short.
     */
    private static final int SNACK_BAR_MAX_LINES = 10;

    public MyOrdersActivity() {
        // Built in the constructor because the anonymous receiver needs the enclosing activity
        // instance.
        this.connectivityChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Acts only when the network is neither "NOT CONNECTED" nor "2G" and the offline
                // list is showing; the reload is posted to the UI thread because it touches views
                // and the adapter.
                if (!AppUtil.getInstance().getNetworkStatus().equalsIgnoreCase("NOT CONNECTED") && !AppUtil.getInstance().getNetworkStatus().equalsIgnoreCase("2G") && MyOrdersActivity.this.isShowingOfflineVouchers) {
                    MyOrdersActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyOrdersActivity.this.setViewpagerTabs(false);
                        }
                    });
                }
            }
        };

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addContentToHeaderLayout(R.layout.header, R.layout.activity_my_order, true);
        // Must run before any content is built, since setViewpagerTabs hands workflowType to the
        // adapter when it first creates it.
        handleIntent(getIntent());
        // Has to precede content setup: it fills voucherTabs and creates the tabs that
        // setViewpagerTabs later styles and binds.
        initUI();
        this.setLastSelectedText(3, null);
        timer = new Timer();

        // A signed-out user is sent to login with the voucher-list request code; content is then
        // built in onActivityResult instead of here.
        if (!PreferenceKeeper.isUserLogedIn()) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_LIST);
            i.putExtra("donotshowskip", true);
            i.putExtra("showfootertabs", true);

            MyOrdersActivity.this.startActivityForResult(i, AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_LIST);

        } else {
            initVoucherList();
        }
    }

    /**
     * Reads the workFlowType query parameter from a deep-link URI; an intent without data, or an
     * empty parameter, leaves the current value.
     */
    private void handleIntent(Intent intent) {

        if (intent != null && intent.getData() != null) {
            String workFlowType = (intent.getData().getQueryParameter("workFlowType"));
            if (AppUtil.isNotNullOrEmpty(workFlowType)) {
                this.workflowType = workFlowType;
            }
        }

    }

    @Override
    public void showMovies() {
        startActivity(new Intent(this, MovieProductListingActivity.class));
    }

    @Override
    public void setHeaderTitle(String title) {
        headerManager.showCenterHeading(title);
    }


    /**
     * Picks the list mode from the network status: "NOT CONNECTED" goes straight to offline
     * vouchers, "2G" asks with a Yes/No dialog (Yes for offline, No for online), and any other
     * status loads online.
     */
    private void initVoucherList() {
        String network = AppUtil.getInstance().getNetworkStatus();
        if (network.equalsIgnoreCase("NOT CONNECTED")) {
            showOfflineVouchers();
        } else {
            if (network.equalsIgnoreCase("2G")) {
                MessageHandler.getThemeAlertDialog(this,
                        0,
                        null,
                        null,
                        getString(R.string.show_offline_voucher_msg),
                        "Yes",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                showOfflineVouchers();
                            }
                        }, "No", new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                initializeContent(false);
                            }
                        });

            } else {
                initializeContent(false);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // When no activity sits below this one, back opens SFActivity without a transition instead
        // of leaving the app.
        if (isLastActivity(this)) {
            isBackPress = true;
            startActivity(new Intent(this, SFActivity.class));
            finish();
            overridePendingTransition(0, 0);
        } else {
            super.onBackPressed();
            // The slide-out animation is applied only when the launching intent carries data, and
            // a noanimation parameter equal to "true" suppresses it.
            if (getIntent() != null && getIntent().getData() != null) {
                String noAnimation = getIntent().getData().getQueryParameter("noanimation");
                if (!AppUtil.isNotNullOrEmpty(noAnimation) || !getIntent().getData().getQueryParameter("noanimation").equals("true")) {
                    overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
                }
            }

        }
    }

    private void initUI() {

        voucherTabs = StaticStringPrefHelper.getInstance().getVoucherListScreen().tabs;

        initHeader();
        rootLayout = findViewById(R.id.parent);
        viewPager = findViewById(R.id.vp_voucherlist);
        floatingChatIcon = findViewById(R.id.floatingChatIcon);
        findViewById(R.id.head_voucer_list).setVisibility(View.VISIBLE);
        tabLayout = findViewById(R.id.tab_layout);

        // Adds one TabLayout tab per configured voucher tab, titled from the config.
        for (VoucherTab tab : voucherTabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab.title));
        }

    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);

        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void dismissSnackBar() {
        if (offlineSnackBar != null) {
            offlineSnackBar.dismiss();
        }
    }

    private void showOfflineVouchers() {
        isShowingOfflineVouchers = true;
        initializeContent(true);
    }

    @Override
    public void initializeChat(final VoucherListResponse voucherListResponse) {
        String network = AppUtil.getInstance().getNetworkStatus();

        // The chat button shows only when chat help is enabled in config, the response has
        // chatInfo with showHelp set and a deep link, and the device is connected; in every other
        // case it is hidden.
        if (!StaticStringPrefHelper.getInstance().getMoreMenuScreen().showChatHelp || (voucherListResponse.chatInfo == null) || !voucherListResponse.chatInfo.showHelp
                || voucherListResponse.chatInfo.chatDeepLink == null || network.equalsIgnoreCase("NOT CONNECTED")) {
            KotlinUtils.hide(floatingChatIcon);
        } else {
            KotlinUtils.show(floatingChatIcon);
            floatingChatIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtil.openDeepLink(MyOrdersActivity.this,
                            voucherListResponse.chatInfo.chatDeepLink);
                }
            });
        }
    }

    public void onHomeClick() {
        onClickHomeButton(homeTab, getawaysTab, wishlistTab, purchasesTab, moreTab);
    }

    /**
     * After the tabs are set, shows the coach screen for this class unless the activity is already
     * finishing.
     */
    void initializeContent(boolean isOffline) {
        setViewpagerTabs(isOffline);
        if (!this.isFinishing()) {
            AppUtil.showCoach(MyOrdersActivity.this,getClass());
        }
    }

    /**
     * Attaching viewpager adapter with view pager and responding to change in tab
     */
    private void setViewpagerTabs(boolean isOffline) {
        try {
            // Styles each tab title by walking the TabLayout view tree: its first child holds one
            // LinearLayout per tab, whose second child is the title TextView. Any exception here
            // is ignored, so the adapter setup below still runs.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                LinearLayout tab = (LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i);
                TextView tabTitle = (TextView) tab.getChildAt(1);
                tabTitle.setAllCaps(false);
                tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
                tabTitle.setTypeface(font);


            }
        } catch (Exception e) {

        }
        // The first call creates the adapter and attaches the listeners; later calls only push the
        // new mode into the adapter and return early, so the listeners are never added twice.
        if (pagerAdapter == null) {
            pagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), isShowingOfflineVouchers, voucherTabs, isOffline, workflowType);
            viewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setVoucherTabs(voucherTabs, isShowingOfflineVouchers, isOffline);
            pagerAdapter.notifyDataSetChanged();
            return;
        }
        // Keeps the tab indicator in step with swipes, while the tab listener below moves the
        // pager on taps and records a screen view labelled with the lowercased tab title.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                String screenLabel = null;
                if (tab.getText() != null) {
                    screenLabel = tab.getText().toString().toLowerCase();
                }
                AppTracker.getTracker(MyOrdersActivity.this).trackScreen("my purchases", screenLabel, null, MyOrdersActivity.this);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        String screenLabel = null;
        // Looks up the current tab's title only when the pager position lies within the tab range;
        // the screen is tracked only for a signed-in user.
        if (tabLayout != null && viewPager != null && viewPager.getCurrentItem() > -1
                && viewPager.getCurrentItem() < tabLayout.getTabCount()) {
            if (tabLayout.getTabAt(viewPager.getCurrentItem()) != null) {
                if (tabLayout.getTabAt(viewPager.getCurrentItem()).getText() != null) {
                    screenLabel = tabLayout.getTabAt(viewPager.getCurrentItem()).getText().toString().toLowerCase();
                }
            }

        }
        if (PreferenceKeeper.isUserLogedIn()) {
            AppTracker.getTracker(MyOrdersActivity.this).trackScreen("my purchases", screenLabel, null, MyOrdersActivity.this);
        }
    }

    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // For request code 1235, a RESULT_OK reloads the tabs in online mode.
        if (requestCode == 1235) {
            if (responseCode == RESULT_OK) {
                setViewpagerTabs(false);
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_LIST) {
            // Coming back from login, a result code of 0 (RESULT_CANCELED) closes this screen. Any
            // other result with no signed-in user or no data returns to SFActivity if this was the
            // last activity; otherwise content loads online.
            if (responseCode == 0) {
                finish();
            } else {
                if (!PreferenceKeeper.isUserLogedIn() || data == null) {
                    if (isLastActivity(MyOrdersActivity.this)) {
                        ActivityCompat.finishAffinity(this);
                        startActivity(new Intent(this, SFActivity.class));
                    }
                    finish();
                } else {
                    initializeContent(false);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so connectivity changes are handled only
        // while the activity is in the foreground.
        IntentFilter ipf = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityChangeReceiver, ipf);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityChangeReceiver);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending snackbar dismiss tasks before the activity is torn down.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void showGoOfflineSnackBar() {
        // Does nothing while the offline snackbar is already visible. The snackbar is built and
        // shown on the UI thread; its Yes action tracks the popup when the adapter exists, then
        // switches to offline vouchers.
        if (offlineSnackBar == null || !offlineSnackBar.isShown()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    offlineSnackBar = Snackbar.make(rootLayout, R.string.show_offline_voucher_msg, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.yes, new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    if (pagerAdapter != null) {
                                        AppTracker.getTracker(MyOrdersActivity.this).trackPopUp("my purchases", null, MyOrdersActivity.this.getString(R.string.show_offline_voucher_msg),
                                                MyOrdersActivity.this.getString(R.string.yes));
                                    }
                                    showOfflineVouchers();
                                }
                            });
                    ((TextView) offlineSnackBar.getView().findViewById(R.id.snackbar_text)).setMaxLines(SNACK_BAR_MAX_LINES);
                    offlineSnackBar.show();
                }
            });
            // Timer tasks run on the timer's background thread, so the dismissal 7000 ms later is
            // posted back to the UI thread.
            TimerTask t = new TimerTask() {
                public void run() {
                    MyOrdersActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            offlineSnackBar.dismiss();
                        }
                    });
                }
            };
            timer.schedule(t, 7000);
        }
    }

    @Override
    public void showGoOnlineSnackBar() {
        // A new snackbar is built only when none is visible, but it is shown and a fresh 7000 ms
        // dismissal is scheduled on every call. Its Yes action clears the offline flag and
        // dismisses it.
        if (onlineSnackBar == null || !onlineSnackBar.isShown()) {
            onlineSnackBar = Snackbar.make(rootLayout, R.string.received_vouchers, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.yes, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (pagerAdapter != null) {
                                AppTracker.getTracker(MyOrdersActivity.this).trackPopUp("my purchases", null, MyOrdersActivity.this.getString(R.string.received_vouchers),
                                        MyOrdersActivity.this.getString(R.string.yes));
                            }
                            isShowingOfflineVouchers = false;
                            onlineSnackBar.dismiss();
                        }
                    });
        }
        ((TextView) onlineSnackBar.getView().findViewById(R.id.snackbar_text)).setMaxLines(SNACK_BAR_MAX_LINES);
        onlineSnackBar.show();
        TimerTask t = new TimerTask() {
            public void run() {
                MyOrdersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onlineSnackBar.dismiss();
                    }
                });
            }
        };
        timer.schedule(t, 7000);
    }

}
