/*
 * Builds a dialog that renders an InAppData message in one of four layouts and wires its
 * call-to-action buttons. newInstance packs the message, page type, page label and coming-soon
 * flag into the arguments bundle. onCreateView reads them back, picks a layout from
 * inAppResponseType, then calls setCTA, which binds PRIMARY and SECONDARY CTAs to the two action
 * TextViews. Each CTA click and each cross-icon click reports the message id to the host
 * AppBaseActivity through callNotificationUpdateApi, then dismisses the dialog. onResume starts
 * pager auto-scroll only once onCreateView has created the image adapter.
 */
package com.mellatra.nearbuymobile.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.ContentBaseAdapter;
import com.mellatra.nearbuymobile.adapter.InAppNotificationPagerAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PermissionCardUtility;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class NB_DialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Bundle key for the parcelable InAppData; newInstance writes it and onCreateView reads it
     * back.
     */
    private static final String REQUIRED_DATA = "requiredData";
    private ListView contentLV;
    private NB_AutoScrollViewPager upperImagePager;
    private LinearLayout contentStringsLayout;
    /**
     * Filled from the arguments in onCreateView and stays null when no arguments were set, in
     * which case no layout is chosen and setCTA is never called.
     */
    private InAppData appNotificationData;
    private InAppNotificationPagerAdapter inAppNotificationPagerAdapter;
    private String pageType;
    /**
     * Matched case-insensitively against CTA.getCtaTypeEnum() in setCTA to decide which action
     * TextView a CTA drives.
     */
    public static final String PRIMARY="PRIMARY";
    public static final String SECONDARY="SECONDARY";
    private String pageLabel;
    /**
     * When true, the primary CTA is shown only if the permission card type is
     * NOTIFICATION_PERMISSION, and its click opens the app's system settings instead of the deep
     * link.
     */
    private boolean isFromComingSoon;

    /**
     * Values go into the arguments bundle rather than fields, so they survive the framework
     * recreating the fragment; onCreateView reads them under the same keys.
     */
    public static NB_DialogFragment newInstance(InAppData inAppData, Activity activity, String pageType, String pageLabel,boolean isFromComingSoon) {
        NB_DialogFragment nbInAppDialogFragment = new NB_DialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(REQUIRED_DATA, inAppData);
        args.putString("pageType",pageType);
        args.putString("pageLabel",pageLabel);
        args.putBoolean("isFromComingSoon",isFromComingSoon);
        nbInAppDialogFragment.setArguments(args);
        return nbInAppDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        if (getActivity() != null) {
            // Back presses are forwarded to the activity instead of the dialog's default cancel
            // handling, so the activity decides what back does even when the dialog is not
            // cancelable.
            dialog = new Dialog(getActivity(), getTheme()) {
                @Override
                public void onBackPressed() {
                    getActivity().onBackPressed();
                }
            };
        }
        // Null when the fragment has no activity yet.
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void onResume() {
        super.onResume();

        // The adapter exists only after the NATIVE layout was built with at least one image, so
        // every other layout skips auto-scroll here.
        if (upperImagePager != null && inAppNotificationPagerAdapter != null) {
            upperImagePager.autoScrollViewPager();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.appNotificationData = arguments.getParcelable(REQUIRED_DATA);
            this.pageType=arguments.getString("pageType");
            this.pageLabel=arguments.getString("pageLabel");
            this.isFromComingSoon=arguments.getBoolean("isFromComingSoon");
        }
        View view = inflater.inflate(R.layout.fragment_nb_dailog, container);
        ImageView crossIcon = view.findViewById(R.id.crossIcon);
        LinearLayout contentTemplateLayout = view.findViewById(R.id.contentBasedTemplate);
        WebView webView = view.findViewById(R.id.webview);
        upperImagePager = view.findViewById(R.id.upperImage);
        CirclePageIndicator circlePageIndicator = view.findViewById(R.id.cpi_indicator);
        TextView dialogHeading = view.findViewById(R.id.dialogHeading);
        TextView contentHeaderTitle = view.findViewById(R.id.contentHeaderTitle);
        contentStringsLayout = view.findViewById(R.id.contentStringsLayout);
        contentLV = view.findViewById(R.id.stringContentList);
        TextView dialogDescription = view.findViewById(R.id.dialogDescription);
        TextView positiveAction = view.findViewById(R.id.positiveAction);
        TextView negativeAction = view.findViewById(R.id.negativeAction);
        // Adds the underline flag while keeping the view's existing paint flags.
        negativeAction.setPaintFlags(negativeAction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if (appNotificationData != null) {
            // A blocking message cannot be cancelled and hides the cross icon, so only a CTA can
            // close it, and only if one is bound.
            if (appNotificationData.blocking) {
                setCancelable(false);
                crossIcon.setVisibility(View.GONE);
            } else {
                setCancelable(true);
                crossIcon.setVisibility(View.VISIBLE);
            }

            // A null type becomes "" because switching on a null String throws; "" matches no
            // case, so no layout is chosen and no CTA is bound.
            switch (appNotificationData.inAppResponseType != null ? appNotificationData.inAppResponseType : "") {
                case InAppResponseType.NATIVE:
                    contentTemplateLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    contentStringsLayout.setVisibility(View.GONE);
                    if (appNotificationData.images != null && appNotificationData.images.size() > 0 && getActivity() != null) {
                        upperImagePager.setVisibility(View.VISIBLE);
                        // Glide is tied to the application context rather than the activity.
                        inAppNotificationPagerAdapter = new InAppNotificationPagerAdapter(getActivity(), appNotificationData.images, Glide.with(getActivity().getApplicationContext()));
                        upperImagePager.setAdapter(inAppNotificationPagerAdapter);
                        circlePageIndicator.setViewPager(upperImagePager);
                        // Auto-scroll and the page indicator are kept only for more than one page:
                        // with one image the indicator is hidden and the pager stays still.
                        if (inAppNotificationPagerAdapter.getCount() > 1) {
                            upperImagePager.setAutoScroll(true, 0, getActivity());
                        } else {
                            circlePageIndicator.setVisibility(View.GONE);
                        }

                    } else {
                        upperImagePager.setVisibility(View.GONE);
                        circlePageIndicator.setVisibility(View.GONE);
                    }
                    // Empty or null title hides the heading instead of showing blank text; the
                    // description below follows the same rule.
                    if (!TextUtils.isEmpty(appNotificationData.title)) {
                        dialogHeading.setText(appNotificationData.title + "");
                    } else {
                        dialogHeading.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(appNotificationData.description)) {
                        dialogDescription.setText(appNotificationData.description + "");
                    }else {
                        dialogDescription.setVisibility(View.GONE);
                    }

                    setCTA(positiveAction, negativeAction);
                    break;

                case InAppResponseType.HTML:

                    contentTemplateLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    contentStringsLayout.setVisibility(View.GONE);
                    // The HTML layout turns on DOM storage and JavaScript for the WebView, then
                    // loads htmlString as UTF-8 HTML with no base URL.
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadDataWithBaseURL(null, appNotificationData.htmlString, "text/html", "UTF-8", null);
                    setCTA(positiveAction, negativeAction);
                    break;

                case InAppResponseType.CONTENT_STRINGS:

                    contentTemplateLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    contentStringsLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(appNotificationData.title)) {
                        contentHeaderTitle.setText(appNotificationData.title + "");
                    } else {
                        contentHeaderTitle.setVisibility(View.GONE);
                    }

                    if (appNotificationData.contentStrings != null && appNotificationData.contentStrings.size() > 0 && getActivity() != null) {
                        // Content strings go into the list; this case passes true to
                        // ContentBaseAdapter, while CANCEL_POPUP passes false, which is the only
                        // difference between the two cases.
                        contentLV.setAdapter(new ContentBaseAdapter(getActivity(), appNotificationData.contentStrings,true));
                    } else {
                        // A missing or empty list, or a detached fragment, hides the list but
                        // still shows the header and CTAs.
                        contentLV.setVisibility(View.GONE);
                    }
                    setCTA(positiveAction, negativeAction);
                    break;

                case InAppResponseType.CANCEL_POPUP:

                    contentTemplateLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    contentStringsLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(appNotificationData.title)) {
                        contentHeaderTitle.setText(appNotificationData.title + "");
                    } else {
                        contentHeaderTitle.setVisibility(View.GONE);
                    }

                    if (appNotificationData.contentStrings != null && appNotificationData.contentStrings.size() > 0 && getActivity() != null) {
                        contentLV.setAdapter(new ContentBaseAdapter(getActivity(), appNotificationData.contentStrings,false));
                    } else {
                        contentLV.setVisibility(View.GONE);
                    }
                    setCTA(positiveAction, negativeAction);
                    break;

            }

        }

        // Set whatever the layout, though for blocking messages the icon is GONE and so cannot be
        // clicked.
        crossIcon.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (appNotificationData != null && appNotificationData.inAppResponseType != null && appNotificationData.inAppResponseType.equalsIgnoreCase(InAppResponseType.CONTENT_STRINGS)) {
            if (appNotificationData.contentStrings != null) {
                int totalHeight = appNotificationData.contentStrings.size();


            }
        }

    }


    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    /**
     * Binds CTAs in list order; fPrimaryButton receives PRIMARY CTAs and sPrimaryButton receives
     * SECONDARY ones.
     */
    private void setCTA(final TextView fPrimaryButton, TextView sPrimaryButton) {
        // No CTAs hides both buttons.
        if (appNotificationData.ctaArrayList == null || appNotificationData.ctaArrayList.size() <= 0) {
            fPrimaryButton.setVisibility(View.GONE);
            sPrimaryButton.setVisibility(View.GONE);
            return;
        }
        if (appNotificationData.ctaArrayList != null && appNotificationData.ctaArrayList.size() > 0) {
            // Each matching CTA overwrites the button's text and listener, so with two PRIMARY
            // entries the later one wins. Entries that are null or of another type are skipped.
            for (CTA cta : appNotificationData.ctaArrayList) {
                if (cta != null) {
                    if (cta.getCtaTypeEnum() != null && cta.getCtaTypeEnum().equalsIgnoreCase(PRIMARY)) {
                        // Evaluated once while binding; the click listener captures this value
                        // rather than checking again at click time.
                        boolean isNotificationPermission = PermissionCardUtility.getInstance().showPermissionCardType(getActivity()).equalsIgnoreCase("NOTIFICATION_PERMISSION");
                        // The title must be non-null; it is shown when not coming from the
                        // coming-soon page, or when it is and the card type is
                        // NOTIFICATION_PERMISSION. For example, coming-soon with another card type
                        // hides the button.
                        if ((cta.getTitle() != null && isFromComingSoon && isNotificationPermission) || (cta.getTitle() != null && !isFromComingSoon)) {
                            fPrimaryButton.setText(cta.getTitle());
                            fPrimaryButton.setVisibility(View.VISIBLE);
                        } else {
                            fPrimaryButton.setVisibility(View.GONE);
                        }
                        // The listener is attached even when the button was hidden above.
                        fPrimaryButton.setOnClickListener(view -> {
                            // Reports the message id with 60, 0 and "Opened" before acting; this
                            // relies on the host activity being an AppBaseActivity.
                            if (getActivity() != null) {
                                ((AppBaseActivity) getActivity()).callNotificationUpdateApi(String.valueOf(appNotificationData.messageId), 60, 0, "Opened", null);
                                // Notification-permission prompts from the coming-soon page open
                                // this app's details screen in system settings; every other
                                // PRIMARY click follows the CTA deep link if it has one.
                                if (isFromComingSoon && isNotificationPermission) {
                                    // Send the user to the app's system settings to enable notifications
                                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getActivity().getPackageName()));
                                    i.addCategory(Intent.CATEGORY_DEFAULT);
                                    getActivity().startActivity(i);
                                } else {
                                    if (cta.getDeepLink() != null) {
                                        AppUtil.openDeepLink(getActivity(), cta.getDeepLink());
                                    }
                                }
                                // For a "Critical update" page the host activity is finished after
                                // the action is launched.
                                if(pageType.equalsIgnoreCase("Critical update")) {
                                    getActivity().finish();
                                }
                            }
                            // Dismisses even when the fragment has no activity, so a click always
                            // closes the dialog.
                            dismiss();
                        });
                    } else if (cta.getCtaTypeEnum() != null && cta.getCtaTypeEnum().equalsIgnoreCase(SECONDARY)) {
                        // A SECONDARY CTA without a title hides its button but still gets a
                        // listener.
                        if (cta.getTitle() != null) {
                            sPrimaryButton.setText(cta.getTitle());
                            sPrimaryButton.setVisibility(View.VISIBLE);
                        } else {
                            sPrimaryButton.setVisibility(View.GONE);
                        }
                        // Same reporting as the primary button, but always follows the deep link,
                        // with no settings branch or activity finish.
                        sPrimaryButton.setOnClickListener(view -> {
                            if (getActivity() != null) {
                                ((AppBaseActivity) getActivity()).callNotificationUpdateApi(String.valueOf(appNotificationData.messageId), 60, 0, "Opened", null);
                                if (cta.getDeepLink() != null) {
                                    AppUtil.openDeepLink(getActivity(), cta.getDeepLink());
                                }
                            }
                            dismiss();
                        });
                    }
                }
            }
        }


    }

    /**
     * Type strings the onCreateView switch compares case-sensitively; onViewCreated compares
     * CONTENT_STRINGS case-insensitively.
     */
    public interface InAppResponseType {
        String HTML = "HTML";
        String NATIVE = "NATIVE";
        String CANCEL_POPUP = "CANCEL_POPUP";
        String CONTENT_STRINGS = "CONTENT_STRINGS";
    }

    @Override
    public void onClick(View v) {
        // Only the cross icon is handled: it reports 50, 0 and "Removed" instead of the CTA's 60
        // and "Opened", then dismisses.
        switch(v.getId()){
            case R.id.crossIcon:
                if (getActivity() != null) {
                    ((AppBaseActivity) getActivity()).callNotificationUpdateApi(String.valueOf(appNotificationData.messageId), 50, 0, "Removed", null);
                }
                dismiss();
                break;
        }
    }

}
