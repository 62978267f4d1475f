/*
 * Shows the profile built from the stored user details: phone number, demographic questions,
 * promos, connected accounts and credit state, rebound on every resume. onCreate builds the UI and
 * picks a back or close icon from the "src" extra. Then, for a logged-out user, it opens login for
 * a result; otherwise it requests user details. onActivityResult routes the returned results. A
 * successful login requests details again, and a failed one goes to SFActivity and closes.
 * Successful edit, subscription or demographics results trigger a new details request.
 * ClickHandler is bound into the layout and handles the newsletter, credits, edit, back and close
 * taps. Promo impressions gather in trackingObjects and are sent and cleared on pause.
 */
package com.mellatra.nearbuymobile.feature.user.profile;

import com.mellatra.nearbuymobile.config.AppConstant;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.facebook.login.LoginManager;
import com.kogitune.activity_transition.ActivityTransitionLauncher;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMyProfileBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView;
import com.mellatra.nearbuymobile.feature.user.credits.MyCreditsActivity;
import com.mellatra.nearbuymobile.feature.user.demographics.Demographics;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsActivity;
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsCardItem;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class MyProfileActivity extends AppBaseActivity {

    /**
     * Request code for EditProfileActivity. onActivityResult requests details again only when this
     * code comes back with RESULT_OK.
     */
    public static int REQUEST_CODE_EDIT_PROFILE_ACTIVITY = 0;
    /**
     * Compared against the "src" extra. A match swaps the back arrow for the close icon and
     * switches the login animation to slide-up.
     */
    public static int REQUEST_CODE_STOREFRONT_ACTIVITY = 4;
    /**
     * True from the moment onCreate opens login until its result arrives. While set, onStart does
     * not track the screen.
     */
    private boolean isloginVisible = false;
    private ImageView backImageView;
    private ImageView crossImageView;
    private ActivityMyProfileBinding binding;
    private User user;
    private StaticStringModel.ProfileScreen profileScreen;
    private GA_TrackingObjects trackingObjects;
    private NB_TextView signoutBtn;
    /**
     * Stays 0 when the intent has no "src" extra. 0 differs from 4, so the back arrow is shown.
     */
    private int src;
    /**
     * Set before opening the subscription screen so that the next onStart skips one "my profile"
     * screen track; that onStart then clears it.
     */
    private boolean screenNotTobeTracked=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateStaticAPIPresenter();
        initUI();
        Intent intent = getIntent();
        fbTokenTracker(this);
        if (intent != null && intent.hasExtra("src")) {
            // hasExtra was true, so getExtras is non-null here.
            src = intent.getExtras().getInt("src");
        }
        if (src != REQUEST_CODE_STOREFRONT_ACTIVITY) {
            backImageView.setVisibility(View.VISIBLE);
            crossImageView.setVisibility(View.GONE);
        } else {
            backImageView.setVisibility(View.GONE);
            crossImageView.setVisibility(View.VISIBLE);
        }
        trackingObjects = new GA_TrackingObjects();
        // For a logged-out user, the method returns before the details request. onResume still
        // binds whatever user is stored.
        if (!PreferenceKeeper.isUserLogedIn()) {
            isloginVisible = true;
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_OPEN_PROFILE);
            loginIntent.putExtra("donotshowskip", true);
            startActivityForResult(loginIntent, AppConstant.RequestCodes.REQUEST_CODE_OPEN_PROFILE);
            if (src != REQUEST_CODE_STOREFRONT_ACTIVITY) {
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            } else {
                overridePendingTransition(R.anim.slide_up, R.anim.zoom_out);
            }
            return;
        } else {
            callUserDetailApi(this, PreferenceKeeper.getCustomerID());
        }

    }

    private void initUI() {
        setContentViewWithoutHeader(R.layout.activity_my_profile);
        binding = DataBindingUtil.bind(findViewById(R.id.sv_parent));
        profileScreen = StaticStringPrefHelper.getInstance().getProfileScreen();
        binding.setProfileScreen(profileScreen);
        binding.setClickHandler(new ClickHandler());
        backImageView= findViewById(R.id.back_iv);
        crossImageView= findViewById(R.id.cross_iv);
        signoutBtn= findViewById(R.id.sign_out_btn);
        // Sign-out visibility is set here and again after login, not on resume.
        if(PreferenceKeeper.isUserLogedIn()) {
            signoutBtn.setVisibility(View.VISIBLE);
        }
        else
            signoutBtn.setVisibility(View.GONE);
        signoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTracker.getTracker(MyProfileActivity.this).setNavigation("logout");
                callSignOutApi(MyProfileActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login result counts as success only when the user is logged in and data is non-null.
        // Otherwise it opens SFActivity with CLEAR_TOP and SINGLE_TOP, which reuses an instance
        // already on the stack, and finishes this screen.
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_OPEN_PROFILE) {
            isloginVisible = false;
            if (PreferenceKeeper.isUserLogedIn() && data != null) {
                signoutBtn.setVisibility(View.VISIBLE);
                callUserDetailApi(MyProfileActivity.this, PreferenceKeeper.getCustomerID());
            } else {
                Intent intent =new Intent(this, SFActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        } else if ((requestCode == AppConstant.RequestCodes.REQUEST_CODE_PROFILE || requestCode == REQUEST_CODE_EDIT_PROFILE_ACTIVITY) && resultCode == RESULT_OK) {
            callUserDetailApi(this, PreferenceKeeper.getCustomerID());
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS && resultCode == RESULT_OK) {
            if(AppUtil.isNotNullOrEmpty(PreferenceKeeper.getUserDetails().primaryEmailAddress)){
                startSubscriptionActivity(true);
            }
        }
    }

    public static void setImageUrl(ImageView view, String url) {
        String imageUrl = "android.resource://" +
                AppUtil.getInstance().getContext().getPackageName() + "/" + "drawable/" + url;

        AppUtil.getInstance()
                .loadImageGlide(AppUtil.getInstance().getContext(), imageUrl, view,
                        R.drawable.placeholder );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds on every resume, so changes made on other screens appear once they are saved to
        // preferences.
        setDataInUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If either flag blocked tracking, the else branch resets screenNotTobeTracked, so a skip
        // lasts for only one onStart.
        if(!isloginVisible && !screenNotTobeTracked) {
            AppTracker.getTracker(this).trackScreen("my profile", null, null, this);
        }
        else
        screenNotTobeTracked=false;
    }

    public void setDataInUI() {
        User user = PreferenceKeeper.getUserDetails();
        this.user = user;
        // When no user is stored, nothing is bound and the views keep their layout defaults.
        if (user != null) {
            binding.setUser(user);
            OmnipresentPromoModel promoModel = user.omnipresentPromoModel;
            // addDemographicsList never returns null, so this test really comes down to the list
            // being non-null and non-empty.
            ItemModel itemModel = addDemographicsList(this.user.demographicsList);
            if (itemModel != null && itemModel.demographicsList != null && itemModel.demographicsList.size() > 0) {
                binding.llDemographics.setVisibility(View.VISIBLE);
                // Existing views are cleared before the card is added, so repeated resumes don't
                // stack duplicate cards.
                binding.llDemographics.removeAllViews();
                binding.llDemographics.addView(new DemographicsCardItem(itemModel, AppConstant.RequestCodes.REQUEST_CODE_PROFILE).getView(getLayoutInflater(), this));
            } else {
                binding.llDemographics.removeAllViews();
                binding.llDemographics.setVisibility(View.GONE);
            }

            if (AppUtil.isNotNullOrEmpty(this.user.primaryPhoneNumber)) {
                // The "+91 " prefix is added to both phone views. When no number is stored, the
                // views keep their previous text.
                binding.tvPhoneNumber.setText("+91 " + this.user.primaryPhoneNumber);
                binding.tvSPhoneNumber.setText("+91 " + this.user.primaryPhoneNumber);
            }

            if (promoModel != null && promoModel.items != null && promoModel.items.size() > 0) {
                // The flag is set on the model before setData reads it.
                promoModel.noSideMargin = true;
                binding.promoView.setVisibility(View.VISIBLE);
                binding.promoView.setMargin(0, 0, 0, (int) MyProfileActivity.this.getResources().getDimension(R.dimen.dp_10));
                binding.promoView.setData(this, promoModel, getLayoutInflater(), null, new OmnipresentPromosView.TrackOmnipresentImpression() {
                    @Override
                    public void trackImpression(ItemModel model) {
                        if (model != null) {
                            GAEntity gaEntity;
                            // Promos and products go to different tracker calls. An impression
                            // joins the scroll list only when the tracker returns an entity and
                            // the model has a gaPayload.
                            if (AppUtil.isItemPromo(model.itemType)) {
                                gaEntity = AppTracker.getTracker(MyProfileActivity.this).trackSFPromotion(model);
                                if (gaEntity != null && gaEntity.promotion != null && model.gaPayload != null) {
                                    trackingObjects.addScrollObject(model.gaPayload.position, gaEntity.promotion, model.gaPayload.productListName);
                                }
                            } else {
                                gaEntity = AppTracker.getTracker(MyProfileActivity.this).trackSFProduct(model);
                                if (gaEntity != null && gaEntity.product != null && model.gaPayload != null) {
                                    trackingObjects.addScrollObject(model.gaPayload.position, gaEntity.product, model.gaPayload.productListName);
                                }
                            }
                        }
                    }
                }, null);

            } else {
                binding.promoView.setVisibility(View.GONE);
            }

            //connected accounts
            if (user.connectedAccounts != null && user.connectedAccounts.size() > 0) {
                binding.llConnectedAccounts.setVisibility(View.VISIBLE);
                binding.viewConnectedAccounts.setVisibility(View.VISIBLE);
                if (user.connectedAccountsHeaderText != null) {
                    binding.tvConnectedAccounts.setVisibility(View.VISIBLE);
                    binding.tvConnectedAccounts.setText(user.connectedAccountsHeaderText);
                } else {
                    binding.tvConnectedAccounts.setVisibility(View.GONE);
                }
                ConnectedAccountsAdapter adapter = new ConnectedAccountsAdapter(this, user.connectedAccounts);
                binding.lvConnectedAccounts.setAdapter(adapter);

            } else {
                binding.llConnectedAccounts.setVisibility(View.GONE);
                binding.viewConnectedAccounts.setVisibility(View.GONE);
            }

            // no credits and no deal to open: hide the cta, keep only the box
            if (AppUtil.isNotNullOrEmpty(user.creditsState) && user.creditsState.equalsIgnoreCase("NO_CREDITS")
                    && !AppUtil.isNotNullOrEmpty(user.creditDealDeepLink)) {
                binding.creditState.ctaText.setVisibility(View.GONE);
                binding.creditState.marginBottom.setVisibility(View.VISIBLE);
            } else if (AppUtil.isNotNullOrEmpty(this.user.creditsState)) {
                if(profileScreen != null && profileScreen.credits != null && profileScreen.credits.get(this.user.creditsState) != null && AppUtil.isNotNullOrEmpty(profileScreen.credits.get(this.user.creditsState).ctaText)){
                    binding.creditState.ctaText.setText(profileScreen.credits.get(this.user.creditsState).ctaText);
                    binding.creditState.ctaText.setVisibility(View.VISIBLE);
                    binding.creditState.marginBottom.setVisibility(View.GONE);
                }

            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Impressions gathered while the screen was visible are sent once, then cleared so the
        // next pause doesn't send them again.
        if (trackingObjects != null && !trackingObjects.isEmpty) {
            AppTrackerUtils.trackScrolledObjects(MyProfileActivity.this, "my profile", null, trackingObjects);
            trackingObjects.clear();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }


    public class ClickHandler {

        /**
         * Routes on the view's content description. "newsletter" opens subscription when an email
         * is stored, or otherwise the demographics form asking for one. Any other non-null
         * description is treated as the credits box. A null description does nothing. This relies
         * on user having been set by setDataInUI.
         */
        public void onProfileSubItemClick(View v) {
            CharSequence cd = v.getContentDescription();
            if (cd != null) {
                if (cd.toString().equals("newsletter")) {
                    if (AppUtil.isNotNullOrEmpty(user.primaryEmailAddress)) {
                        startSubscriptionActivity(false);
                    } else {
                        startDemographicsActivity(v);
                    }
                } else {
                    if (AppUtil.isNotNullOrEmpty(user.creditsState)) {
                        // Any state other than NO_CREDITS opens the credit history. NO_CREDITS
                        // with a deep link opens that deal, and NO_CREDITS without one does
                        // nothing.
                        if (!user.creditsState.equalsIgnoreCase("NO_CREDITS")) {
                            AppTracker.getTracker(MyProfileActivity.this).setNavigation("view credit history");
                            Intent intent = new Intent(MyProfileActivity.this, MyCreditsActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        }else if(user.creditsState.equalsIgnoreCase("NO_CREDITS") && AppUtil.isNotNullOrEmpty(user.creditDealDeepLink)){
                            AppUtil.openDeepLink(MyProfileActivity.this,user.creditDealDeepLink);// opens that deal page
                        }
                    }
                }
            }
        }

        public void onBackClick(View view) {
            onBackPressed();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }

        /**
         * Closes the screen without setting a result, after tracking a "close" navigation.
         */
        public void onCrossClick(View view) {
            AppTracker.getTracker(MyProfileActivity.this).setNavigation("close");
            finish();
        }

        /**
         * EditProfileActivity returns RESULT_OK after a successful save, which makes
         * onActivityResult request details again.
         */
        public void onEditClick(View view) {
            Intent intent = new Intent(MyProfileActivity.this, EditProfileActivity.class);
            startActivityForResult(intent, REQUEST_CODE_EDIT_PROFILE_ACTIVITY);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * isForResult is true only on the path back from demographics, so only that launch refreshes
     * the profile when it returns.
     */
    private void startSubscriptionActivity(boolean isForResult) {
        screenNotTobeTracked=true;
        Intent intent = new Intent(MyProfileActivity.this, SubscriptionActivity.class);
        if (isForResult) {
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_PROFILE);
        } else {
            startActivity(intent);
        }

        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

    }

    /**
     * The transition bundle is built from the tapped view and merged into the extras. The activity
     * receives the one-item email question list and the request code. overridePendingTransition(0,
     * 0) suppresses the default window animation.
     */
    private void startDemographicsActivity(View view) {
        Intent intent = new Intent(MyProfileActivity.this, DemographicsActivity.class);
        ActivityTransitionLauncher mActivityTransitionLauncher = ActivityTransitionLauncher.with(MyProfileActivity.this);
        mActivityTransitionLauncher.from(view);
        intent.putExtras(mActivityTransitionLauncher.createBundle());
        intent.putExtra("requiredData", addEmailDemographicItem());
        intent.putExtra("requestCode",AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS);
        startActivityForResult(intent,AppConstant.RequestCodes.REQUEST_CODE_NL_DEMOGRAPHICS);

        overridePendingTransition(0, 0);
    }

    /**
     * Returns an empty list when profileScreen has no emailCard. Otherwise it returns a single
     * EMAIL question with the id "email", built from the card's text and character limit.
     */
    public ArrayList<Demographics> addEmailDemographicItem() {
        ArrayList<Demographics> requiredData = new ArrayList<>();
        StaticStringModel.ProfileScreen.EmailCard emailCard = profileScreen.emailCard;
        if (emailCard != null) {
            Demographics emailItem = new Demographics();
            emailItem.title = emailCard.title;
            emailItem.hintText = emailCard.hintText;
            CTA cta = new CTA();
            cta.setTitle(emailCard.ctaText);
            emailItem.cta=cta;

            emailItem.answerType = "EMAIL";
            emailItem.id = "email";
            emailItem.maxChar = emailCard.maxChar;
            requiredData.add(emailItem);
        }
        return requiredData;
    }
    /**
     * Wraps the list as a non-dismissable QUESTION item. The list is passed through as-is and may
     * be null.
     */
    public ItemModel addDemographicsList(ArrayList<Demographics> list) {
        ItemModel itemModel = new ItemModel();
        itemModel.itemType = "QUESTION";
        itemModel.isVisible = true;
        itemModel.isDismissable = false;
        itemModel.demographicsList = list;
        return itemModel;
    }

    /**
     * Tracks the logout event before calling Facebook's LoginManager logOut.
     */
    public void initiateFBLogout() {
        AppTracker.getTracker(this).trackEvent("permissions", "facebook", "logout", null, null, false);
        LoginManager.getInstance().logOut();

    }

}
