/*
 * Shows a server-defined screen picked by the "key" query parameter of the launching intent's data
 * URI. onCreate checks that key, binds the views and header, then requests the screen content in
 * the background. On success the response is stored and setData shows or hides the image, title,
 * description and two call-to-action buttons depending on which response fields are non-null. The
 * buttons' click listeners read the stored response when tapped. On a request error the screen
 * closes.
 */
package com.mellatra.nearbuymobile.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.fragment.GenericDialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.apiResponse.KeyBasedResponse;
import com.mellatra.nearbuymobile.util.AppUtil;

public class KeyBasedActivity extends AppBaseActivity {

    private TextView secondaryTV;
    private TextView primaryTV;
    private TextView titleTV;
    private TextView descTV;
    private ImageView srcIV;
    private String TAG = KeyBasedActivity.class.getSimpleName();
    private String key;
    /**
     * Set only in the success callback, so it stays null until the request returns; setData and
     * both click listeners read it without a null check.
     */
    private KeyBasedResponse response;
    /**
     * Created in initHeader before the request starts, so setData can set the heading text.
     */
    private HeaderManager headerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initUI, since findViewById only finds views once the layout has been
        // inflated.
        addContentToHeaderLayout(R.layout.header, R.layout.activity_generic_key_based);

        // With no data URI there is no key to request, so the screen closes; the return skips the
        // rest of onCreate.
        if (getIntent() == null || getIntent().getData() == null) {
            finish();
            return;
        }

        // A URI whose query has no "key" parameter gives null here, which is handled just below.
        key = getIntent().getData().getQueryParameter("key");
        if (key == null) {
            finish();
            return;
        }

        // Views and header must exist before the request, because its success callback calls
        // setData, which uses both.
        initUI();
        initHeader();
        callScreenApi(key);
    }

    private void callScreenApi(String key) {
        showProgressBar();
        // The callback runs later, and the progress bar is hidden on both the success and error
        // paths.
        ClientGenerator.getInstance().createService(RequestBuilder.class, true).
                callGenericKeyBasedApi(key).enqueue(new NBResponseListener<KeyBasedResponse>() {
            @Override
            public void onSuccess(KeyBasedResponse data) {
                hideProgressBar();
                // A null body hides the progress bar but leaves the screen open with its views as
                // inflated.
                if (data != null) {
                    KeyBasedActivity.this.response = data;
                    setData();
                }
            }

            @Override
            public void onError(ErrorObject error) {
                hideProgressBar();
                if (error != null) {
                    AppTracker.getTracker(KeyBasedActivity.this).
                            trackPrompt("prompt_error", error.getErrorMessage());
                }
                // Closes the screen on every error, including a null error object, which is only
                // skipped for tracking.
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The key is reported as the screen name.
        AppTracker.getTracker(this).trackScreen(key, null, null, this);
    }

    private void setData() {
        // If the response has no header, the empty heading set in initHeader stays.
        String header = response.header;
        if (header != null) {
            headerManager.setLeftHeadingText(header);
        }

        // Each field below follows the same rule: shown and filled when present, removed when
        // null.
        if (response.imageUrl != null) {
            handleViewVisibility(true, srcIV);
            AppUtil.getInstance().loadImageGlide(this, response.imageUrl, srcIV, R.drawable.placeholder);
        } else {
            handleViewVisibility(false, srcIV);
        }

        if (response.title != null) {
            handleViewVisibility(true, titleTV);
            titleTV.setText(response.title);
        } else {
            handleViewVisibility(false, titleTV);
        }

        if (response.description != null) {
            handleViewVisibility(true, descTV);
            descTV.setText(response.description);
            // Lets a long description scroll inside its own TextView.
            descTV.setMovementMethod(new ScrollingMovementMethod());
        } else {
            handleViewVisibility(false, descTV);
        }

        if (response.ctaPrimary != null) {
            handleViewVisibility(true, primaryTV);
            primaryTV.setText(response.ctaPrimary.getTitle());
            primaryTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.getInstance();
                    AppUtil.openDeepLink(KeyBasedActivity.this, response.ctaPrimary.getDeepLink());

                    // When maintainHistory is false this screen closes after opening the link, so
                    // going back skips it.
                    if (!response.maintainHistory) {
                        finish();
                    }
                }
            });
        } else {
            handleViewVisibility(false, primaryTV);
        }

        if (response.ctaSecondary != null) {
            handleViewVisibility(true, secondaryTV);
            // OR-ing adds underlining while keeping the paint flags already set.
            secondaryTV.setPaintFlags(secondaryTV.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            secondaryTV.setText(response.ctaSecondary.getTitle());
            secondaryTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a deep link the secondary action opens a dialog built from
                    // ctaSecondary instead, and this screen stays open.
                    if (response.ctaSecondary.getDeepLink() != null) {
                        AppUtil.getInstance();
                        AppUtil.openDeepLink(KeyBasedActivity.this, response.ctaSecondary.getDeepLink());

                        if (!response.maintainHistory) {
                            finish();
                        }
                    } else {
                        GenericDialogFragment.newInstance(KeyBasedActivity.this, response.ctaSecondary).
                                show(getFragmentManager(), "GenericDialogFragment");
                    }
                }
            });
        } else {
            handleViewVisibility(false, secondaryTV);
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private void handleViewVisibility(boolean state, View view) {
        if (state) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        srcIV = findViewById(R.id.iv_src);
        secondaryTV = findViewById(R.id.tv_secondary_cta);
        primaryTV = findViewById(R.id.tv_primary_cta);
        titleTV = findViewById(R.id.tv_title);
        descTV = findViewById(R.id.tv_description);
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        // Starts with an empty heading and an arrow icon; setData fills in the heading later.
        headerManager.setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0);
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow acts like the system back action.
                onBackPressed();
            }
        });
    }
}
