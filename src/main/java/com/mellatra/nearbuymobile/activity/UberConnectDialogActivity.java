/*
 * Shows a popup offering to link an Uber account, hosted by an otherwise bare activity.
 * showUberConnecteDialog records a screen view and passes showDialog the texts and two actions:
 * Connect opens UberLoginActivity if the user is signed in and LoginActivity if not, and Learn
 * more opens UberConnectActivity. showDialog makes each dialog control dismiss the dialog before
 * running its action. The close icon and Connect also finish this activity; Learn more finishes it
 * from its own listener.
 */
package com.mellatra.nearbuymobile.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class UberConnectDialogActivity extends AppCompatActivity{

    /**
     * Kept in a field so the click listeners created in showDialog can dismiss it.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uber_connect_dialog);
        showUberConnecteDialog();
    }

    private void showUberConnecteDialog() {
        AppTracker.getTracker(this).trackScreen("uber trip experiences screen", null, null, this);

        showDialog(true, R.drawable.popup_uber_map, getString(R.string.dialog_uber_heading), getString(R.string.dialog_uber_description), getString(R.string.txt_footer_connect), getString(R.string.txt_learn_more),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreferenceKeeper.isUserLogedIn()) {
                            // Uses startActivity rather than startActivityForResult, so no result
                            // returns to this activity.
                            callUberConnectApi();
                        } else {
                            // LoginActivity opens without a request code or extras, so a later
                            // sign-in does not come back to the Uber flow from here.
                            Intent intent = new Intent(UberConnectDialogActivity.this, LoginActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens UberConnectActivity and then closes this host activity itself,
                        // because the No button wrapper does not call finish.
                        Intent intent = new Intent(UberConnectDialogActivity.this, UberConnectActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        finish();

                    }
                });
    }
    private void callUberConnectApi() {
        Intent intent = new Intent(this, UberLoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }
    /**
     * isClosable shows or hides the close icon, and a null header or description hides that text
     * view. Button texts are always set, and either listener may be null because the wrappers
     * check before calling it.
     */
    private void showDialog(boolean isClosable, int imageResource, String headerText, String descriptionText, String yesButtonText, String NoButtonText, View.OnClickListener yesButtonListener, View.OnClickListener noButtonListener) {
        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_pop_up_uber_connect);
        // Together with setCancelable(false), this stops both outside touches and the back key
        // from dismissing the dialog, so only the three controls close it.
        mDialog.setCanceledOnTouchOutside(false);
        // A color value of zero is fully transparent in ARGB, so only the popup layout itself is
        // drawn.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));

        mDialog.setCancelable(false);

        // The casts require these ids to be NB_TextView in layout_pop_up_uber_connect; any other
        // view type throws ClassCastException.
        TextView yesButton = (NB_TextView) mDialog.findViewById(R.id.tv_yes);
        TextView noButton = (NB_TextView) mDialog.findViewById(R.id.tv_no);
        TextView headerTextView = (NB_TextView) mDialog.findViewById(R.id.tv_header);
        TextView descriptionTextView = (NB_TextView) mDialog.findViewById(R.id.tv_description);
        ImageView imageView = mDialog.findViewById(R.id.iv_uber_map);
        ImageView closeDialog = mDialog.findViewById(R.id.iv_close);

        if (isClosable) closeDialog.setVisibility(View.VISIBLE);
        else closeDialog.setVisibility(View.GONE);

        if (headerText != null) headerTextView.setText(headerText);
        else headerTextView.setVisibility(View.GONE);

        if (descriptionText != null) descriptionTextView.setText(descriptionText);
        else descriptionTextView.setVisibility(View.GONE);

        imageView.setImageResource(imageResource);

        yesButton.setText(yesButtonText);
        noButton.setText(NoButtonText);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                finish();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // The dialog is dismissed before the action runs, and finish runs afterwards, so
                // Connect closes this activity whichever branch the action took.
                if (yesButtonListener != null) yesButtonListener.onClick(v);
                finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (noButtonListener != null) noButtonListener.onClick(v);
            }
        });
        // Shown straight from onCreate, on top of the activity's own content.
        mDialog.show();
    }
}
