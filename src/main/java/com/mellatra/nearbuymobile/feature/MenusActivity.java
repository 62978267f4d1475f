/*
 * Shows the menu screen as a list of side-menu items taken from AppUtil, with a footer giving app
 * and config versions, and routes each tap by the item's key to a screen, a deep link, chat
 * support or a sign-out dialog. A LoginPresenter is created or reattached in onCreate and onStart,
 * detached in onDestroy, and asked for a silent side-menu call on create and on app resume.
 * Results come back through the LoginMVPCallBack methods, of which only refreshSideMenu and the
 * sign-out pair do any work. The isScreenNotTobeTracked flag lets a tap suppress the next
 * screen-tracking call made in onStart.
 */
package com.mellatra.nearbuymobile.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.freshchat.consumer.sdk.Freshchat;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ContactUsActivity;
import com.mellatra.nearbuymobile.activity.MyOrdersActivity;
import com.mellatra.nearbuymobile.activity.ReferFriendActivity;
import com.mellatra.nearbuymobile.activity.SideMenuAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ItemVersionNameSideMenuBinding;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListActivity;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginMVPCallBack;
import com.mellatra.nearbuymobile.feature.user.login.LoginPresenter;
import com.mellatra.nearbuymobile.feature.user.login.LoginResponse;
import com.mellatra.nearbuymobile.feature.user.login.ResendOTPResponse;
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel;
import com.mellatra.nearbuymobile.feature.user.login.VerifyOTPResponse;
import com.mellatra.nearbuymobile.feature.user.profile.MyProfileActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.Prompt;
import com.mellatra.nearbuymobile.model.SideMenuResponse;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.CommonUtils;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class MenusActivity extends AppBaseActivity implements LoginMVPCallBack {

    public static final int MENUS_ACTIVITY = 4;
    private NB_TextView homeTab, wishlistTab, purchasesTab, moreTab, getawaysTab;
    /**
     * When true, the next onStart skips screen tracking once and clears the flag; taps that set it
     * false are tracked again when the user returns.
     */
    private boolean isScreenNotTobeTracked = false;
    private LoginPresenter loginPresenter;
    private ListView lvSideMenu;
    private SideMenuAdapter sideMenuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, R.layout.activity_menus,true);
        setLastSelectedText(MENUS_ACTIVITY, null);
        initHeader();
        // The list must be found before initNavigationData, which gives it its adapter, footer and
        // click listener.
        lvSideMenu = findViewById(R.id.lv_side_menu);
        initNavigationData();
        // The presenter must exist and be attached before the silent side-menu call, so it is set
        // up first.
        initializePresenter();
        loginPresenter.callSilentCalltoSideMenuAPI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!isScreenNotTobeTracked){
            AppTracker.getTracker(this).trackScreen("my menu", null, null, this);
        }else {
            isScreenNotTobeTracked = false;
        }
        // Reattaches a detached presenter; on the first start onCreate has already attached it, so
        // nothing happens.
        initializePresenter();
    }

    @Override
    public void onAppResume(){
        super.onAppResume();
        loginPresenter.callSilentCalltoSideMenuAPI();
    }


    /**
     * Creates the presenter on first use, reattaches it if detached, and leaves an attached one
     * alone, so repeated calls never attach twice.
     */
    private void initializePresenter() {
        if (loginPresenter != null && !loginPresenter.isViewAttached()) {
            loginPresenter.attachView(this);
        } else if (loginPresenter == null) {
            loginPresenter = new LoginPresenter();
            loginPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if(loginPresenter != null) {
            loginPresenter.detachView();
        }
        super.onDestroy();
    }

    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(getResources().getString(R.string.txt_more_heading));
    }

    private void initNavigationData() {
        // The list read here is the one the click listener indexes into, so later refreshes of the
        // adapter do not change it.
        final ArrayList<SideMenuResponse.SideMenuItem> menuItems = AppUtil.getInstance().getMenuItemList();

        ItemVersionNameSideMenuBinding itemVersionNameSideMenuBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_version_name_side_menu, null, false);

         // The app version label is a fixed literal; the config label is shown only when a stored
         // file version exists and is hidden otherwise.
         String fileVersion =  StaticStringPrefHelper.getInstance().getFileVersion();
         itemVersionNameSideMenuBinding.versionName.setText("10.11.4");
        if(fileVersion != null){
            itemVersionNameSideMenuBinding.configVersion.setVisibility(View.VISIBLE);
            itemVersionNameSideMenuBinding.configVersion.setText(getResources().getString(R.string.txt_config) +" "+fileVersion);
        }else{
            itemVersionNameSideMenuBinding.configVersion.setVisibility(View.GONE);
        }

        // Adapter, footer and listener are set up only once; a later call just refreshes the
        // adapter, so the footer is not added twice.
        if (sideMenuAdapter == null) {

            sideMenuAdapter = new SideMenuAdapter(this, menuItems);
            lvSideMenu.setAdapter(sideMenuAdapter);
            lvSideMenu.addFooterView(itemVersionNameSideMenuBinding.getRoot());
            lvSideMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The footer row sits at position menuItems.size(), so this check keeps taps
                    // on it from reaching the item handler.
                    if (position < menuItems.size()) {
                        SideMenuResponse.SideMenuItem menuItem = menuItems.get(position);
                        onSideMenuItemClick(menuItem);
                    }
                }
            });
        } else {
            refreshSideMenu();
        }
    }

    /**
     * Assumes initNavigationData has already created the adapter, which onCreate does before the
     * presenter exists.
     */
    @Override
    public void refreshSideMenu() {
        sideMenuAdapter.refreshAdapter(AppUtil.getInstance().getMenuItemList());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 108 is the request code the sign-in tap uses; the result code is ignored, and SFActivity
        // opens only if the user is now logged in, reusing an existing instance via CLEAR_TOP and
        // SINGLE_TOP.
        if (requestCode == 108 && PreferenceKeeper.isUserLogedIn()) {
            Intent Intent = new Intent(this, SFActivity.class);
            Intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(Intent);
        }
    }
    private void onSideMenuItemClick(SideMenuResponse.SideMenuItem item){
        if (item != null) {
            // A switch on a null String throws NullPointerException, so a null key is made empty
            // and falls through to default.
            if(item.key==null)
                item.key="";
            switch (item.key) {
                case "Chat with us":
                    isScreenNotTobeTracked = true;
                    // Chat opens only while the elapsed time since responseTime is below
                    // remainingTime; for example, 2000 ms elapsed against a remainingTime of 5000
                    // opens chat, while 6000 ms elapsed shows the time error.
                    if (item.remainingTime>0) {
                        long responseTime = System.currentTimeMillis() - item.responseTime;
                        if (responseTime >= Long.parseLong(String.valueOf(item.remainingTime))) {
                            showChatTimeError(item);
                        }else {
                            startChatSupport();
                        }
                    } else{
                        // A remainingTime of zero or less always gives the time error.
                        showChatTimeError(item);
                    }
                    AppTracker.getTracker(this).trackEvent("my menu actions", "chat", null, null, null, false);
                    break;
                case "signin":
                    isScreenNotTobeTracked = true;
                    AppTracker.getTracker(this).setNavigation("sign in");
                    Intent intent = new Intent(this, LoginActivity.class);
                    // The same code goes in as an extra and as the request code, so
                    // onActivityResult can pick up the return from sign-in.
                    intent.putExtra("requestCode", 108) ;
                    intent.putExtra("donotshowskip", true);
                    startActivityForResult(intent, 108);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    break;
                case "myPurchases":
                    isScreenNotTobeTracked=false;
                    AppTracker.getTracker(this).setNavigation("menu option");
                    startActivity(new Intent(this, MyOrdersActivity.class));
                    break;
                case "signout":
                    isScreenNotTobeTracked=true;
                    AppTracker.getTracker(this).setNavigation("logout");
                    // The listener passed to the dialog triggers the sign-out call, whose outcome
                    // arrives in setSignoutApiResult or setSignoutApiError.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginPresenter.callSignout();
                        }
                    };
                    MessageHandler.getThemeAlertDialog(this, 0, null, StaticStringPrefHelper.getInstance().getMoreMenuScreen().logOutDialogTitle, StaticStringPrefHelper.getInstance().getMoreMenuScreen().logOutDialogDescription, StaticStringPrefHelper.getInstance().getMoreMenuScreen().logOutDialogPrimaryCTA, null, StaticStringPrefHelper.getInstance().getMoreMenuScreen().logOutDialogSecondaryCTA, onClickListener);
                    break;
                case "myProfile":
                    isScreenNotTobeTracked=false;
                    AppTracker.getTracker(this).setNavigation("menu option");
                    startActivity(new Intent(this, MyProfileActivity.class));
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    break;
                case "myCredits":
                    isScreenNotTobeTracked=false;
                    AppTracker.getTracker(this).setNavigation("menu option");
                    startActivity(new Intent(this, MyCreditsActivity.class));
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    break;
                case "help":
                    isScreenNotTobeTracked=true;
                    startActivity(new Intent(this, ContactUsActivity.class));
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    break;
                case "myFavourites":
                    isScreenNotTobeTracked=false;
                    AppTracker.getTracker(this).setNavigation("menu option");
                    Intent intentFav = new Intent(this, MerchantListActivity.class);
                    intentFav.putExtra("ifl", true);
                    startActivity(intentFav);
                    break;
                case "shareAndRate":
                    isScreenNotTobeTracked=true;
                    // Share-and-rate, cashback and default items do nothing when they carry no
                    // deep link.
                    if(!TextUtils.isEmpty(item.deeplink)){
                        AppUtil.openDeepLink(this,item.deeplink);
                    }
                    break;
                case "referAFriend":
                    isScreenNotTobeTracked=true;
                    AppTracker.getTracker(this).trackEvent("my menu actions", "refer a friend", null, null, null, false);
                    // Refer-a-friend prefers the deep link and falls back to ReferFriendActivity
                    // when none is set.
                    if(TextUtils.isEmpty(item.deeplink)) {
                        startActivity(new Intent(this, ReferFriendActivity.class));
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                    }else{
                        AppUtil.openDeepLink(this,item.deeplink);
                    }
                    break;
                case "myNbRewardPoints":
                    isScreenNotTobeTracked=false;
                    AppTracker.getTracker(this).setNavigation("menu option");
                    AppUtil.openDeepLink(this,item.deeplink);
                    break;
                case "cashback":
                    isScreenNotTobeTracked=true;
                    if(!TextUtils.isEmpty(item.deeplink)){
                        AppUtil.openDeepLink(this,item.deeplink);
                    }
                    break;
                default:
                    isScreenNotTobeTracked=true;
                    if(!TextUtils.isEmpty(item.deeplink)){
                        AppUtil.openDeepLink(this,item.deeplink);
                    }
            }
        }
    }

    private void showChatTimeError(SideMenuResponse.SideMenuItem item) {
        // The dialog appears only when the prompt has a subtitle; otherwise the tap shows nothing.
        if (item.prompt != null && AppUtil.isNotNullOrEmpty(item.prompt.subTitle)) {
            MessageHandler.getThemeAlertDialog(this, true, 0, null, null, item.prompt.subTitle, item.prompt.primaryCTA, null, null, null);
        }
    }

    private void startChatSupport() {
        Freshchat.showConversations(getApplicationContext());
        //Pass the user's data to the chat SDK in the background
        final Activity activity = this;
        // User data is sent to the chat SDK on a separate thread while the conversation screen
        // opens.
        new Thread(new Runnable() {
            @Override
            public void run() {
               AppUtil.setUserDatainHotline(activity);
            }
        }).start();

        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    /**
     * The login and OTP callbacks are required by the interface but unused on this screen.
     */
    @Override
    public void setLoginResult(LoginResponse loginResult) {

    }

    @Override
    public void setVerifyOTPResult(VerifyOTPResponse result) {

    }

    @Override
    public void setVerifyOTPError(ErrorObject errorObject) {

    }

    @Override
    public void setResendOTPResult(ResendOTPResponse result) {

    }

    @Override
    public void setResendOTPError(ErrorObject errorObject) {

    }

    @Override
    public void setSignoutApiResult(SuccessModel signoutApiResult) {
        // The sign-out is tracked before local sign-out handling runs.
        AppTracker.getTracker(this).trackGA("my menu", null, CommonUtils.INSTANCE.createAnalyticsBundle("my menu actions", null, "sign out", false, null, null, null, null));


        AppUtil.handleSignOut(this);
        // finishAffinity closes this task's activities, then SFActivity starts fresh and this
        // activity finishes.
        ActivityCompat.finishAffinity(this);
        Intent intent = new Intent(this, SFActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void setSignoutApiError(ErrorObject errorObject) {
        // Falls back to a generic message when the error object is null or has an empty message.
        if(errorObject != null && (AppUtil.isNotNullOrEmpty(errorObject.getErrorMessage()))){
            showToast(errorObject.getErrorMessage(),"my menu", "prompt_error");
        }else{
            showToast(getResources().getString(R.string.some_thing_went_wrong),"my menu", "prompt_error");
        }
    }
}
