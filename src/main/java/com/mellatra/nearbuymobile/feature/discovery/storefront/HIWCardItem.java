/*
 * Renders a "how it works" storefront card from an ItemModel: margins, background colour or image,
 * a title, and up to two buttons. getView inflates item_hiw_card, keeps the child views, Activity
 * and inflater in fields, adds the tracker's list name to cdMap, and then calls setDataInUI, so
 * setDataInUI depends on getView having run first. The primary button logs an event and passes its
 * CTA to onCTAClick. The secondary button has its FAQ bottom sheet built during binding, and
 * onCTAClick shows that sheet on tap. The impression and GA methods do nothing or return null.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class HIWCardItem implements SFItem {
    private ItemModel itemModel;
    private NB_TextView title;
    private NB_TextView findOutHowCTA;
    private NB_TextView faqCTA;
    private FrameLayout frameLayout;
    private ConstraintLayout mainLayout;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Custom dimensions sent with every click event here; it holds at most the list-name key, and
     * stays empty when the tracker has no list name.
     */
    private HashMap<Integer, String> cdMap = new HashMap();
    private LinearLayout cvMain;

    HIWCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        layoutInflater = inflater;
        // Inflated without a parent, so the root's layout params from the XML are not applied at
        // this point.
        View view = inflater.inflate(R.layout.item_hiw_card, null);
        title = view.findViewById(R.id.title);
        frameLayout = view.findViewById(R.id.root);
        findOutHowCTA = view.findViewById(R.id.findoutcta);
        faqCTA = view.findViewById(R.id.faqcta);
        mainLayout = view.findViewById(R.id.hiw_layout);

        if (AppUtil.isNotNullOrEmpty(AppTracker.getTracker(activity).getCdListName())) {
            cdMap.put(MixpanelConstant.CustomDimensionConstants.CD_LIST_NAME, AppTracker.getTracker(activity).getCdListName());
        }

        cvMain = view.findViewById(R.id.cv_main);
        // Must come after the field lookups above, since binding reads cvMain, frameLayout,
        // mainLayout and the other cached views.
        setDataInUI(itemModel);

        return view;
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        if (itemModel != null) {
            // The cast assumes cv_main's parent is a FrameLayout, and the margins are changed on
            // the existing params object.
            FrameLayout.LayoutParams cvMainParams = (FrameLayout.LayoutParams) cvMain.getLayoutParams();

            // cutAllMargin wins over cutTopMargin; with only cutTopMargin set, the margins become
            // dp_10, dp_0, dp_10, dp_15 for left, top, right and bottom.
            if (itemModel.cutAllMargin) {
                cvMainParams.setMargins(0, 0, 0, 0);
            } else if (itemModel.cutTopMargin) {
                cvMainParams.setMargins((int) activity.getResources().getDimension(R.dimen.dp_10),
                        (int) activity.getResources().getDimension(R.dimen.dp_0), (int) activity.getResources().getDimension(R.dimen.dp_10),
                        (int) activity.getResources().getDimension(R.dimen.dp_15));
            } else {
                cvMainParams.setMargins((int) activity.getResources().getDimension(R.dimen.dp_10),
                        (int) activity.getResources().getDimension(R.dimen.dp_15), (int) activity.getResources().getDimension(R.dimen.dp_10),
                        (int) activity.getResources().getDimension(R.dimen.dp_15));
            }

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // every colour field bound in this method must hold a valid colour string.
            if (AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
                frameLayout.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
                title.setVisibility(View.VISIBLE);
                title.setText(itemModel.title);

                if (AppUtil.isNotNullOrEmpty(itemModel.titleTextColor)) {
                    title.setTextColor(Color.parseColor(itemModel.titleTextColor));
                }

                // The shadow is applied only on the visible-title path.
                title.setShadowLayer(1f, 5.0f, 5.0f, activity.getResources().getColor(R.color.hiw_shadow));
            } else {
                title.setVisibility(View.GONE);
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
                AppUtil.getInstance().loadImageGlideInBackground(activity, mainLayout, itemModel.bgImageUrl, R.drawable.background_hiw_card);
            }

            if (itemModel.primaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.primaryCTA.getTitle())) {
                findOutHowCTA.setVisibility(View.VISIBLE);
                findOutHowCTA.setText(itemModel.primaryCTA.getTitle());

                if (AppUtil.isNotNullOrEmpty(itemModel.primaryCTA.getTextColor())) {
                    findOutHowCTA.setTextColor(Color.parseColor(itemModel.primaryCTA.getTextColor()));
                }

                // The primary button passes no view or dialog to onCTAClick, unlike the FAQ
                // button.
                findOutHowCTA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppTracker.getTracker(activity).trackEvent("listing actions", "how to use", null, null, cdMap, false);
                        onCTAClick(null, null, itemModel.primaryCTA);
                    }
                });

                Drawable drawable = findOutHowCTA.getBackground();
                // mutate() gives this button its own drawable state, so the recolour does not
                // spread to other views that share the same background resource; the cast needs
                // the background to be a GradientDrawable.
                GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();

                if (AppUtil.isNotNullOrEmpty(itemModel.primaryCTA.getBgColor())) {
                    gradientDrawable.setColor(Color.parseColor(itemModel.primaryCTA.getBgColor()));
                }
            } else {
                findOutHowCTA.setVisibility(View.GONE);
            }

            if (itemModel.secondaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTitle())) {
                // The dialog and its content view are created on every bind, not on click, and the
                // click listeners below capture these final locals.
                final BottomSheetDialog dialog = new BottomSheetDialog(activity);
                final View faqview = layoutInflater.inflate(R.layout.faq_hiw_layout, null);
                final LinearLayout faq_items = faqview.findViewById(R.id.faq_items);
                TextView faqTitle = faqview.findViewById(R.id.title);
                ImageView close = faqview.findViewById(R.id.close);
                final CTA secondaryCTA = itemModel.secondaryCTA;
                Drawable drawable = faqCTA.getBackground();
                GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();

                if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getBgColor())) {
                    gradientDrawable.setColor(Color.parseColor(itemModel.secondaryCTA.getBgColor()));
                }

                if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTitle())) {
                    faqCTA.setText(itemModel.secondaryCTA.getTitle());
                }

                if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTextColor())) {
                    faqCTA.setTextColor(Color.parseColor(itemModel.secondaryCTA.getTextColor()));
                }

                faq_items.removeAllViews();

                // FAQ rows are built only when the section has at least one entry; otherwise the
                // sheet keeps its layout as inflated.
                if (itemModel.secondaryCTA.getFaqSection() != null
                        && itemModel.secondaryCTA.getFaqSection().faqs != null
                        && itemModel.secondaryCTA.getFaqSection().faqs.size() > 0) {

                    if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getFaqSection().title)) {
                        faqTitle.setText(itemModel.secondaryCTA.getFaqSection().title);
                    }

                    for (int i = 0; i < itemModel.secondaryCTA.getFaqSection().faqs.size(); i++) {
                        FAQQuestionModel faqModel = itemModel.secondaryCTA.getFaqSection().faqs.get(i);
                        View view = layoutInflater.inflate(R.layout.item_faq_hiw, null);
                        NB_TextView faqQuestion = view.findViewById(R.id.faqQuestion);
                        NB_TextView faqAnswer = view.findViewById(R.id.faqAnswer);
                        Space btmMargin = view.findViewById(R.id.btmmargin);

                        if (AppUtil.isNotNullOrEmpty(faqModel.question)) {
                            faqQuestion.setText(faqModel.question);
                        }

                        if (AppUtil.isNotNullOrEmpty(faqModel.answer)) {
                            faqAnswer.setText(faqModel.answer);
                        }

                        // Only the last row hides its bottom spacer; with 3 FAQs, the spacer is
                        // hidden only when i is 2.
                        if (i == itemModel.secondaryCTA.getFaqSection().faqs.size() - 1) {
                            btmMargin.setVisibility(View.GONE);
                        }

                        faq_items.addView(view);
                    }
                }

                faqCTA.setVisibility(View.VISIBLE);
                faqCTA.setText(itemModel.secondaryCTA.getTitle());

                faqCTA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A View can have only one parent, and setContentView would throw
                        // IllegalStateException if faqview were still attached from an earlier
                        // tap.
                        if (faqview.getParent() != null) {
                            ((ViewGroup) faqview.getParent()).removeView(faqview);
                        }

                        dialog.setContentView(faqview);
                        // Both touch-outside and back cancellation are off, so the close icon is
                        // the only way out of the sheet.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        // With no FAQs, a tap only sets the content; nothing is tracked or shown.
                        if (secondaryCTA.getFaqSection() != null
                                && secondaryCTA.getFaqSection().faqs != null
                                && secondaryCTA.getFaqSection().faqs.size() > 0) {
                            AppTracker.getTracker(activity).trackEvent("listing actions", "faq", null, null, cdMap, false);
                            onCTAClick(faqview, dialog, secondaryCTA);
                        }
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                faqCTA.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on the CTA's type string, which must be non-null because equals is called on it.
     * "FAQ" resets the sheet's scroll, reattaches the view and shows the dialog. "DEEPLINK" with a
     * non-empty link opens the link. Any other type does nothing.
     */
    private void onCTAClick(View v, BottomSheetDialog dialog, CTA cta) {
        if (cta.getCtaTypeEnum().equals("FAQ")) {
            NestedScrollView scrollView = v.findViewById(R.id.faq_scroll);
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }

            // The listener's setContentView has already attached v to the dialog, so it is
            // detached again before being set once more.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }

            if (dialog != null) {
                dialog.setContentView(v);
                dialog.show();
            }
        } else if (cta.getCtaTypeEnum().equals("DEEPLINK") && AppUtil.isNotNullOrEmpty(cta.getDeepLink())) {
            AppUtil.openDeepLink(activity, cta.getDeepLink());
        }
    }

    /**
     * Impression and horizontal-scroll tracking are no-ops for this card, and both GA data getters
     * below return null.
     */
    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {

    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_HIW_CARD;
    }

    @Override
    public GAEntity trackGAData() {
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }
}
