/*
 * Builds a merchant deal card from an ItemModel in a data-bound layout and sends clicks on the
 * card or its offering rows to analytics and deep links. getView inflates the binding and calls
 * setDataInUI. If setDataInUI finds no binding yet, it goes through getView first, so either entry
 * point fills the card. Each offering becomes a row from getOfferingView, which adds price tags
 * through addTags and merchant detail lines itself. A positive intervalTime switches every row to
 * its disabled CTA, and handleOfferingClick then falls back to the card's own click path.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.MerchantListCardV2Binding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity, inflater, binding and model are shared by every helper below. The click listeners
 * read these fields when a click happens, not when the card is bound.
 */
public class DealOfTheDayItem implements SFItem {
    private ItemModel itemModel;
    private Activity activity;
    /**
     * When true, viewSpace below the card is hidden.
     */
    private boolean isLastItem;
    /**
     * Null until getView or setDataInUI(binding) sets it. A null binding makes setDataInUI inflate
     * one first.
     */
    private MerchantListCardV2Binding merchantListCardmBinding;
    /**
     * Used by addTags for tag views. Offering rows use LayoutInflater.from(activity) instead.
     */
    private LayoutInflater layoutInflater;

    /**
     * Deriving the inflater from the activity here lets setDataInUI inflate lazily without getView
     * having been called first.
     */
    public DealOfTheDayItem(ItemModel itemModel, Activity activity, boolean isLastItem) {
        this.isLastItem = isLastItem;
        this.itemModel = itemModel;
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * Sets only the model, so activity and layoutInflater stay null until getView supplies them.
     * Calling setDataInUI before that reaches activity.getLayoutInflater() on a null activity.
     */
    DealOfTheDayItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        // When no inflater is passed, the activity's own inflater is used.
        this.layoutInflater = inflater == null ? activity.getLayoutInflater() : inflater;
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to its container.
        merchantListCardmBinding = DataBindingUtil.inflate(layoutInflater, R.layout.merchant_list_card_v2, null, false);
        setDataInUI(itemModel);
        return merchantListCardmBinding.getRoot();
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        // The model is stored before the binding check so that the lazy path through getView binds
        // this new model and not the old one.
        this.itemModel = itemModel;
        // getView inflates and then re-enters this method with the stored model. The return stops
        // the card from being bound a second time.
        if (merchantListCardmBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        // A null model leaves the inflated layout as it is.
        if (itemModel != null) {
            // setElevation exists only from API 21, so older devices keep the layout's elevation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                merchantListCardmBinding.merchantCardContainer.setElevation(0);
            }
            // The footer, bought count and favourite layout are hidden for every model.
            merchantListCardmBinding.viewFooter.setVisibility(View.GONE);
            merchantListCardmBinding.tvBoughtCount.setVisibility(View.GONE);
            merchantListCardmBinding.favLayout.setVisibility(View.GONE);
            // Both branches pass the placeholder drawable. A missing image or url passes null in
            // place of the url.
            if (itemModel.image != null && itemModel.image.url != null) {
                AppUtil.getInstance().
                        loadImageGlide(activity, itemModel.image.url, merchantListCardmBinding.ivImage, R.drawable.placeholder);
            } else {
                AppUtil.getInstance().
                        loadImageGlide(activity, null, merchantListCardmBinding.ivImage, R.drawable.placeholder);
            }

            // The patch is shown when any of the three discount strings is non-empty, and each
            // line below shows only its own part. For example, discount "40" with empty type and
            // text shows the patch holding only the number.
            if (AppUtil.isNotNullOrEmpty(itemModel.discountType)
                    || AppUtil.isNotNullOrEmpty(itemModel.discount)
                    || AppUtil.isNotNullOrEmpty(itemModel.discountText)) {
                merchantListCardmBinding.discountPatchSection.setVisibility(View.VISIBLE);
            } else {
                merchantListCardmBinding.discountPatchSection.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.discountType)) {
                merchantListCardmBinding.discoiuntUptoText.setText(itemModel.discountType);
                merchantListCardmBinding.discoiuntUptoText.setVisibility(View.VISIBLE);
            } else {
                merchantListCardmBinding.discoiuntUptoText.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.discount)) {
                merchantListCardmBinding.discountNumber.setText(itemModel.discount);
                merchantListCardmBinding.discountNumber.setVisibility(View.VISIBLE);
            } else {
                merchantListCardmBinding.discountNumber.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.discountText)) {
                merchantListCardmBinding.discountPercentText.setText(itemModel.discountText);
                merchantListCardmBinding.discountPercentText.setVisibility(View.VISIBLE);
            } else {
                merchantListCardmBinding.discountPercentText.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
                merchantListCardmBinding.tvMerchantName.setVisibility(View.VISIBLE);
                merchantListCardmBinding.tvMerchantName.setText(itemModel.title);
            } else {
                merchantListCardmBinding.tvMerchantName.setVisibility(View.GONE);
            }
            if (itemModel.rating != null) {
                merchantListCardmBinding.ratingView.setVisibility(View.VISIBLE);
                // The rating object is passed with false as the second argument.
                merchantListCardmBinding.ratingView.setRatingData(itemModel.rating, false);
            } else {
                merchantListCardmBinding.ratingView.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.ratingCountText)) {
                merchantListCardmBinding.tvRatingCount.setVisibility(View.VISIBLE);
                merchantListCardmBinding.tvRatingCount.setText(itemModel.ratingCountText);
            } else {
                merchantListCardmBinding.tvRatingCount.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.distance)) {
                merchantListCardmBinding.tvDistance.setVisibility(View.VISIBLE);
                merchantListCardmBinding.tvDistance.setText(itemModel.distance);
            } else {
                merchantListCardmBinding.tvDistance.setVisibility(View.GONE);
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.locationText)) {
                merchantListCardmBinding.tvDistanceText.setVisibility(View.VISIBLE);
                merchantListCardmBinding.tvDistanceText.setText(itemModel.locationText);
            } else {
                merchantListCardmBinding.tvDistanceText.setVisibility(View.GONE);
            }
            // The separator appears only when both sides are present. Distance "2 km" with an
            // empty locationText hides it.
            if (AppUtil.isNotNullOrEmpty(itemModel.distance) && AppUtil.isNotNullOrEmpty(itemModel.locationText)) {
                merchantListCardmBinding.tvHypen.setVisibility(View.VISIBLE);
            } else {
                merchantListCardmBinding.tvHypen.setVisibility(View.GONE);
            }

            // Rows are removed and rebuilt on every bind, so binding again does not stack
            // duplicate offerings.
            List<MLPSection> offerings = itemModel.offerings;
            if (offerings != null && offerings.size() > 0) {
                merchantListCardmBinding.llOfferings.setVisibility(View.VISIBLE);
                merchantListCardmBinding.llOfferings.removeAllViews();
                // count is the offering's index, used to flag the last row. With three offerings
                // only index 2 equals size - 1, so only the third row hides its divider.
                int count = 0;
                for (MLPSection offering : itemModel.offerings) {
                    // getOfferingView returns null only for a null section, so null entries are
                    // skipped. It runs twice per offering: the first result is only checked, and
                    // the second is the one added. Anything it does on the way, such as the
                    // refresh request, also happens twice.
                    if (getOfferingView(offering, (count == itemModel.offerings.size() - 1),
                            itemModel.showDividerLine) != null) {
                        merchantListCardmBinding.llOfferings.addView(getOfferingView(offering, (count == itemModel.offerings.size() - 1),
                                itemModel.showDividerLine));
                    }
                    count++;
                }
            } else {
                merchantListCardmBinding.llOfferings.setVisibility(View.GONE);
            }

            // showDividerLine also goes to each row, where it forces the row's bottom space to
            // show.
            if (itemModel.showDividerLine) {
                merchantListCardmBinding.viewDivider.setVisibility(View.VISIBLE);
            } else {
                merchantListCardmBinding.viewDivider.setVisibility(View.GONE);
            }

            if (isLastItem) {
                merchantListCardmBinding.viewSpace.setVisibility(View.GONE);
            } else {
                merchantListCardmBinding.viewSpace.setVisibility(View.VISIBLE);
            }

            // The card click is attached only when a deep link exists and is cleared otherwise.
            // The lambda reads the itemModel field at click time, not the model bound at this
            // moment.
            if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                merchantListCardmBinding.getRoot().setOnClickListener(view -> {
                    handleItemClick();
                });
            } else {
                merchantListCardmBinding.getRoot().setOnClickListener(null);
            }
        }
    }

    /**
     * Binds a binding inflated elsewhere with the stored model. Offering rows and tags need
     * activity and layoutInflater, so these must already be set, for example by the three-argument
     * constructor.
     */
    public void setDataInUI(MerchantListCardV2Binding merchantListCardmBinding) {
        this.merchantListCardmBinding = merchantListCardmBinding;
        setDataInUI(itemModel);
    }

    /**
     * Navigation is set only when gaPayload is non-null and gaNavigation is non-empty. The screen
     * name is always set from categoryName.
     */
    private void handleItemClick() {
        if (itemModel.gaPayload != null && AppUtil.isNotNullOrEmpty(itemModel.gaNavigation)) {
            AppTracker.getTracker(activity).setNavigation(itemModel.gaNavigation);
        }
        AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
        // The match is case-insensitive, so "promotion" also counts as a promotion click. Any
        // other value, including null, is tracked as a product click.
        if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PROMOTION")) {
            AppTracker.getTracker(activity).trackSFPromotionClick(itemModel);
        } else {
            AppTracker.getTracker(activity).trackSFProductClick(itemModel);
        }
        // handleOfferingClick also reaches this method, and there the card's deepLink has not been
        // checked for emptiness.
        AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
    }

    /**
     * Inflates one offering row. isLastItem here is the row's position within the offerings, not
     * the card's own flag. isSectionDivider carries the model's showDividerLine.
     */
    private View getOfferingView(MLPSection mlpSection, boolean isLastItem, boolean isSectionDivider) {
        if (mlpSection == null) return null;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_mol, null);
        ShimmerFrameLayout shimmerFrameLayout = rootView.findViewById(R.id.shimmer_view_container);
        // The shimmer container gets the shimmer returned by
        // AppUtil.getDisableListingShimmerEffect and has its animation cleared.
        shimmerFrameLayout.setShimmer(AppUtil.getDisableListingShimmerEffect(activity));
        shimmerFrameLayout.clearAnimation();
        View sectionDivider = rootView.findViewById(R.id.divider_view);
        View sectionSpace = rootView.findViewById(R.id.view_space);
        // The last row hides its divider. Other rows keep the layout's default visibility.
        if (isLastItem) {
            sectionDivider.setVisibility(View.GONE);
        }
        // The bottom space shows for the last row or when the divider flag is set. A middle row
        // with the flag off hides it.
        if (isSectionDivider || isLastItem) {
            sectionSpace.setVisibility(View.VISIBLE);
        } else {
            sectionSpace.setVisibility(View.GONE);
        }
        NB_TextView tvBtn = rootView.findViewById(R.id.tv_cta);
        // A positive intervalTime selects disableCta, and a null or non-positive one selects cta.
        // handleOfferingClick applies the same test.
        if (itemModel.intervalTime != null && itemModel.intervalTime > 0) {
            CTA disableCta = mlpSection.disableCta;
            if (disableCta != null && AppUtil.isNotNullOrEmpty(disableCta.getTitle())) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText(disableCta.getTitle());
                AppUtil.getDisableListingShimmerEffect(activity);
                if (AppUtil.isNotNullOrEmpty(disableCta.getBgColor())) {
                    // mutate gives this button its own copy of the background, so the colour
                    // change does not reach other views that share the drawable. The cast needs
                    // the layout's background to be a GradientDrawable.
                    GradientDrawable drawable = ((GradientDrawable) tvBtn.getBackground().mutate());
                    // Color.parseColor throws IllegalArgumentException for a malformed colour
                    // string, so bad colour data fails the whole bind.
                    drawable.setColor(Color.parseColor(disableCta.getBgColor()));
                }
                if (AppUtil.isNotNullOrEmpty(disableCta.getTextColor())) {
                    tvBtn.setTextColor(Color.parseColor(disableCta.getTextColor()));
                }
                ((SFActivity) activity).refreshLiveCardAfterTime(itemModel);
                // Swallows clicks on the disabled button
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else {
                // With no disabled CTA title, the button is hidden.
                tvBtn.setVisibility(View.GONE);
            }
        } else {
            CTA cta = mlpSection.cta;
            if (cta != null && AppUtil.isNotNullOrEmpty(cta.getTitle())) {
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText(cta.getTitle());
                AppUtil.getDisableListingShimmerEffect(activity);
                if (AppUtil.isNotNullOrEmpty(cta.getBgColor())) {
                    GradientDrawable drawable = ((GradientDrawable) tvBtn.getBackground().mutate());
                    drawable.setColor(Color.parseColor(cta.getBgColor()));
                }
                if (AppUtil.isNotNullOrEmpty(cta.getTextColor())) {
                    tvBtn.setTextColor(Color.parseColor(cta.getTextColor()));
                }
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads mlpSection.cta when the click happens.
                        handleOfferingClick(mlpSection.cta);
                    }
                });
            } else {
                tvBtn.setVisibility(View.GONE);
            }
        }
        // The whole row routes through handleOfferingClick with the active cta even when the
        // disabled button is shown. That method checks intervalTime again and then falls back to
        // the card click.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleOfferingClick(mlpSection.cta);
            }
        });

        NB_TextView tvTitleText = rootView.findViewById(R.id.tv_title);
        if (AppUtil.isNotNullOrEmpty(mlpSection.title)) {
            tvTitleText.setVisibility(View.VISIBLE);
            tvTitleText.setText(mlpSection.title);
        } else {
            tvTitleText.setVisibility(View.GONE);
        }
        // Without a colour in the model, the title uses the black_n colour resource.
        if (AppUtil.isNotNullOrEmpty(mlpSection.titleTextColor)) {
            tvTitleText.setTextColor(Color.parseColor(mlpSection.titleTextColor));
        } else {
            tvTitleText.setTextColor(activity.getResources().getColor(R.color.black_n));
        }

        NB_TextView tvExpire = rootView.findViewById(R.id.tv_expire);
        if (AppUtil.isNotNullOrEmpty(mlpSection.expireTime)) {
            tvExpire.setVisibility(View.VISIBLE);
            tvExpire.setText(mlpSection.expireTime);
        } else {
            tvExpire.setVisibility(View.GONE);
        }

        FlexboxLayout flexLayout = rootView.findViewById(R.id.flex_layout);
        // Tags are drawn only when the list is non-empty. addTags still skips null entries and
        // entries without a title.
        if (mlpSection.tags != null && mlpSection.tags.size() > 0) {
            flexLayout.setVisibility(View.VISIBLE);
            addTags(flexLayout, mlpSection.tags);
        } else {
            flexLayout.setVisibility(View.GONE);
        }

        LinearLayout llMerchantLayout = rootView.findViewById(R.id.ll_merchant_layout);
        if (mlpSection.merchantInfo != null && mlpSection.merchantInfo.size() > 0) {
            llMerchantLayout.setVisibility(View.VISIBLE);
            // The list is cleared before the merchant lines are added, one line per MerchantInfo.
            llMerchantLayout.removeAllViews();
            for (MerchantInfo merchantInfo : mlpSection.merchantInfo) {
                View merchantInfoView = LayoutInflater.from(activity).inflate(R.layout.head_discrip_layout_item, null);
                NB_TextView tvHeading = merchantInfoView.findViewById(R.id.subtitle2);
                // The heading is set even when it is empty. Only the dot's visibility depends on
                // it.
                tvHeading.setText(merchantInfo.heading);
                if (AppUtil.isNotNullOrEmpty(merchantInfo.heading)) {
                    merchantInfoView.findViewById(R.id.dot).setVisibility(View.VISIBLE);
                } else {
                    merchantInfoView.findViewById(R.id.dot).setVisibility(View.GONE);
                }
                NB_TextView tvBody = merchantInfoView.findViewById(R.id.body1);
                tvBody.setText(merchantInfo.description);
                llMerchantLayout.addView(merchantInfoView);
            }
        } else {
            llMerchantLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * There are three outcomes. With intervalTime 30, the card click runs whatever the cta holds.
     * With intervalTime 0 and a cta deep link, navigation is taken from the cta's gaNavigation, or
     * "mol" when that is empty, and the link opens without a GA payload. Otherwise the card click
     * runs.
     */
    private void handleOfferingClick(CTA cta) {
        if (itemModel.intervalTime == null || itemModel.intervalTime <= 0) {
            if (cta != null && AppUtil.isNotNullOrEmpty(cta.getDeepLink())) {
                if (AppUtil.isNotNullOrEmpty(cta.getGaNavigation())) {
                    AppTracker.getTracker(activity).setNavigation(cta.getGaNavigation());
                } else {
                    AppTracker.getTracker(activity).setNavigation("mol");
                }
                AppUtil.openDeepLink(activity, cta.getDeepLink());
            } else {
                handleItemClick();
            }
        } else {
            handleItemClick();
        }
    }

    /**
     * Uses the layoutInflater field, which is set by the three-argument constructor or by getView.
     */
    private void addTags(FlexboxLayout flexLayout, ArrayList<Tag> tags) {
        flexLayout.removeAllViews();
        for (Tag tag : tags) {
            if (tag != null && AppUtil.isNotNullOrEmpty(tag.title)) {
                View view = layoutInflater.inflate(R.layout.item_price_tag, null);
                NB_TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setText(tag.title);
                if (AppUtil.isNotNullOrEmpty(tag.textColor)) {
                    tvTag.setTextColor(Color.parseColor(tag.textColor));
                }
                if (tag.isStrikeThrough) {
                    tvTag.setStrike();
                }
                // Type matching is case-sensitive. Values other than BOLD, TEXT and OFFER keep the
                // layout's default style.
                if (AppUtil.isNotNullOrEmpty(tag.type)) {
                    switch (tag.type) {
                        case "BOLD":
                            tvTag.setTextAppearance(activity, R.style.body_1_b);
                            tvTag.setTypeFace("Roboto-Bold.ttf");
                            break;
                        case "TEXT":
                            tvTag.setTextAppearance(activity, R.style.body_3_r);
                            tvTag.setTypeFace("Roboto-Regular.ttf");
                            break;
                        case "OFFER":
                            tvTag.setTextAppearance(activity, R.style.body_2_m);
                            tvTag.setTypeFace("Roboto-Medium.ttf");
                            break;
                        default:
                            break;
                    }
                }
                flexLayout.addView(view);
            }
        }
    }

    @Override
    public int getItemType() {
        // Reads the model's type, so itemModel must be non-null when this is called.
        return itemModel.type;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public GAEntity trackGAData() {
        // PreferenceKeeper.mangeCount runs with the model on every call, before the entity is
        // built. The PROMOTION test matches the one in the click path.
        PreferenceKeeper.mangeCount(itemModel);
        if (itemModel.trackingType != null && itemModel.trackingType.equalsIgnoreCase("PROMOTION")) {
            return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
        } else {
            return AppTracker.getTracker(activity).trackSFProduct(itemModel);
        }
    }

    /**
     * Horizontal-scroll and listener-based impression tracking do nothing for this card.
     */
    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> impressionList) {
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }
}
