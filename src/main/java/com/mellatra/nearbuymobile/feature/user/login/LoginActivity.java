/*
 * Runs a two-step phone login screen. The user types a 10-digit number on an in-app numeric
 * keypad, the presenter requests a one-time code, and the screen then switches to code entry and
 * verifies the code. mCurrentFlow decides which field the keypad edits and what the done key does,
 * and the done key is wired up only while the active field holds exactly the required number of
 * digits. A login request starts a staged arc animation, and the code screen appears only after
 * both the animation and the server reply have called endProgressAnimation. An SMS caught through
 * the SMS Retriever fills in and submits the code automatically, and a successful verification
 * stores the session and routes onward according to the launch extras.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.config.AppConstant;
import android.animation.Animator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Transition;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityLoginBinding;
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.receiver.SMSBroadcastReceiver;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.CacheApiResponse;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.util.KotlinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements LoginMVPCallBack so the presenter attached in onCreate can report login, verification
 * and resend outcomes back through the set* callbacks below.
 */
public class LoginActivity extends RuntimePermissionsActivity implements LoginMVPCallBack {
    private EditText mPhoneNumber;
    private EditText mEdittextOTP;
    private TextView mKey0, mKey1, mKey2, mKey3, mKey4, mKey5, mKey6, mKey7, mKey8, mKey9;
    private ActivityLoginBinding activityLoginBinding;
    private ImageView mKeyboardDone = null;
    /**
     * Starts at 6, but onCreate replaces it with the configured code length before the SMS
     * receiver, the text watcher and the keypad use it.
     */
    private int OTP_DIGIT_COUNT = 6;
    /**
     * Required phone length. The text watcher and addTextToCursorPosition both compare against it,
     * so the done key turns on only at exactly 10 digits.
     */
    private int ENTER_NUMBER_COUNT = 10;
    /**
     * The two values mCurrentFlow can hold, saved across recreation as "currentflow": 0 means the
     * keypad edits the phone field, 1 means it edits the code field.
     */
    private int ENTER_NUMBER_FLOW = 0;
    private int ENTER_OTP_FLOW = 1;
    private int mCurrentFlow;
    /**
     * Field lengths restored from saved state. initKeyboard compares them with the required counts
     * to decide whether the done key starts enabled after recreation.
     */
    private int enterNumberTextCount;
    private int enterOTPTextCount;
    /**
     * Per-step duration in milliseconds, read from resources. The four arcs run for one to four
     * times this value.
     */
    private long loginProgressAnimSpeed;
    private long loginProgressCenterAnimSpeed;
    /**
     * Meeting point between the login reply and the end of the third arc. Whichever calls
     * endProgressAnimation first sets this flag, and the second caller reveals the code screen. It
     * is reset to false on each done tap.
     */
    private boolean isToEndAnimation;
    private boolean isBoardingFlow;
    private boolean doNotShowSkip;
    /**
     * Custom dimensions for the login tracking event. The failure path clears the map before
     * filling it; the success path only adds its status entry.
     */
    private Map<Integer, String> cdHasMap = new HashMap<>();
    /**
     * Created together with the activity, so the repeated-delete runnable runs on the main thread,
     * where it may edit the text fields.
     */
    private Handler repeatDeleteHandler = new Handler();
    private String screenLabel;
    private LoginPresenter loginPresenter;
    private String loginMsg = null;
    private DeleteKeyBoardText deleteKeyBoardRunnable = new DeleteKeyBoardText();
    private boolean isDeleting;
    private DeviceInfo deviceInfo;
    /**
     * Set by setError so that a zoom-in finishing after a failed login does not start the arc
     * sequence. It is cleared on each done tap.
     */
    private boolean isLoginApiError;
    /**
     * Gap in milliseconds between deletions while the backspace key is held.
     */
    private static final long REP_DELAY = 100;
    /**
     * Request code from the launching intent, or -1 when absent. It picks the heading and
     * analytics label, and on success it is also passed back as the result code.
     */
    private int sentRequestCode;
    /**
     * Seconds taken from the login reply before the verify-by-call link appears. It is converted
     * to milliseconds when the timer is scheduled.
     */
    private long otpRetryInterval;
    private SMSBroadcastReceiver smsReceiver;
    private String screenName;
    /**
     * Each Timer serves one pending task. Starting a new one cancels the old one, and onDestroy
     * and toggleOTPContainer cancel whatever is still pending.
     */
    private Timer showSkipTimer;
    private Timer callToVerifyTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateStaticAPIPresenter();
        mCurrentFlow = ENTER_NUMBER_FLOW;
        setContentViewWithoutHeader(R.layout.activity_login, getIntent().getBooleanExtra("showfootertabs", false));
        setsharedTransition();
        activityLoginBinding = DataBindingUtil.bind(findViewById(R.id.parent_login));
        // Must run before setValues so the receiver reads codes of the configured length rather
        // than the default 6.
        OTP_DIGIT_COUNT = StaticStringPrefHelper.getInstance().getLoginScreen().otpCount;
        ArrayList<String> textsToIgnore = new ArrayList<>();
        // Handed to the receiver as text to skip when it reads an incoming message.
        textsToIgnore.add("NBUYIN");
        smsReceiver = new SMSBroadcastReceiver();
        smsReceiver.setValues(textsToIgnore, OTP_DIGIT_COUNT);
        sentRequestCode = getIntent().getIntExtra("requestCode", -1);
        if (sentRequestCode == AppConstant.RequestCodes.REQUEST_CODE_FAV_DEAL_LIST) {
            setLastSelectedText(2, null);
        } else if (sentRequestCode == AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_LIST ||
                sentRequestCode == AppConstant.RequestCodes.REQUEST_CODE_MY_PURCHASES_SCREEN) {
            setLastSelectedText(3, null);
        }

        activityLoginBinding.setClickHandler(new ClickHandler());

        activityLoginBinding.setLoginScreen(StaticStringPrefHelper.getInstance().getLoginScreen());
        loginPresenter = new LoginPresenter();
        isBoardingFlow = getIntent().getBooleanExtra("isBoardingFlow", false);
        doNotShowSkip = getIntent().getBooleanExtra("donotshowskip", false);

        loginMsg = getIntent().getStringExtra("login_msg");
        boolean showTransitionAnimation = getIntent().getBooleanExtra("show_transition_animation", false);
        // When the screen arrives through a shared-element transition on API 21+, the keypad stays
        // hidden until the listener added in setsharedTransition shows it at the transition's end.
        if (isBoardingFlow && showTransitionAnimation) {
            if (Build.VERSION.SDK_INT >= 21) {
                activityLoginBinding.keyboardLayout.lKeyboard.setVisibility(View.GONE);
            }
            activityLoginBinding.loginContainer.mobilenumber.setFocusable(true);
        } else {
            activityLoginBinding.loginContainer.mobilenumber.setFocusable(true);
        }

        if (doNotShowSkip) {
            activityLoginBinding.tvSkip.setVisibility(View.INVISIBLE);
        }

        // State is restored here, before initKeyboard runs, because initKeyboard reads
        // mCurrentFlow and the saved lengths to decide whether the done key starts enabled.
        if (savedInstanceState != null) {
            mCurrentFlow = savedInstanceState.getInt("currentflow");
            Logger.DEBUG("LoginActivity", mCurrentFlow + "");
            enterNumberTextCount = savedInstanceState.getInt("enternumbercount");
            enterOTPTextCount = savedInstanceState.getInt("enterotpcount");
            String phoneNumber = savedInstanceState.getString("phonenumber");
            if (mCurrentFlow == ENTER_OTP_FLOW) {
                activityLoginBinding.otpContainer.parentOtp.setVisibility(View.VISIBLE);
                // After recreation on the code step, the SMS listener is registered again so that
                // an arriving code is still caught.
                callSmsRetrieverApi();
                activityLoginBinding.loginContainer.parentLogin.setVisibility(View.GONE);
                if (phoneNumber != null) {
                    activityLoginBinding.otpContainer.tvPhone.setText("+91  " + phoneNumber);
                }

            } else {
                activityLoginBinding.otpContainer.parentOtp.setVisibility(View.GONE);
                activityLoginBinding.loginContainer.parentLogin.setVisibility(View.VISIBLE);
            }
        }

        // Must come before the text watchers are added, because setKeyboardDoneKey, which the
        // watchers call, uses mKeyboardDone, and that field is assigned inside initKeyboard.
        initKeyboard();
        loginProgressAnimSpeed = getResources().getInteger(R.integer.login_progress_anim_speed);
        loginProgressCenterAnimSpeed = getResources().getInteger(R.integer.login_progress_center_anim_speed);
        // Attaching lets the presenter call back into setLoginResult, setError and the other
        // callbacks. onDestroy detaches it again.
        if (loginPresenter != null) loginPresenter.attachView(this);
        setHeadingText();
        activityLoginBinding.otpContainer.etOtp.setFocusable(true);
        // Stops the system keyboard from opening on focus, so input comes only from the in-app
        // keypad. This call exists from API level 21.
        if (Build.VERSION.SDK_INT >= 21) {
            activityLoginBinding.loginContainer.mobilenumber.setShowSoftInputOnFocus(false);
            activityLoginBinding.otpContainer.etOtp.setShowSoftInputOnFocus(false);
        }
        activityLoginBinding.loginContainer.mobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every change, including setText from the keypad or from an SMS, so the
            // done key always follows the length. Ten characters enable it; any other length
            // disables it.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() == ENTER_NUMBER_COUNT)
                    setKeyboardDoneKey(true);
                else
                    setKeyboardDoneKey(false);
            }
        });

        activityLoginBinding.otpContainer.etOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same rule for the code field, measured against OTP_DIGIT_COUNT. An SMS that fills
            // every digit enables the key just before the automatic verification call.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().length() == OTP_DIGIT_COUNT)
                    setKeyboardDoneKey(true);
                else
                    setKeyboardDoneKey(false);
            }
        });
        // Initial analytics screen name. hideProgressAnimationBar changes it to "enter otp", and
        // onBackPressed checks for that value.
        screenName = "enter phone number";
    }

    /**
     * Starts the Play services SMS Retriever. Only after that start succeeds does it attach a
     * listener and register smsReceiver for the retrieved-SMS broadcast. A failed start is only
     * logged, and the user can still type the code by hand.
     */
    private void callSmsRetrieverApi() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                final SMSBroadcastReceiver.Listener listener = new SMSBroadcastReceiver.Listener() {
                    @Override
                    public void onSMSReceived(final String otp) {
                        // The code goes into the field first, so the screen matches what is being
                        // verified and the watcher enables the done key. Verification then
                        // proceeds with or without an advertising id.
                        activityLoginBinding.otpContainer.etOtp.setText(otp);
                        // Assigned here because callVerifyOTPAPI reads the Android id from
                        // deviceInfo.
                        deviceInfo = DeviceInfo.get(LoginActivity.this);
                        deviceInfo.getAdvertisingId(new DeviceInfo.AdvertisingIdListener() {
                            @Override
                            public void onAdvertisingIdReceived(String adId) {
                                callVerifyOTPAPI(adId, otp);
                            }

                            @Override
                            public void onAdvertisingIdNotFound() {
                                callVerifyOTPAPI(null, otp);
                            }
                        });
                    }

                    @Override
                    public void onTimeOut() {
                        // A timeout is only logged. The user can still type the code and tap done.
                        Log.d("status", "timeout");
                    }
                };
                smsReceiver.injectListener(listener);

                registerReceiver(smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
            }

        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * On API 21+, shows the keypad and makes the phone field focusable once the shared-element
     * enter transition ends, and sets that transition to 650 ms. Earlier versions skip all of
     * this, which is why onCreate hides the keypad only on 21+.
     */
    private void setsharedTransition() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    activityLoginBinding.keyboardLayout.lKeyboard.setVisibility(View.VISIBLE);
                    activityLoginBinding.loginContainer.mobilenumber.setFocusable(true);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            getWindow().getSharedElementEnterTransition().setDuration(650);
        }
    }

    /**
     * A non-empty login_msg that is a key of reactLoginMessages takes priority and labels the
     * screen "From RN". Otherwise the request code selects both the heading and screenLabel; for
     * example, REQUEST_CODE_FAV_UPDATE gives favLoginHeading and "From Favourites". setError and
     * toggleOTPContainer call this again to replace the "sending" heading set on the done tap.
     */
    private void setHeadingText() {
        if (AppUtil.isNotNullOrEmpty(loginMsg) && activityLoginBinding.getLoginScreen().reactLoginMessages.size() > 0 && activityLoginBinding.getLoginScreen().reactLoginMessages.containsKey(loginMsg)) {
            screenLabel = "From RN";
            activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().reactLoginMessages.get(loginMsg).toString());
        } else {
            switch (sentRequestCode) {
                case AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY:
                    screenLabel = "From Buy Now";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading1);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_BOOKING_SUMMARY:
                    screenLabel = "From Booking Status";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().bookStatusLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_FAV_UPDATE:
                    screenLabel = "From Favourites";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().favLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_LIST:
                    screenLabel = "From Purchases";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().purchaseLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_GUEST_DETAIL_LOGIN:
                    screenLabel = "From Guest detail";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading1);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_ORDER_SUMMARY_LOGIN:
                    screenLabel = "From Order summary";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading1);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_PAL_BOOKING_OFFER:
                    screenLabel = "From Book An Offer";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().bookOfferLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_NOTIFICATION_LOGIN:
                    screenLabel = "From Notification Center";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().notificationLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_FOR_MERCHANT_CALL:
                    screenLabel = "From Merchant Call";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().merchantCallLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_MY_PURCHASES_SCREEN:
                    screenLabel = "From Purchases";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().purchaseLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_FOR_NB_LOGIN_BEFORE_FB_LOGIN:
                    screenLabel = "From FB Login";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().fbLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST:
                    screenLabel = "From Request An Offer";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().offerRequestLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_FAV_DEAL_LIST:
                    screenLabel = "From Favourites";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().favDealListHeader);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_OPEN_PROFILE:
                    screenLabel = "From Profile Icon";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading1);
                    break;
                // Matched as a raw value rather than a named constant. It gets the generic heading
                // with the "From Sign In" label.
                case 108:
                    screenLabel = "From Sign In";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading1);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_BOARDING:
                    screenLabel = "Onboarding";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().onBoardingHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_FOOD_DELIVERY_LOGIN:
                    screenLabel = "From Zomato Food Delivery";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().zomatoFoodDeliveryLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_FOR_VOTE:
                    screenLabel = "From Vote";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().voteLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_FOR_VOUCHER:
                    screenLabel = "From Voucher Detail";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().voucherLoginHeading);
                    break;
                case AppConstant.RequestCodes.REQUEST_CODE_RESERVATION_FORM:
                    screenLabel = "From Reservation Form";
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading1);
                    break;
                // Unknown codes, including -1, get the generic heading and leave screenLabel
                // unchanged: null on first display, and that null is then passed to showToast.
                default:
                    activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading1);
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the current step's name each time the screen becomes visible, so coming back to
        // the app records whichever step is showing.
        trackScreen(screenName);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void trackScreen(String screen) {
        AppTracker.getTracker(this).trackScreen(screen, null, null, this);
    }

    /**
     * Saves the step, both field lengths and the phone number, which onCreate uses to rebuild the
     * visible container and the done-key state. Only the code field's length is stored here, not
     * its text.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.DEBUG("LoginActivity", "enter number count " + mPhoneNumber.getText().length() + "current flow " + mCurrentFlow);
        if (mPhoneNumber.getText() != null) {
            outState.putInt("enternumbercount", mPhoneNumber.getText().length());
            outState.putString("phonenumber", mPhoneNumber.getText().toString());
        }
        if (mEdittextOTP.getText() != null)
            outState.putInt("enterotpcount", mEdittextOTP.getText().length());
        outState.putInt("currentflow", mCurrentFlow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and cancelling the timers keeps late replies and timer tasks
        // from touching views after destruction.
        if (loginPresenter != null) loginPresenter.detachView();
        if (showSkipTimer != null) showSkipTimer.cancel();
        if (callToVerifyTimer != null) callToVerifyTimer.cancel();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. That happens when the code step was never reached or the retriever failed to
        // start.
        try { //unregister receiver
            unregisterReceiver(smsReceiver);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resets the progress views, fades the keypad out and zooms in the progress container. The arc
     * sequence begins only when the zoom-in ends without a login error having arrived in the
     * meantime.
     */
    private void showProgressAnimation() {
        setProgressBarState();
        Animation keyboardFadeOut = AnimationUtils.loadAnimation(this, R.anim.login_keyboard_fade_out);
        activityLoginBinding.keyboardLayout.lKeyboard.clearAnimation();
        activityLoginBinding.keyboardLayout.lKeyboard.startAnimation(keyboardFadeOut);
        final Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.login_progress_zoom_in);
        activityLoginBinding.progressAnimation.otpAnimationContainer.clearAnimation();
        activityLoginBinding.progressAnimation.otpAnimationContainer.startAnimation(zoomIn);
        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If setError ran during the zoom-in, the keypad it restored stays visible and no
                // arcs start.
                if (!isLoginApiError) {
                    activityLoginBinding.keyboardLayout.lKeyboard.setVisibility(View.GONE);
                    performProgressAnimation();
                    isLoginApiError = false;
                    zoomIn.setAnimationListener(null);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the verify-by-call link after the given delay in milliseconds. The TimerTask runs on
     * the Timer's own background thread, so the view change is posted to the UI thread.
     */
    private void startCalltoVerifyTimer(long timer) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activityLoginBinding.otpContainer.tvVerifyCall.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        if (callToVerifyTimer != null) callToVerifyTimer.cancel();
        callToVerifyTimer = new Timer();
        callToVerifyTimer.schedule(timerTask, timer);
    }

    /**
     * Same pattern for the skip link. doNotShowSkip is checked when the task fires, not when it is
     * scheduled.
     */
    private void startShowSkipTimer(long timer) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!doNotShowSkip)
                            activityLoginBinding.tvSkip.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        if (showSkipTimer != null) showSkipTimer.cancel();
        showSkipTimer = new Timer();
        showSkipTimer.schedule(timerTask, timer);
    }

    /**
     * Zooms the progress container out and fades the keypad back in. When the zoom-out ends, the
     * screen turns into the code step. It is reached only through the second call of
     * endProgressAnimation.
     */
    private void hideProgressAnimationBar() {
        final Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.login_progress_zoom_out);
        activityLoginBinding.progressAnimation.otpAnimationContainer.startAnimation(zoomOut);
        activityLoginBinding.keyboardLayout.lKeyboard.setVisibility(View.VISIBLE);
        Animation keyboardFadeIn = AnimationUtils.loadAnimation(this, R.anim.login_keyboard_fade_in);
        activityLoginBinding.keyboardLayout.lKeyboard.startAnimation(keyboardFadeIn);
        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppTracker.getTracker(LoginActivity.this).setNavigation("request otp");
                screenName = "enter otp";
                trackScreen(screenName);
                activityLoginBinding.progressAnimation.otpAnimationContainer.setVisibility(View.GONE);
                activityLoginBinding.loginContainer.parentLogin.setVisibility(View.GONE);
                activityLoginBinding.otpContainer.parentOtp.setVisibility(View.VISIBLE);
                activityLoginBinding.otpContainer.tvOtpError.setVisibility(View.GONE);
                activityLoginBinding.otpContainer.editTextDivider.setVisibility(View.VISIBLE);
                // The skip link, hidden on the done tap, comes back 5 seconds after the code
                // screen appears.
                startShowSkipTimer(5000);
                if (mPhoneNumber.getText() != null)
                    activityLoginBinding.otpContainer.tvPhone.setText("+91  " + mPhoneNumber.getText().toString());
                // Clearing the field fires the watcher, which disables the done key. The lines
                // after it reset the key's handler and look explicitly as well.
                activityLoginBinding.otpContainer.etOtp.setText("");
                toggleSignUpFlow(ENTER_OTP_FLOW);
                activityLoginBinding.setKeyboardDoneClickHandler(null);
                mKeyboardDone.setImageResource(R.drawable.keyboard_done);
                mKeyboardDone.setBackgroundResource(0);
                // Example: an otpRetryInterval of 30 schedules the call link 30000 ms later; a
                // value of 0 shows it almost at once.
                startCalltoVerifyTimer(otpRetryInterval * 1000);
                zoomOut.setAnimationListener(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The login request failed. Reports the message, sets isLoginApiError, and rebuilds the
     * number-entry screen over the progress animation. The done key is re-enabled because the
     * 10-digit number is still in the field, so one tap retries.
     */
    @Override
    public void setError(ErrorObject errorObject) {
        AppTracker.getTracker(this).trackPrompt(null, errorObject.getErrorMessage());
        showToast(errorObject.getErrorMessage(), null, null);
        isLoginApiError = true;
        activityLoginBinding.progressAnimation.otpAnimationContainer.clearAnimation();
        activityLoginBinding.progressAnimation.otpAnimationContainer.setVisibility(View.GONE);
        activityLoginBinding.loginContainer.parentLogin.setVisibility(View.VISIBLE);
        setHeadingText();
        activityLoginBinding.otpContainer.parentOtp.setVisibility(View.GONE);
        activityLoginBinding.loginContainer.underbar.setVisibility(View.VISIBLE);
        activityLoginBinding.loginContainer.mobilenumber.setCursorVisible(true);
        activityLoginBinding.keyboardLayout.lKeyboard.clearAnimation();
        activityLoginBinding.keyboardLayout.lKeyboard.setVisibility(View.VISIBLE);
        activityLoginBinding.loginContainer.tvDoneTap.setVisibility(View.VISIBLE);
        activityLoginBinding.loginContainer.tvHelp.setVisibility(View.VISIBLE);
        activityLoginBinding.loginContainer.tvHelp.setText(activityLoginBinding.getLoginScreen().enterNumberHelpText1);
        if (!doNotShowSkip)
            activityLoginBinding.tvSkip.setVisibility(View.VISIBLE);
        toggleSignUpFlow(ENTER_NUMBER_FLOW);
        setKeyboardDoneKey(true);
    }

    /**
     * Stores the retry interval for the call timer, starts listening for the code SMS and signals
     * the meeting point. If the reply arrives while arc three is still running, this sets
     * isToEndAnimation and arc three's end reveals the code screen. If arc three has already
     * ended, this call reveals it.
     */
    @Override
    public void setLoginResult(LoginResponse v) {
        otpRetryInterval = v.otpRetryInterval;
        callSmsRetrieverApi();
        endProgressAnimation();
    }

    /**
     * Needs two calls per login attempt: one from setLoginResult and one from arc three's
     * listener. onKeyboardDoneClick resets the flag before each new attempt.
     */
    private void endProgressAnimation() {
        if (isToEndAnimation)
            hideProgressAnimationBar();
        else isToEndAnimation = true;
    }

    /**
     * Persists the customer, login flag and access token, sends the success events, sets the
     * activity result and starts the follow-up calls. It then routes: no extras opens the
     * storefront in a fresh task, onboarding opens it with isNewUser, a loyalty-summary caller is
     * simply finished, and any other caller is returned to through onBackPressed.
     */
    @Override
    public void setVerifyOTPResult(VerifyOTPResponse v) {
        if (v.customer != null) {
            PreferenceKeeper.setUserDetails(v.customer);
            PreferenceKeeper.setCustomerID(v.customer.customerId);
        }
        PreferenceKeeper.setUserLoggedIn(true);
        PreferenceKeeper.setStoreFromRequiredToUpdate(true);
        cdHasMap.put(MixpanelConstant.CustomDimensionConstants.CD_STATUS, "successful");
        AppTracker.getTracker(this).trackEvent("user state", "login", v.existingCustomer ? "sign in" : "sign up", null, cdHasMap, false);
        Bundle params = new Bundle();
        params.putInt("fb_success", 1);
        AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_complete_registration", null, params);
        PreferenceKeeper.setLoginSeen(true);
        PreferenceKeeper.setLastKnownUserId(v.customerId, this);
        PreferenceKeeper.setAccessToken(v.accessToken);
        AppTracker.getTracker(this).setUserId(v.customerId);
        trackAppsflyerSignIn(v.customerId);
        // The result code is sentRequestCode and the data is the launching intent, so the caller
        // gets back the same code it sent.
        updateIntentforLoginRequest();
        CacheApiResponse.callVoucherListApiForCaching();
        callLoginConnectedApps();
        callSideMenuApi();
        callXmppAccountCreation();
        AppTracker.getTracker(this).setNavigation("login");
        if (getIntent().getExtras() == null)
            startStoreFrontActivity();
        else if (isBoardingFlow) {
            Intent calledActivity = new Intent(this, SFActivity.class);
            calledActivity.putExtra("isBoardingFlow", true);
            // isNewUser is the inverse of existingCustomer: a returning customer gets false.
            if (v.existingCustomer)
                calledActivity.putExtra("isNewUser", false);
            else
                calledActivity.putExtra("isNewUser", true);
            calledActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(calledActivity);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else if (sentRequestCode == AppConstant.RequestCodes.REQUEST_CODE_LOYALTY_SUMMARY)
            finish();
        else {
            // Clearing screenName keeps onBackPressed from recording an abandon, since that check
            // needs the name "enter otp".
            screenName = null;
            onBackPressed();
        }
    }

    private void updateIntentforLoginRequest() {
        setResult(sentRequestCode, getIntent());
    }

    /**
     * Records a failed login with a fresh dimension map holding only the failed status. The user
     * stays on the code step with the server message under the field, and onKeyboardDoneClick
     * hides that message on the next attempt.
     */
    @Override
    public void setVerifyOTPError(ErrorObject errorObject) {
        cdHasMap.clear();
        cdHasMap.put(MixpanelConstant.CustomDimensionConstants.CD_STATUS, "failed");
        AppTracker.getTracker(this).trackEvent("user state", "login", null, null, cdHasMap, false);
        Bundle params = new Bundle();
        params.putInt("fb_success", 0);
        AppTracker.getTracker(this).trackFaceBookEvent("fb_mobile_complete_registration", null, params);
        activityLoginBinding.otpContainer.tvOtpError.setVisibility(View.VISIBLE);
        activityLoginBinding.otpContainer.tvOtpError.setText(errorObject.getErrorMessage());
        showToast("", screenLabel, "prompt_error");
    }

    /**
     * Resend replies and resend errors only surface as toasts. The code step itself is left
     * unchanged.
     */
    @Override
    public void setResendOTPResult(ResendOTPResponse v) {
        showToast(v.message, screenLabel, "prompt_error");
    }

    @Override
    public void setResendOTPError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), screenLabel, "prompt_error");
    }

    /**
     * Swaps the center icon and plays its zoom-in. ArcAnimationListener calls this when an arc
     * finishes with a non-zero drawable.
     */
    private void animateProgressCenter(int drawable) {
        activityLoginBinding.progressAnimation.ivProgressCenter.setImageResource(drawable);
        Animation centerZoomIn = AnimationUtils.loadAnimation(this, R.anim.login_progress_image_zoom_in);
        activityLoginBinding.progressAnimation.ivProgressCenter.startAnimation(centerZoomIn);

    }

    /**
     * Returns the animation to its starting picture. The center icon shrinks to 20% instantly
     * (duration 0), bar five becomes a full 360-degree ring in the base colour, bars one to four
     * drop to zero in their own colours, and the status text is cleared. Needed because a retry
     * after setError reuses the same views.
     */
    private void setProgressBarState() {
        activityLoginBinding.progressAnimation.ivProgressCenter.animate().scaleX((float) (0.20)).scaleY((float) (0.20)).setDuration(0);
        activityLoginBinding.progressAnimation.loginProgressBar5.setArcAngle(360);
        activityLoginBinding.progressAnimation.loginProgressBar5.setColor(ContextCompat.getColor(this, R.color.smoke));
        activityLoginBinding.progressAnimation.loginProgressBar5.invalidate();
        activityLoginBinding.progressAnimation.loginProgressBar5.setAnimation(null);
        activityLoginBinding.progressAnimation.loginProgressBar1.setArcAngle(0);
        activityLoginBinding.progressAnimation.loginProgressBar1.setColor(ContextCompat.getColor(this, R.color.yellow));
        activityLoginBinding.progressAnimation.loginProgressBar1.invalidate();
        activityLoginBinding.progressAnimation.loginProgressBar1.setAnimation(null);
        activityLoginBinding.progressAnimation.loginProgressBar2.setArcAngle(0);
        activityLoginBinding.progressAnimation.loginProgressBar2.setColor(ContextCompat.getColor(this, R.color.delight));
        activityLoginBinding.progressAnimation.loginProgressBar2.invalidate();
        activityLoginBinding.progressAnimation.loginProgressBar2.setAnimation(null);
        activityLoginBinding.progressAnimation.loginProgressBar3.setArcAngle(0);
        activityLoginBinding.progressAnimation.loginProgressBar3.setColor(ContextCompat.getColor(this, R.color.theme));
        activityLoginBinding.progressAnimation.loginProgressBar3.invalidate();
        activityLoginBinding.progressAnimation.loginProgressBar3.setAnimation(null);
        activityLoginBinding.progressAnimation.loginProgressBar4.setArcAngle(0);
        activityLoginBinding.progressAnimation.loginProgressBar4.setColor(ContextCompat.getColor(this, R.color.button));
        activityLoginBinding.progressAnimation.loginProgressBar4.invalidate();
        activityLoginBinding.progressAnimation.loginProgressBar4.setAnimation(null);
        activityLoginBinding.progressAnimation.ivProgressCenter.setImageDrawable(null);
        activityLoginBinding.progressAnimation.tvProgressStatus.setText("");
    }

    /**
     * Links an arc's completion to the next status message and an optional center icon, where a
     * drawable of 0 means no icon change. Only the listener with checkAnimationEnd set takes part
     * in the meeting with the login reply.
     */
    private class ArcAnimationListener implements Animation.AnimationListener {

        private final int drawable;
        private final String message;
        private boolean checkAnimationEnd;

        public ArcAnimationListener(int drawable, String message) {
            this.message = message;
            this.drawable = drawable;
        }

        public void setCheckAnimationEnd(boolean v) {
            checkAnimationEnd = v;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            activityLoginBinding.progressAnimation.tvProgressStatus.setText(message);
            if (drawable != 0) animateProgressCenter(drawable);
            if (checkAnimationEnd) endProgressAnimation();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Targets of 90, 180, 270 and 360 degrees with durations of one to four times
     * loginProgressAnimSpeed give every arc the same sweep rate, so they move together and stop
     * one after another. With a speed of 500 ms, arc one stops at 90 degrees after 500 ms, arc two
     * at 180 after 1000 ms, arc three at 270 after 1500 ms. progressStatusText must hold at least
     * four entries.
     */
    private void performProgressAnimation() {
        activityLoginBinding.progressAnimation.ivProgressCenter.setImageResource(R.drawable.icon_1);
        // Grows the center icon back from the 0.2 scale set by setProgressBarState.
        activityLoginBinding.progressAnimation.ivProgressCenter.animate().scaleX(1).scaleY(1).setDuration(loginProgressCenterAnimSpeed);
        activityLoginBinding.progressAnimation.tvProgressStatus.setText(activityLoginBinding.getLoginScreen().progressStatusText.get(0));

        ArcAngleAnimation animation = new ArcAngleAnimation(activityLoginBinding.progressAnimation.loginProgressBar1, 30 * 3);
        animation.setDuration(loginProgressAnimSpeed);
        animation.setAnimationListener(new ArcAnimationListener(R.drawable.icon_2, activityLoginBinding.getLoginScreen().progressStatusText.get(1)));
        activityLoginBinding.progressAnimation.loginProgressBar1.startAnimation(animation);

        ArcAngleAnimation animation1 = new ArcAngleAnimation(activityLoginBinding.progressAnimation.loginProgressBar2, 60 * 3);
        animation1.setDuration(2 * loginProgressAnimSpeed);
        animation1.setAnimationListener(new ArcAnimationListener(R.drawable.icon_3, activityLoginBinding.getLoginScreen().progressStatusText.get(2)));
        activityLoginBinding.progressAnimation.loginProgressBar2.startAnimation(animation1);

        ArcAngleAnimation animation2 = new ArcAngleAnimation(activityLoginBinding.progressAnimation.loginProgressBar3, 90 * 3);
        animation2.setDuration(3 * loginProgressAnimSpeed);
        ArcAnimationListener arcAnimationListener = new ArcAnimationListener(0, activityLoginBinding.getLoginScreen().progressStatusText.get(3));
        // Arc three's end is the animation's half of the meeting with setLoginResult. Arc four has
        // no listener and only completes the ring.
        arcAnimationListener.setCheckAnimationEnd(true);
        animation2.setAnimationListener(arcAnimationListener);
        activityLoginBinding.progressAnimation.loginProgressBar3.startAnimation(animation2);

        ArcAngleAnimation animation3 = new ArcAngleAnimation(activityLoginBinding.progressAnimation.loginProgressBar4, 120 * 3);
        animation3.setDuration(4 * loginProgressAnimSpeed);
        activityLoginBinding.progressAnimation.loginProgressBar4.startAnimation(animation3);
    }

    /**
     * Caches the keypad and field views, then re-enables the done key when a restored length
     * already equals the required count. Finally it wires the backspace key's tap, long-press and
     * release handling.
     */
    private void initKeyboard() {

        mKey0 = activityLoginBinding.keyboardLayout.tvKeypad0;
        mKey1 = activityLoginBinding.keyboardLayout.tvKeypad1;
        mKey2 = activityLoginBinding.keyboardLayout.tvKeypad2;
        mKey3 = activityLoginBinding.keyboardLayout.tvKeypad3;
        mKey4 = activityLoginBinding.keyboardLayout.tvKeypad4;
        mKey5 = activityLoginBinding.keyboardLayout.tvKeypad5;
        mKey6 = activityLoginBinding.keyboardLayout.tvKeypad6;
        mKey7 = activityLoginBinding.keyboardLayout.tvKeypad7;
        mKey8 = activityLoginBinding.keyboardLayout.tvKeypad8;
        mKey9 = activityLoginBinding.keyboardLayout.tvKeypad9;
        mPhoneNumber = activityLoginBinding.loginContainer.mobilenumber;
        mKeyboardDone = activityLoginBinding.keyboardLayout.ivEnter;
        mEdittextOTP = activityLoginBinding.otpContainer.etOtp;
        if (mCurrentFlow == ENTER_NUMBER_FLOW) {
            if (mPhoneNumber != null) {
                if (enterNumberTextCount == ENTER_NUMBER_COUNT) {
                    setKeyboardDoneKey(true);
                }
            }
        } else if (mCurrentFlow == ENTER_OTP_FLOW) {
            if (mEdittextOTP != null) {
                if (enterOTPTextCount == OTP_DIGIT_COUNT) {
                    setKeyboardDoneKey(true);
                }
            }
        }

        // A long press starts the repeating delete loop on repeatDeleteHandler. Returning false
        // leaves the event unconsumed.
        activityLoginBinding.keyboardLayout.ivBackspace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isDeleting = true;
                repeatDeleteHandler.post(deleteKeyBoardRunnable);

                return false;
            }
        });

        // Lifting or cancelling the touch clears isDeleting, which DeleteKeyBoardText checks
        // before each repeat, so the loop stops. Returning false keeps normal click and long-click
        // detection working.
        activityLoginBinding.keyboardLayout.ivBackspace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && isDeleting) {
                    isDeleting = false;
                }
                return false;
            }
        });

        activityLoginBinding.keyboardLayout.ivBackspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onKeyboardBackClick(activityLoginBinding.keyboardLayout.ivBackspace);
            }
        });
    }

    /**
     * Replaces any selection with the key text, inserts it at the cursor only while the field is
     * below max, and enables the done key once the field is exactly full. With max 10, nine digits
     * plus a key gives ten and enables done; ten digits with no selection ignore the key. Null or
     * empty text does nothing.
     */
    private void addTextToCursorPosition(EditText mTextView, int max, String str) {
        if (mTextView == null || str == null || str.equals("")) {
            return;
        }
        int i = mTextView.getSelectionStart();
        int k = mTextView.getSelectionEnd();
        // The selection is removed first, so the typed digit replaces it and lands at the
        // selection's start.
        if (i != k) {
            StringBuffer stringBuffer = new StringBuffer(mTextView.getText().toString());
            stringBuffer.delete(i, k);
            mTextView.setText(stringBuffer);
            mTextView.setSelection(i);
        }
        if (mTextView.getText().length() < max) {
            mTextView.getText().insert(i, str);
            // Moves the cursor past the one inserted character; each key supplies a single digit.
            mTextView.setSelection(i + 1);
        }
        if (mTextView.getText().length() == max) {
            setKeyboardDoneKey(true);
        }
    }

    /**
     * Deletes the selection, or the character before the cursor when nothing is selected, then
     * disables the done key once the text is below max. For example, "98765" with the cursor at 5
     * becomes "9876" with the cursor at 4. With the cursor at 0 and no selection, delete(0, 0)
     * removes nothing. An empty field returns early.
     */
    private void removeTextToCursorPosition(EditText mTextView, int max) {
        if (mTextView == null) {
            return;
        }
        if (mTextView.getText().length() == 0)
            return;
        int i = mTextView.getSelectionStart();
        int k = mTextView.getSelectionEnd();
        // without a selection, delete the character before the cursor
        if (i == k && i != 0) {
            i = i - 1;
        }
        StringBuffer stringBuffer = new StringBuffer(mTextView.getText().toString());
        stringBuffer.delete(i, k);
        mTextView.setText(stringBuffer);
        mTextView.setSelection(i);

        if (mTextView.getText().length() < max) {
            setKeyboardDoneKey(false);
        }
    }

    /**
     * The done key works only through the click handler bound here; binding null leaves it inert.
     * The same call switches the icon and swaps the help text for the tap hint and back. Both
     * branches use the login container's help views, even during the code step.
     */
    private void setKeyboardDoneKey(boolean flag) {
        if (flag) {
            mKeyboardDone.setImageResource(R.drawable.tick_delight_solid_background);
            mKeyboardDone.setBackgroundResource(R.drawable.keyboard_onpress_selector);
            activityLoginBinding.setKeyboardDoneClickHandler(new KeyBoardDoneClickHandler());
            activityLoginBinding.loginContainer.tvHelp.setVisibility(View.GONE);
            activityLoginBinding.loginContainer.tvDoneTap.setVisibility(View.VISIBLE);
        } else {
            mKeyboardDone.setImageResource(R.drawable.keyboard_done);
            mKeyboardDone.setBackgroundResource(0);
            activityLoginBinding.setKeyboardDoneClickHandler(null);
            activityLoginBinding.loginContainer.tvDoneTap.setVisibility(View.GONE);
            activityLoginBinding.loginContainer.tvHelp.setVisibility(View.VISIBLE);
            activityLoginBinding.loginContainer.tvHelp.setText(activityLoginBinding.getLoginScreen().enterNumberHelpText1);
        }
    }

    /**
     * Only the two flow values change mCurrentFlow; any other value leaves it as it was.
     */
    private void toggleSignUpFlow(int state) {
        if (state == ENTER_NUMBER_FLOW) {
            mCurrentFlow = ENTER_NUMBER_FLOW;
        } else if (state == ENTER_OTP_FLOW) {
            mCurrentFlow = ENTER_OTP_FLOW;
        }
    }

    /**
     * Goes back from the code step to number entry. It cancels both timers and cross-fades the
     * containers over 300 ms. At the fade's end it hides the code container, restores its alpha to
     * 1 and undoes the phone label's scale and shift, so the next visit starts clean. The done key
     * stays enabled because the number is unchanged.
     */
    private void toggleOTPContainer() {
        if (showSkipTimer != null) showSkipTimer.cancel();
        if (callToVerifyTimer != null) callToVerifyTimer.cancel();
        if (!doNotShowSkip)
            activityLoginBinding.tvSkip.setVisibility(View.VISIBLE);
        activityLoginBinding.loginContainer.parentLogin.setVisibility(View.VISIBLE);
        activityLoginBinding.loginContainer.parentLogin.setAlpha(0);
        setHeadingText();
        activityLoginBinding.loginContainer.underbar.setVisibility(View.VISIBLE);
        activityLoginBinding.otpContainer.parentOtp.animate().alpha(0).setDuration(300);
        activityLoginBinding.loginContainer.parentLogin.animate().alpha(1).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                activityLoginBinding.otpContainer.parentOtp.setVisibility(View.GONE);
                activityLoginBinding.otpContainer.parentOtp.setAlpha(1);
                activityLoginBinding.otpContainer.tvPhone.animate().scaleX(1).scaleY(1).translationY(0).translationX(0).setDuration(0).setListener(null);
                activityLoginBinding.loginContainer.parentLogin.setAnimation(null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        activityLoginBinding.loginContainer.mobilenumber.setCursorVisible(true);
        toggleSignUpFlow(ENTER_NUMBER_FLOW);
        setKeyboardDoneKey(true);
    }

    /**
     * Clearing the task leaves the storefront as the only activity, so pressing back from it does
     * not return to this screen.
     */
    private void startStoreFrontActivity() {
        Intent intent = new Intent(this, SFActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Asks the presenter to resend the code with the "CALL" delivery mode to the number still in
     * the phone field. The reply arrives in setResendOTPResult or setResendOTPError.
     */
    private void callResendOTPAPI() {
        AppTracker.getTracker(this).trackEvent("user state", "resend otp", null, null, null, false);
        OTPResendRequest req = new OTPResendRequest();
        req.deliveryMode = "CALL";
        req.phoneNumber = activityLoginBinding.loginContainer.mobilenumber.getText().toString();
        loginPresenter.resendOTPAPI(req);
    }

    /**
     * Sends the number, the advertising id (possibly null), the Android id, the push token, the
     * stored coordinates as strings and the first SMS Retriever app hash. If the hash lookup
     * throws or returns nothing, an empty hash is sent. deviceInfo must already be set, which
     * onKeyboardDoneClick does.
     */
    private void callLoginAPI(String advId) {
        String msg = "";
        try {
            ArrayList<String> smsRetrieverHash = KotlinUtils.getSmsRetrieverHash(this);
            if (smsRetrieverHash != null && smsRetrieverHash.size() > 0)
                msg = smsRetrieverHash.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginRequest req = new LoginRequest();
        req.phoneNumber = activityLoginBinding.loginContainer.mobilenumber.getText().toString();
        req.advId = advId;
        req.osId = deviceInfo.getAndroidID();
        req.deviceToken = PreferenceKeeper.getFCMId();
        req.lat = PreferenceKeeper.getUserLat() + "";
        req.lng = PreferenceKeeper.getUserLng() + "";
        req.smsHashKey = msg;
        loginPresenter.loginAPI(req);
    }

    /**
     * Sends the same device fields as the login call plus the code, without the hash. The number
     * is still read from the phone field, which keeps its text during the code step.
     */
    private void callVerifyOTPAPI(String advId, String otp) {
        LoginRequest req = new LoginRequest();
        req.phoneNumber = activityLoginBinding.loginContainer.mobilenumber.getText().toString();
        req.advId = advId;
        req.osId = deviceInfo.getAndroidID();
        req.deviceToken = PreferenceKeeper.getFCMId();
        req.lat = PreferenceKeeper.getUserLat() + "";
        req.lng = PreferenceKeeper.getUserLng() + "";
        req.otp = otp;
        loginPresenter.verifyOTPAPI(req);
    }


    /**
     * Sends backspace to the active field with that field's max, so deleting below the max turns
     * the done key off.
     */
    public void onKeyboardBackClick(View view) {
        removeTextToCursorPosition(mCurrentFlow == ENTER_OTP_FLOW ? mEdittextOTP : mPhoneNumber, mCurrentFlow == ENTER_OTP_FLOW ? OTP_DIGIT_COUNT : ENTER_NUMBER_COUNT);
    }

    /**
     * The customer id is added to the event only when non-null; the event is sent either way.
     */
    public void trackAppsflyerSignIn(String customerId) {
        HashMap<String, Object> eventMap = new HashMap<>();
        if (customerId != null) {
            eventMap.put("af_customer_user_id", customerId);
        }
        AppTracker.getTracker(this).trackAppsFlyer("sign in - success", eventMap);
    }

    /**
     * Bound to the layout through setClickHandler in onCreate; the layout calls these methods on
     * key, skip, edit-number and call-to-verify taps.
     */
    public class ClickHandler {

        /**
         * Abandons login: records the navigation and sets login-seen. With no extras or in
         * onboarding it opens the storefront in a fresh task; otherwise it goes back to the
         * caller.
         */
        View.OnClickListener skipClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTracker.getTracker(LoginActivity.this).setNavigation("abandon");
                PreferenceKeeper.setLoginSeen(true);
                if (getIntent().getExtras() == null)
                    startStoreFrontActivity();
                else if (isBoardingFlow)
                    startStoreFrontActivity();
                else
                    onBackPressed();
            }
        };

        /**
         * Accepts only the ten digit key views and uses the key's own label as the digit typed,
         * aimed at whichever field the current step selects.
         */
        public void onNumberKeyClick(View view) {
            if (view == mKey0 || view == mKey1 || view == mKey2 || view == mKey3 || view == mKey4 ||
                    view == mKey5 || view == mKey6 || view == mKey7 || view == mKey8 || view == mKey9) {

                String keyValue = ((TextView) view).getText().toString();
                EditText activeEdittext = mCurrentFlow == ENTER_OTP_FLOW ? mEdittextOTP : mPhoneNumber;
                int maxDigitCount = mCurrentFlow == ENTER_OTP_FLOW ? OTP_DIGIT_COUNT : ENTER_NUMBER_COUNT;
                addTextToCursorPosition(activeEdittext, maxDigitCount, keyValue);
            }
        }

        /**
         * Shows a confirmation dialog whose texts depend on the step, and passes skipClick to the
         * dialog as its action listener.
         */
        public void onSkipClick(View view) {
            if (mCurrentFlow == ENTER_NUMBER_FLOW) {
                MessageHandler.getThemeAlertDialogDontShowHTml(LoginActivity.this, 0, null,
                        StaticStringPrefHelper.getInstance().getLoginScreen().enterNumberSkipDialogHeader,
                        StaticStringPrefHelper.getInstance().getLoginScreen().enterNumberSkipDialogMessage + "\n" + StaticStringPrefHelper.getInstance().getLoginScreen().enterNumberSkipDialogMessage2,
                        StaticStringPrefHelper.getInstance().getLoginScreen().enterNumberSkipDialogPrimaryCTA, null, StaticStringPrefHelper.getInstance().getLoginScreen().enterNumberSkipDialogSecondaryCTA, skipClick);
            } else if (mCurrentFlow == ENTER_OTP_FLOW) {
                MessageHandler.getThemeAlertDialogDontShowHTml(LoginActivity.this, 0, null,
                        StaticStringPrefHelper.getInstance().getLoginScreen().enterOTPSkipDialogHeader,
                        StaticStringPrefHelper.getInstance().getLoginScreen().enterOTPSkipDialogMessage1 + "\n" + StaticStringPrefHelper.getInstance().getLoginScreen().enterOTPSkipDialogMessage2,
                        StaticStringPrefHelper.getInstance().getLoginScreen().enterOTPSkipDialogPrimaryCTA, null, StaticStringPrefHelper.getInstance().getLoginScreen().enterOTPSkipDialogSecondaryCTA, skipClick);
            }

        }

        /**
         * Enlarges the phone label to 1.37 times its size and shifts it over 300 ms, then hands
         * over to toggleOTPContainer for the cross-fade.
         */
        public void onEditNumberClick(View view) {
            activityLoginBinding.otpContainer.editTextDivider.setVisibility(View.GONE);
            activityLoginBinding.otpContainer.tvPhone.animate().scaleX((float) 1.37).scaleY((float) 1.37).translationY(AppUtil.dpToPx(15.565f, getResources())).translationX(AppUtil.dpToPx(-0.5f, getResources())).setDuration(300).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    toggleOTPContainer();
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
         * The link for this handler is revealed by startCalltoVerifyTimer.
         */
        public void onCalltoVerifyClick(View view) {
            callResendOTPAPI();
        }

    }

    /**
     * Bound only while the active field is full. On the number step it shows a toast and stops
     * when offline; otherwise it switches to the sending state, starts the progress animation and
     * sends the login once the advertising-id lookup answers. On the code step it hides the
     * previous error and verifies the typed code.
     */
    public class KeyBoardDoneClickHandler {
        public void onKeyboardDoneClick(View v) {
            if (mCurrentFlow == ENTER_NUMBER_FLOW) {
                if (!AppUtil.getInstance().isNetworkAvailable(LoginActivity.this)) {
                    AppTracker.getTracker(LoginActivity.this).trackPrompt(null, "No internet connection.");
                    showToast("No internet connection.", null, null);
                    return;
                }

                isLoginApiError = false;
                activityLoginBinding.loginContainer.tvLoginHeading.setText(activityLoginBinding.getLoginScreen().enterNumberHeading2);
                activityLoginBinding.loginContainer.tvDoneTap.setVisibility(View.GONE);
                activityLoginBinding.loginContainer.tvHelp.setVisibility(View.VISIBLE);
                activityLoginBinding.loginContainer.tvHelp.setText(activityLoginBinding.getLoginScreen().enterNumberHelpText2);
                activityLoginBinding.tvSkip.setVisibility(View.INVISIBLE);
                activityLoginBinding.loginContainer.underbar.setVisibility(View.GONE);
                activityLoginBinding.loginContainer.mobilenumber.setCursorVisible(false);
                activityLoginBinding.progressAnimation.otpAnimationContainer.setVisibility(View.VISIBLE);
                deviceInfo = DeviceInfo.get(LoginActivity.this);
                // Reset before the animation starts, so this attempt again needs both the reply
                // and arc three's end.
                isToEndAnimation = false;
                showProgressAnimation();
                deviceInfo.getAdvertisingId(new DeviceInfo.AdvertisingIdListener() {
                    @Override
                    public void onAdvertisingIdReceived(String adId) {
                        callLoginAPI(adId);
                    }

                    @Override
                    public void onAdvertisingIdNotFound() {
                        callLoginAPI(null);
                    }
                });
            } else {
                activityLoginBinding.otpContainer.tvOtpError.setVisibility(View.GONE);
                final String otp = activityLoginBinding.otpContainer.etOtp.getText().toString();
                deviceInfo = DeviceInfo.get(LoginActivity.this);
                deviceInfo.getAdvertisingId(new DeviceInfo.AdvertisingIdListener() {
                    @Override
                    public void onAdvertisingIdReceived(String adId) {
                        callVerifyOTPAPI(adId, otp);
                    }

                    @Override
                    public void onAdvertisingIdNotFound() {
                        callVerifyOTPAPI(null, otp);
                    }
                });
            }

        }
    }

    /**
     * Sweeps a bar from 0 to a target angle. For example, a 270-degree target at interpolated time
     * 0.5 draws 135 degrees. The sweep always starts from 0, matching the zero angles that
     * setProgressBarState sets.
     */
    private class ArcAngleAnimation extends Animation {

        private float newAngle;
        private LoginProgressBar arcView;

        public ArcAngleAnimation(LoginProgressBar arcView, int newAngle) {
            this.newAngle = newAngle;
            this.arcView = arcView;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            float newAngle = this.newAngle * interpolatedTime;
            arcView.setArcAngle(newAngle);
            arcView.invalidate();
        }
    }

    /**
     * Deletes one character and reschedules itself every REP_DELAY ms while isDeleting is true;
     * the touch listener ends the loop. Holding backspace for one second deletes about ten
     * characters.
     */
    private class DeleteKeyBoardText implements Runnable {
        @Override
        public void run() {
            if (isDeleting) {
                onKeyboardBackClick(activityLoginBinding.keyboardLayout.ivBackspace);
                repeatDeleteHandler.postDelayed(deleteKeyBoardRunnable, REP_DELAY);
            }
        }
    }

    /**
     * In onboarding, clears the task stack, opens the storefront and returns. When this is the
     * last activity, it opens the storefront before finishing. Default back handling then runs,
     * and leaving from the code step records an abandon.
     */
    @Override
    public void onBackPressed() {
        if (isBoardingFlow) {
            isBackPress = true;
            finishAffinity();
            Intent calledActivity = new Intent(this, SFActivity.class);
            calledActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(calledActivity);
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
            return;
        }
        if (isLastActivity(this)) {
            isBackPress = true;
            Intent homeActivity = new Intent(this, SFActivity.class);
            startActivity(homeActivity);
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);

        if (AppUtil.isNotNullOrEmpty(screenName) && screenName.equalsIgnoreCase("enter otp")) {
            AppTracker.getTracker(this).setNavigation("abandon");
        }
    }

    /**
     * These callbacks are implemented with no action; this screen does nothing when they fire.
     */
    @Override
    public void onPermissionsGranted(int requestCode, boolean forAll) {

    }

    @Override
    public void onPermissionNotGranted(int requestCode, boolean checkForNeverAskAgain) {

    }

    @Override
    public void refreshSideMenu() {

    }

    @Override
    public void setSignoutApiResult(SuccessModel model) {

    }

    @Override
    public void setSignoutApiError(ErrorObject errorObject) {

    }

}
