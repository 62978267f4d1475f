/*
 * Runs a chain of modal dialogs that ask the user to rate the app or send feedback, then closes
 * itself. It starts on the store-rating prompt. The other chain moves from an experience question
 * to a feedback offer, then to a server-fetched list of options, a submit step and a thank-you
 * dialog. mDialog always holds the current dialog, and each step replaces it. The options dialog
 * fills selectedOption and comments, and callFeedbackApi later reads them. The dialog-type
 * constant passed to callFeedbackApi picks the next step once the request ends, on success or on
 * error.
 */
package com.mellatra.nearbuymobile.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.FeedbackOptionsAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.User;
import com.mellatra.nearbuymobile.model.apiResponse.FeedbackOptions;
import com.mellatra.nearbuymobile.model.apiResponse.FeedbackResponse;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.Calendar;

import retrofit2.Call;

public class RateAppDialogsActivity extends AppBaseActivity {
    /**
     * These values are matched by their literal numbers 101, 102 and 103 in the switch statements
     * of callFeedbackApi, so changing a value here also means changing those cases.
     */
    public static int RATING_DIALOG=101;
    public static int ASK_FEEDBACK_DIALOG=102;
    public static int PROVIDE_FEEDBACK_DIALOG=103;

    public static int REQUEST_CODE_RATE_THE_APP=1;

    /**
     * These are label strings for the "source" extra; the activity never checks the extra against
     * them and forwards whatever string arrives to the feedback request.
     */
    public static String SOURCE_PUSH_NOTIFICATION="Push Notification";
    public static String SOURCE_NL="Email Subscription";
    public static String SOURCE_REDEMPTION="Voucher Redemption";

    /**
     * Set once in onCreate and null when the launching intent carries no "source" extra; it is
     * sent unchanged with every feedback request.
     */
    public String source;

    /**
     * Each show* method creates a new Dialog and overwrites this field, so it only references the
     * most recent one; onDestroy dismisses it.
     */
    private Dialog mDialog;

    /**
     * Starts as an empty string, so requests sent before the options dialog carry "" rather than
     * null; only the submit button overwrites it.
     */
    public String comments="";
    /**
     * Stays null until the options dialog opens, so feedback sent from the experience or
     * ask-feedback dialogs carries a null option.
     */
    public String selectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_the_app);

        source= getIntent().getStringExtra("source");

        // The dialog opens straight away; the content view only supplies the fl_progress_bar
        // overlay toggled by showProgressBar and hideProgressBar.
        show();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed is reported by Android as a leaked
        // window, so it is dismissed first.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        super.onDestroy();
    }

    public void show(){
        showRateOnPlayStoreDialog();

    }

    @Override
    public void hideProgressBar() {
        // INVISIBLE hides the overlay but keeps its space in the layout.
        findViewById(R.id.fl_progress_bar).setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgressBar() {
        findViewById(R.id.fl_progress_bar).setVisibility(View.VISIBLE);
    }

    /**
     * Left empty so the back key does nothing; since every dialog is also non-cancelable, the user
     * leaves only through dialog buttons or a finish() call.
     */
    @Override
    public void onBackPressed() {
    }


    private void showAskExperienceDialog(){
        // "Yes" sends feedback with rating=true and RATING_DIALOG, whose handler then reopens the
        // store prompt; "Not really" moves on to the feedback offer.
        AppTracker.getTracker(this).trackScreen("rta 5 star experience selection screen",null,null,this);
        showRatingDialog(true, R.drawable.rate_app_big_stars, getString(R.string.ask_experience), getString(R.string.txt_yes), getString(R.string.not_really), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFeedbackApi(true,RATING_DIALOG);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAskFeedBackDialog();
            }
        });
    }

    private void showRateOnPlayStoreDialog(){
        // isClosable is true here, so the cross icon is visible and finishes the activity without
        // setting the rated flag.
        showRatingDialog(true,R.drawable.rate_app_stars, getString(R.string.rate_on_playstore), getString(R.string.ok_sure), getString(R.string.no_thanks), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTracker tracker = AppTracker.getTracker(RateAppDialogsActivity.this);
                tracker.trackEvent("feedback", "app rating", null, null, null, false);
                // The flag is stored before the launch is tried, so it stays set even when
                // startActivity throws.
                PreferenceKeeper.setIsAppRated(true);
                try {
                    // The activity closes once the store is launched or the launch fails.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mellatra.nearbuymobile"));
                    startActivity(intent);
                } catch (Exception e) {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // market: URI, which lands here.
                    Toast.makeText(RateAppDialogsActivity.this, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                    Logger.ERROR("Exception", e.getMessage());
                }
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining also sets the rated flag, exactly as accepting does.
                PreferenceKeeper.setIsAppRated(true);
                finish();
            }
        });
    }

    private void showAskFeedBackDialog(){
        AppTracker.getTracker(this).trackScreen("rta Provide us feedback screen",null,null,this);
        // isClosable is false, so the cross icon is hidden and only the two buttons can close this
        // dialog.
        showRatingDialog(false, R.drawable.rate_app_feedback, getString(R.string.ask_feedback), getString(R.string.ok_sure), getString(R.string.no_thanks), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressBar();
                callGetFeedBackOptionsApi();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decline sends feedback with rating=false and ASK_FEEDBACK_DIALOG, which
                // makes the activity finish after the request ends, whatever the result.
                callFeedbackApi(false,ASK_FEEDBACK_DIALOG);
            }
        });
    }

    private void callGetFeedBackOptionsApi() {

        showProgressBar();
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        Call<FeedbackResponse> call = requestBuilder.getFeedBackOptions();
        call.enqueue(new NBResponseListener<FeedbackResponse>() {
            @Override
            public void onSuccess(FeedbackResponse response) {
                hideProgressBar();

                // A null response only hides the progress overlay; no dialog opens.
                if (response!= null){
                    showProvideFeedBackDialog(response);

                }
            }

            @Override
            public void onError(ErrorObject error) {
                hideProgressBar();
                // A failed options request ends the activity without sending any feedback.
                finish();
            }
        });
    }

    private void showProvideFeedBackDialog(final FeedbackResponse response) {
        AppTracker.getTracker(this).trackScreen("rta Feedback options selection screen",null,null,this);
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_pop_up_feedback);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setCancelable(false);
        ListView lvFeedbackOptions = mDialog.findViewById(R.id.list_feedback_options);
        lvFeedbackOptions.setAdapter(new FeedbackOptionsAdapter(this, response.options));
        TextView tvCancel = mDialog.findViewById(R.id.tv_dismiss);
        final TextView tvSubmit = mDialog.findViewById(R.id.tv_submit);
        final EditText etFeedback=mDialog.findViewById(R.id.et_feedback);

        // Submit starts disabled, so the preselected first option cannot be sent until a row is
        // tapped or text is typed.
        tvSubmit.setEnabled(false);
        tvSubmit.setTextColor(getResources().getColor(R.color.theme_trans));

        // The first option's text becomes the default selection; it is read through the adapter,
        // while later taps take the text shown in the row.
        selectedOption = ((FeedbackOptions)lvFeedbackOptions.getAdapter().getItem(0)).text;

        lvFeedbackOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The option's isUsrCommentReqd flag picks the branch: without it Submit is
                // enabled at once, with it Submit waits for typed text.
                if (!response.options.get(position).isUsrCommentReqd){
                    etFeedback.setVisibility(View.GONE);
                    // Clearing the text fires afterTextChanged, which disables Submit; the enable
                    // a few lines below runs after that, so Submit ends up enabled.
                    etFeedback.setText("");

                    // only the visible rows exist as child views
                    for (int checkItem = 0; checkItem < adapterView.getChildCount(); checkItem++) {
                        LinearLayout itemLayout = ((LinearLayout) adapterView.getChildAt(checkItem));
                        CheckedTextView checkTextView = (CheckedTextView) itemLayout.getChildAt(0);
                        uncheckField(checkTextView);
                    }

                    // The tapped row is expected to be a LinearLayout whose first child is the
                    // CheckedTextView.
                    LinearLayout itemLayout = ((LinearLayout) view);
                    CheckedTextView checkTextView = (CheckedTextView) itemLayout.getChildAt(0);
                    // The loop above already unchecked every visible row, including the tapped
                    // one, so the toggle in checkField leaves the tapped row checked.
                    checkField(checkTextView);

                    tvSubmit.setEnabled(true);
                    tvSubmit.setTextColor(getResources().getColor(R.color.white));

                    // The selection is taken from the row's displayed text, not from the option
                    // object.
                    selectedOption=checkTextView.getText().toString();
                }else{
                    for (int checkItem = 0; checkItem < adapterView.getChildCount(); checkItem++) {
                        LinearLayout itemLayout = ((LinearLayout) adapterView.getChildAt(checkItem));
                        CheckedTextView checkTextView = (CheckedTextView) itemLayout.getChildAt(0);
                        uncheckField(checkTextView);
                    }

                    LinearLayout itemLayout = ((LinearLayout) view);
                    CheckedTextView checkTextView = (CheckedTextView) itemLayout.getChildAt(0);
                    checkField(checkTextView);

                    // Submit stays disabled until the text watcher sees at least one character in
                    // the comment box.
                    tvSubmit.setEnabled(false);
                    tvSubmit.setTextColor(getResources().getColor(R.color.theme_trans));

                    if (checkTextView.isChecked()){
                        etFeedback.setVisibility(View.VISIBLE);
                    }
                    else{
                        etFeedback.setVisibility(View.GONE);
                    }


                    selectedOption=checkTextView.getText().toString();
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes everything without sending feedback.
                mDialog.dismiss();
                finish();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes before the request; PROVIDE_FEEDBACK_DIALOG makes
                // callFeedbackApi open the thank-you dialog once the request ends.
                mDialog.dismiss();
                comments = etFeedback.getText().toString();
                if (selectedOption.contains("Other") && comments.length() <=0 ){
                    showProgressBar();
                    callFeedbackApi(false,PROVIDE_FEEDBACK_DIALOG);
                }
                else{
                    showProgressBar();
                    callFeedbackApi(false,PROVIDE_FEEDBACK_DIALOG);
                }


            }
        });

        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled for any non-empty text, whichever option is selected, and
                // disabled again when the box is emptied.
                if (editable != null && editable.toString().length() >0 ){
                    tvSubmit.setEnabled(true);
                    tvSubmit.setTextColor(getResources().getColor(R.color.white));
                }else{
                    tvSubmit.setEnabled(false);
                    tvSubmit.setTextColor(getResources().getColor(R.color.theme_trans));
                }
            }
        });

        mDialog.show();
    }

    /**
     * Sends the access token, comments, selectedOption, source, phone number, OS version, app
     * version, a timestamp and the rating flag; type chooses which dialog follows or whether the
     * activity finishes.
     */
    private void callFeedbackApi(final boolean rating,int type){

        // Copied into a final local because the anonymous listener below can only capture final or
        // effectively final variables.
        final int dialogType=type;

        User user= PreferenceKeeper.getUserDetails();
        String mobile_no=null;

        if (user != null) {
            // mobile_no stays null when no user details are stored.
            mobile_no=user.primaryPhoneNumber;
        }

        // local time shifted by the raw zone offset, sent in seconds
        Calendar calendar= Calendar.getInstance();
        // getRawOffset ignores daylight saving. Example: with a +5:30 offset (19,800,000 ms), a
        // clock reading of 1,000,000,000,000 ms gives 1,000,019,800,000, which is sent as
        // 1,000,019,800 seconds.
        long timeInMilis = calendar.getTimeInMillis() + calendar.getTimeZone().getRawOffset();

        showProgressBar();

        RequestBuilder requestBuilder= ClientGenerator.getInstance().createService(RequestBuilder.class,true);
        Call<Object> call= requestBuilder.callFeedbackApi(
                PreferenceKeeper.getAccessToken(),
                comments,
                selectedOption,
                source,
                mobile_no,
                DeviceInfo.get(this).getOsVersion(),
                PreferenceKeeper.getAppVersion(),
                timeInMilis/1000,
                rating
        );

        call.enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                hideProgressBar();

                // Success and error take the same route, so a failed request never stops the flow;
                // a type other than 101, 102 or 103 leaves the activity open with no dialog.
                switch (dialogType){
                    case 101 : showRateOnPlayStoreDialog();
                                 break;
                    case 102 : finish();
                                 break;
                    case 103 : showThanksDialog();
                                 break;
                }
            }

            @Override
            public void onError(ErrorObject error) {
                hideProgressBar();

                switch (dialogType){
                    case 101 : showRateOnPlayStoreDialog();
                                 break;
                    case 102 : finish();
                                 break;
                    case 103 : showThanksDialog();
                                 break;
                }
            }
        });

        // Runs as soon as the request is queued, before any response arrives.
        PreferenceKeeper.setIsAppRated(true);
    }

    /**
     * Its only button dismisses the dialog and finishes the activity.
     */
    public void showThanksDialog() {
        AppTracker.getTracker(this).trackScreen("rta Thanks for feedback screen",null,null,this);
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_pop_up_feedback_thanks);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setCancelable(false);
        NB_TextView tvThanks=(NB_TextView)mDialog.findViewById(R.id.tv_thanks);
        tvThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });
        mDialog.show();
    }

    /**
     * Builds the two-button dialog used by every prompt step. Each button dismisses the dialog
     * before running its listener, so the listener can open the next dialog into mDialog; a null
     * listener leaves the activity with no dialog showing.
     */
    private void showRatingDialog(boolean isClosable,int resource,String msg,String positiveButtonText, String negetiveButtonText, final View.OnClickListener positiveClickListener, final View.OnClickListener negetiveClickListener) {
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_pop_up_rate_app);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setCancelable(false);
        NB_TextView tvPositive = (NB_TextView)mDialog.findViewById(R.id.tv_yes);
        NB_TextView tvNegetive = (NB_TextView)mDialog.findViewById(R.id.tv_no);
        NB_TextView tvMsg=(NB_TextView)mDialog.findViewById(R.id.tv_rate_app_desc);
        ImageView iv_rateApp = mDialog.findViewById(R.id.iv_rate_app);
        ImageView ivCross=mDialog.findViewById(R.id.iv_cross);

        if (isClosable)
            ivCross.setVisibility(View.VISIBLE);
        else
            ivCross.setVisibility(View.GONE);

        iv_rateApp.setImageResource(resource);
        tvMsg.setText(msg);
        tvPositive.setText(positiveButtonText);
        tvNegetive.setText(negetiveButtonText);

        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                finish();
            }
        });

        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (positiveClickListener!=null)
                    positiveClickListener.onClick(v);
            }
        });

        tvNegetive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (negetiveClickListener!=null)
                    negetiveClickListener.onClick(v);
            }
        });
        mDialog.show();
    }

    private void uncheckField(CheckedTextView ctv) {
        // The setTextAppearance(int) overload exists only from API 23; older devices use the
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ctv.setTextAppearance(R.style.text_light_grey_h2);
        } else {
            ctv.setTextAppearance(this,R.style.text_light_grey_h2);
        }
        ctv.setChecked(false);
    }

    private void checkField(CheckedTextView ctv) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ctv.setTextAppearance(R.style.text_dark_h2);
        } else {
            ctv.setTextAppearance(this,R.style.text_dark_h2);
        }
        // This toggles rather than sets; callers uncheck the visible rows first, so the tapped row
        // always ends up checked.
        ctv.setChecked(!ctv.isChecked());
    }
}
