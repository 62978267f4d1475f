/*
 * Builds the rows of a merchant or deal detail screen from a list of Description sections, each
 * picked by its type string into its own layout. getView inflates a fresh data-binding layout per
 * call, wraps it in a small holder and sends it to one update method that fills text, images and
 * visibility and sets click handlers that open deep links or detail screens. The merchant,
 * context, tracking objects, collection name and mode are set once in the constructor and shared
 * by every row. The context is cast to Activity in several places, so it must be an Activity.
 * Click and impression events are recorded through the shared GA_TrackingObjects.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.PromiseListAdapter;
import com.mellatra.nearbuymobile.databinding.ContainerAmenitiesBinding;
import com.mellatra.nearbuymobile.databinding.ContainerTtrBinding;
import com.mellatra.nearbuymobile.databinding.ItemAboutMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.ItemCancellationPolicyBinding;
import com.mellatra.nearbuymobile.databinding.ItemDetailRecommendationsBinding;
import com.mellatra.nearbuymobile.databinding.ItemMellatraPromiseBinding;
import com.mellatra.nearbuymobile.databinding.LayoutAboutDealBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantInfoBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMoreOffersBinding;
import com.mellatra.nearbuymobile.databinding.LayoutRedemptionStepsBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.MyTagHandler;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.URLImageParser;

import java.util.ArrayList;

/**
 * A ListView-style adapter where each position is one section; the RecyclerView holders below only
 * carry bindings and are never recycled.
 */
public class MerchantDetailAdapter extends BaseAdapter {

    /**
     * Resolved from the context's system service in the constructor and used for every inflation,
     * including the merchant-info rows.
     */
    private final LayoutInflater inflater;
    /**
     * Section list shown in order; each entry's type picks its layout in getView, so the type must
     * be non-null.
     */
    private ArrayList<Description> sections;
    /**
     * Supplies dealId, which decides merchantType, and merchantId, which is passed to
     * recommendations.
     */
    private MerchantDetail merchant;
    /**
     * Last amenities view built, shared across calls to updateAmenitiesView; it is removed from
     * the given container before a new one replaces it.
     */
    private View facilityView;
    /**
     * Collects scroll impressions from promo rows and click events from recommendation rows.
     */
    private GA_TrackingObjects trackingObjects;
    /**
     * Checked in the more-offers click handler only when it is non-null.
     */
    private String collectionName;
    private Context context;

    /**
     * merchantType is set to "Selling" or "Non Selling" in the constructor; modeSelected is passed
     * through to RecommendationAdapter unchanged.
     */
    private String merchantType, modeSelected;

    public MerchantDetailAdapter(Context context, ArrayList<Description> sections, MerchantDetail merchant, String
            collectionName, GA_TrackingObjects trackingObjects, String modeSelected) {
        this.context = context;
        this.sections = sections;
        this.merchant = merchant;
        this.collectionName = collectionName;
        this.trackingObjects = trackingObjects;
        this.modeSelected = modeSelected;

        // A merchant with a dealId counts as "Selling" and one without as "Non Selling"; the label
        // goes to recommendation tracking and to RecommendationAdapter.
        if (merchant.dealId !=null)
            merchantType = "Selling";
        else
            merchantType = "Non Selling";
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null or empty list both give a count of zero, so the list shows no rows instead of
        // failing.
        return sections != null && sections.size() > 0 ? sections.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No null check here; callers only ask for positions below getCount.
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because sections carry no id of their own.
        return position;
    }

    /**
     * convertView is never reused: each call inflates a new layout and binds it, so no row keeps
     * state from an earlier section. Type matching ignores case, so "aboutus" and "aboutUs" pick
     * the same layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // "multiDescription" sections show redemption steps, as a list or as HTML.
        if (sections.get(position).type.equalsIgnoreCase("multiDescription")) {
            LayoutRedemptionStepsBinding redemptionStepsBinding = DataBindingUtil.inflate(inflater, R.layout
                    .layout_redemption_steps, parent, false);
            RedemptionViewHolder redemptionViewHolder = new RedemptionViewHolder(redemptionStepsBinding);
            redemptionViewHolder.bindTo(sections.get(position));
            return redemptionViewHolder.getBinding().getRoot();
        } else if (sections.get(position).type.equalsIgnoreCase("nbPromise")) {
            ItemMellatraPromiseBinding mellatraPromiseBinding = DataBindingUtil.inflate(inflater, R.layout
                    .item_mellatra_promise, parent, false);
            NbPromiseViewHolder nbPromiseViewHolder = new NbPromiseViewHolder(mellatraPromiseBinding);
            nbPromiseViewHolder.bindTo(sections.get(position));
            return nbPromiseViewHolder.getBinding().getRoot();
        } else if (sections.get(position).type.equalsIgnoreCase("singleDescription")) {
            ItemCancellationPolicyBinding cancellationPolicyBinding = DataBindingUtil.inflate(inflater, R.layout
                    .item_cancellation_policy, parent, false);
            CancellationViewHolder cancellationViewHolder = new CancellationViewHolder(cancellationPolicyBinding);
            cancellationViewHolder.bindTo(sections.get(position));
            return cancellationViewHolder.getBinding().getRoot();
        } else if (sections.get(position).type.equalsIgnoreCase("ctaDescription")){
            ContainerTtrBinding ttrBinding = DataBindingUtil.inflate(inflater,
                    R.layout.container_ttr, parent, false);
            TTRViewHolder ttrViewHolder = new TTRViewHolder(ttrBinding);
            ttrViewHolder.bindTo(sections.get(position));
            return ttrViewHolder.getBinding().getRoot();
        }else if (sections.get(position).type.equalsIgnoreCase("aboutUs")) {
            LayoutAboutDealBinding aboutDealBinding = DataBindingUtil.inflate(inflater,
                    R.layout.layout_about_deal, parent, false);
            AboutDealViewHolder aboutDealViewHolder = new AboutDealViewHolder(aboutDealBinding);
            aboutDealViewHolder.bindTo(sections.get(position));
            return aboutDealViewHolder.getBinding().getRoot();
        } else if (sections.get(position).type.equalsIgnoreCase("facilities")) {
            ContainerAmenitiesBinding amenitiesBinding = DataBindingUtil.inflate(inflater,
                    R.layout.container_amenities, parent, false);
            AmenitiesViewHolder amenitiesViewHolder = new AmenitiesViewHolder(amenitiesBinding);
            amenitiesViewHolder.bindTo(sections.get(position));
            return amenitiesViewHolder.getBinding().getRoot();
        } else if (sections.get(position).type.equalsIgnoreCase("moreOffers")) {
            LayoutMoreOffersBinding moreOffersBinding = DataBindingUtil.inflate(inflater,
                    R.layout.layout_more_offers, parent, false);
            MoreOffersViewHolder moreOffersViewHolder = new MoreOffersViewHolder(moreOffersBinding);
            moreOffersViewHolder.bindTo(sections.get(position));
            return moreOffersViewHolder.getBinding().getRoot();
        } else if (sections.get(position).type.equalsIgnoreCase("recommendations")){
            ItemDetailRecommendationsBinding recommendationsBinding = DataBindingUtil.inflate(inflater,
                    R.layout.item_detail_recommendations, parent, false);
            RecommendationsViewHolder recommendationsViewHolder = new RecommendationsViewHolder(recommendationsBinding);
            recommendationsViewHolder.bindTo(sections.get(position));
            return recommendationsViewHolder.getBinding().getRoot();
        }else if (sections.get(position).type.equalsIgnoreCase("PROMO")){
            OmnipresentPromosView omnipresentPromosView = new OmnipresentPromosView(context);
            omnipresentPromosView.initView(parent);
            OmnipresentPromoHolder topViewHolder = new OmnipresentPromoHolder(omnipresentPromosView);
            topViewHolder.omnipresentPromos.setData((Activity) context, sections.get(position).omnipresentPromoModel,inflater, null, new OmnipresentPromosView.TrackOmnipresentImpression() {
                @Override
                public void trackImpression(ItemModel itemModel) {
                    // Called for each promo item that is reported as seen; a null item is ignored.
                    if (itemModel!=null) {
                        // PROMO and BULLET items are recorded as promotions and all other item
                        // types as products, and either is added to the scroll list only when the
                        // tracker returns an entity with that part and the item has a gaPayload.
                        if (itemModel.itemType.equalsIgnoreCase("PROMO")||itemModel.itemType.equalsIgnoreCase("BULLET")){
                            GAEntity gaEntity = AppTracker.getTracker(context).trackSFPromotion(itemModel);
                            if (gaEntity !=null && gaEntity.promotion !=null && itemModel.gaPayload!=null){
                                trackingObjects.addScrollObject(itemModel.gaPayload.position, gaEntity.promotion, itemModel.gaPayload.productListName);
                            }
                        }else {
                            GAEntity gaEntity = AppTracker.getTracker(context).trackSFProduct(itemModel);
                            if (gaEntity!=null && gaEntity.product!=null && itemModel.gaPayload!=null) {
                                trackingObjects.addScrollObject(itemModel.gaPayload.position, gaEntity.product, itemModel.gaPayload.productListName);
                            }
                        }
                    }
                }
            }, null);
            // The promo view itself is the row; the holder only wraps it for the duration of this
            // call.
            return topViewHolder.omnipresentPromos;
        }
        // An unknown type gives an empty placeholder view so the row count still matches getCount.
        return new View(context);
    }

    /**
     * Shows the recommendation block: the footer opens the recommendation's own deep link and each
     * list row opens its item's deep link after recording a click.
     */
    private void updateRecommendations(Description description, ItemDetailRecommendationsBinding recommendationsBinding) {
        recommendationsBinding.llItemRecommendation.setVisibility(View.VISIBLE);
        // The binding gets the whole recommendation item, so the layout's own expressions can read
        // its fields.
        recommendationsBinding.setItemData(description.recommendationItem);
        recommendationsBinding.rlRecommendationFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long merchantId = merchant.merchantId;
                // The recommendation GA list name and header title go into the built link with the
                // "Merchant" label.
                AppUtil.openDeepLink(context, AppUtil.getDeepLink(description.
                        recommendationItem.deeplink, description.recommendationGaPLN, null, null, "Merchant", null, description.recommendationItem.headerTitle));
            }
        });

        // merchantId is turned into a string by concatenation, so a null id becomes the text
        // "null".
        RecommendationAdapter adapter = new RecommendationAdapter(context, description.
                recommendationItem.items, trackingObjects, merchant.merchantId+"", modeSelected, merchantType, description.recommendationGaPLN);
        recommendationsBinding.lvRecommendedOffers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Lets MerchantDetailActivity update its presenter before leaving the screen; any
                // other host context skips this.
                if (context != null
                        && context instanceof MerchantDetailActivity)
                    ((MerchantDetailActivity) context).updatePresenterState();

                Long merchantId = merchant.merchantId;
                // position indexes into the same items list given to the adapter, so a click on
                // the third row, position 2, tracks and opens items.get(2).
                trackingObjects.
                        addClickObject(description.recommendationGaPLN, AppTrackerUtils.getRecommendationProduct(context, description.recommendationItem.items.get(position).gaPayload, merchantType), null, null, null, null);
                AppUtil.openDeepLink(context, AppUtil.getDeepLink(description.recommendationItem.items.get(position).deepLink, description.recommendationGaPLN, null, null, null, null, null));
            }
        });
        recommendationsBinding.lvRecommendedOffers.setAdapter(adapter);
    }

    /**
     * A null description leaves the banner as the layout defines it and sets no click handler.
     */
    private void updateTTR(final Description description, ContainerTtrBinding containerTtrBinding) {
        if (description !=null) {
            containerTtrBinding.containerTtr.setVisibility(View.VISIBLE);
            containerTtrBinding.ctaTtr.setText(description.ctaText);
            containerTtrBinding.txtTtr.setText(description.heading);

            containerTtrBinding.containerTtr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chat deep link takes priority; without one, the full description screen
                    // opens only when there is a list to show, and otherwise the click does
                    // nothing.
                    if (description.chatDeepLink !=null)
                        AppUtil.openDeepLink(context, description.chatDeepLink);
                    else if (description.descriptionList == null)
                        return;
                    else {
                        // The heading and list go to DetailDescriptionActivity as extras under
                        // these keys, which that screen must read with the same names.
                        Intent descriptionIntent = new Intent(context, DetailDescriptionActivity.class);
                        descriptionIntent.putExtra("description_heading", description.heading);
                        descriptionIntent.putStringArrayListExtra("descriptionList", description.descriptionList);
                        context.startActivity(descriptionIntent);
                        ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);

                    }
                }
            });
        }
    }

    /**
     * Fills heading, description and merchant info first, then the image strip.
     */
    private void updateAboutDeal(Description aboutUsSection, LayoutAboutDealBinding aboutDealBinding) {
        if (aboutUsSection != null) {
            updateAboutDealVisibility(aboutUsSection, aboutDealBinding);
            // Up to the first three image URLs are loaded into three fixed slots with no
            // placeholder; an empty or null list hides the whole strip.
            if (aboutUsSection.images !=null && aboutUsSection.images.size()>0){
                aboutDealBinding.llTopImages.setVisibility(View.VISIBLE);
                try {
                    AppUtil.getInstance().loadImageGlide(context, aboutUsSection.images.get(0).url, aboutDealBinding.ivImage1, 0);
                    AppUtil.getInstance().loadImageGlide(context, aboutUsSection.images.get(1).url, aboutDealBinding.ivImage2, 0);
                    AppUtil.getInstance().loadImageGlide(context, aboutUsSection.images.get(2).url, aboutDealBinding.ivImage3, 0);
                } catch (IndexOutOfBoundsException e){
                    // fewer than three images, the rest stay empty
                }
            }else
                aboutDealBinding.llTopImages.setVisibility(View.GONE);
        } else {
            // Without an about-us section the whole container is hidden.
            aboutDealBinding.aboutUsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new AmenitiesView from the facility list each time a facilities row is bound.
     */
    private void updateAmenitiesView(Description amenities, ContainerAmenitiesBinding amenitiesBinding) {
        if (amenities != null) {
            if (facilityView != null)
                amenitiesBinding.amenities.removeView(facilityView);

            AmenitiesView amenitiesView = new AmenitiesView(amenities.facilities);
            facilityView = amenitiesView.getView((Activity) context);
            // If AmenitiesView returns no view, nothing is added and the container's visibility is
            // left unchanged.
            if (facilityView != null) {
                amenitiesBinding.amenities.setVisibility(View.VISIBLE);
                amenitiesBinding.amenities.addView(facilityView);
            }
        } else
            amenitiesBinding.amenities.setVisibility(View.GONE);
    }

    /**
     * Each part of the about block is shown only when its field is non-null, so a section may show
     * a heading, a description, merchant info, or any mix.
     */
    private void updateAboutDealVisibility(Description aboutUsSection, LayoutAboutDealBinding layoutAboutDealBinding) {
        if (aboutUsSection.heading !=null) {
            layoutAboutDealBinding.aboutHeading.setVisibility(View.VISIBLE);
            layoutAboutDealBinding.aboutHeading.setText(aboutUsSection.heading);
        } else
            layoutAboutDealBinding.aboutHeading.setVisibility(View.GONE);

        if (aboutUsSection.description != null) {
            layoutAboutDealBinding.aboutDescription.setVisibility(View.VISIBLE);
            layoutAboutDealBinding.readMoreCta.setVisibility(View.VISIBLE);
            // The description starts collapsed, so the button starts with the expand label and the
            // tag "closed", which the click handler reads as its state.
            layoutAboutDealBinding.readMoreCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().aboutUsTextExpandedCTAText);
            layoutAboutDealBinding.readMoreCta.setTag("closed");
            layoutAboutDealBinding.dividerAbout.setVisibility(View.VISIBLE);
            layoutAboutDealBinding.aboutDescription.setText(aboutUsSection.description);

            layoutAboutDealBinding.readMoreCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag tracks the state: from "closed" a click allows up to 100 lines and
                    // shows the collapse label; any other tag, including a missing one, collapses
                    // back to 2 lines with the expand label.
                    if (view.getTag() != null && view.getTag().equals("closed")) {
                        view.setTag("expanded");
                        layoutAboutDealBinding.aboutDescription.setMaxLines(100);
                        layoutAboutDealBinding.readMoreCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen()
                                .aboutUsTextCollapsedCTAText);
                    } else {
                        view.setTag("closed");
                        layoutAboutDealBinding.aboutDescription.setMaxLines(2);
                        layoutAboutDealBinding.readMoreCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen()
                                .aboutUsTextExpandedCTAText);
                    }
                }
            });
        } else {
            layoutAboutDealBinding.aboutDescription.setVisibility(View.GONE);
            layoutAboutDealBinding.readMoreCta.setVisibility(View.GONE);
            layoutAboutDealBinding.dividerAbout.setVisibility(View.GONE);
        }

        // Merchant info is filled in only when present; otherwise its container keeps its layout
        // state.
        if (aboutUsSection.information != null)
            setMerchantInfo(aboutUsSection.information, layoutAboutDealBinding.aboutMerchantInfoContainer);
    }

    /**
     * A null section or a null description leaves the layout untouched, because the method returns
     * before any other view is set.
     */
    private void updateMoreOffersView(final Description moreOffers, LayoutMoreOffersBinding moreOffersBinding) {
        if (moreOffers != null) {
            if (moreOffers.description == null) {
                return;
            } else {
                moreOffersBinding.tvOtherOutletsMsg.setText(moreOffers.description);
            }
            // The main image uses the placeholder drawable while loading and is hidden when there
            // is no URL.
            if (moreOffers.imageUrl != null) {
                moreOffersBinding.ivOtherOutletsImage.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(context, moreOffers.imageUrl, moreOffersBinding.ivOtherOutletsImage, R.drawable.placeholder);
            } else {
                moreOffersBinding.ivOtherOutletsImage.setVisibility(View.GONE);
            }
            // The "view all outlets" row needs both its label and a deep link; if either is
            // missing the row is hidden and gets no click handler.
            if (moreOffers.moreOutletsText !=null && moreOffers.deepLink !=null) {
                moreOffersBinding.rlMoreOutlets.setVisibility(View.VISIBLE);
                moreOffersBinding.tvViewAllOutlets.setText(moreOffers.moreOutletsText);
                // The starting-from text and the left icon are each shown only when their own
                // field is present.
                if (moreOffers.salientFeature !=null){
                    moreOffersBinding.tvStartingFrom.setVisibility(View.VISIBLE);
                    moreOffersBinding.tvStartingFrom.setText(moreOffers.salientFeature);
                }else
                    moreOffersBinding.tvStartingFrom.setVisibility(View.GONE);
                if (moreOffers.iconUrl !=null) {
                    moreOffersBinding.ivLeftIcon.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(context, moreOffers.iconUrl, moreOffersBinding.ivLeftIcon, R.drawable.placeholder);
                }else
                    moreOffersBinding.ivLeftIcon.setVisibility(View.GONE);

                moreOffersBinding.moreOfferParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!moreOffers.showHelp) {
                            if (merchant.dealId != null) {
                                if (collectionName != null)
                                    collectionName.equalsIgnoreCase("search result merchant");
                            } else if (merchant.merchantId != null && collectionName != null) {
                                collectionName.equalsIgnoreCase("search result merchant");
                            }
                        }
                        // Every click opens the outlets deep link, labelled "View all outlets"
                        // under "List of Deals Merchant Details".
                        AppUtil.openDeepLink(context, AppUtil.getDeepLink(moreOffers.deepLink, "View all outlets", null, null, "List of Deals Merchant Details", null, null));
                    }
                });
            } else
                moreOffersBinding.rlMoreOutlets.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the open status, one row per merchant-info entry and an optional know-more button.
     */
    private void setMerchantInfo(Information merchantInfo, LayoutMerchantInfoBinding merchantInfoBinding) {
        if (merchantInfo.openStatus !=null) {
            merchantInfoBinding.tvOpenStatus.setVisibility(View.VISIBLE);
            merchantInfoBinding.tvOpenStatus.setText(merchantInfo.openStatus);
        } else
            merchantInfoBinding.tvOpenStatus.setVisibility(View.GONE);

        // Rows are appended to the container without clearing it first, one for each entry.
        if (merchantInfo.merchantInfo !=null && merchantInfo.merchantInfo.size()>0){
            for (int i =0;i<merchantInfo.merchantInfo.size(); i++) {
                ItemAboutMerchantDetailBinding aboutMerchantDetail = DataBindingUtil.inflate(inflater, R.layout.item_about_merchant_detail, merchantInfoBinding.llAboutMerchantContainer, false);
                // An entry with an empty description is still added but with both texts hidden;
                // with a description, a non-empty heading is shown with a colon, so "Timings"
                // becomes "Timings:".
                if (AppUtil.isNotNullOrEmpty(merchantInfo.merchantInfo.get(i).description)) {
                    if (AppUtil.isNotNullOrEmpty(merchantInfo.merchantInfo.get(i).heading)) {
                        aboutMerchantDetail.tvItemAboutHeading.setVisibility(View.VISIBLE);
                        aboutMerchantDetail.tvItemAboutHeading.setText(merchantInfo.merchantInfo.get(i).heading + ":");
                    } else
                        aboutMerchantDetail.tvItemAboutHeading.setVisibility(View.GONE);
                    aboutMerchantDetail.tvItemAboutDesc.setVisibility(View.VISIBLE);
                    aboutMerchantDetail.tvItemAboutDesc.setText(merchantInfo.merchantInfo.get(i).description);
                } else {
                    aboutMerchantDetail.tvItemAboutHeading.setVisibility(View.GONE);
                    aboutMerchantDetail.tvItemAboutDesc.setVisibility(View.GONE);
                }
                merchantInfoBinding.llAboutMerchantContainer.addView(aboutMerchantDetail.getRoot());
            }
        }

        // The know-more button appears only when it has a label and at least one section to open;
        // otherwise it is hidden.
        if (merchantInfo.ctaText !=null && merchantInfo.knowMoreSection!=null && merchantInfo.knowMoreSection.sections !=null && merchantInfo.knowMoreSection.sections.size()>0){
            merchantInfoBinding.knowMoreCta.setVisibility(View.VISIBLE);
            merchantInfoBinding.knowMoreCta.setText(merchantInfo.ctaText);
            merchantInfoBinding.knowMoreCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole know-more section is passed to MerchantDescriptionActivity under
                    // "know_more_description", and the screen slides up over this one.
                    Intent descriptionIntent = new Intent(context, MerchantDescriptionActivity.class);
                    descriptionIntent.putExtra("know_more_description", merchantInfo.knowMoreSection);
                    context.startActivity(descriptionIntent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                }
            });

        } else
            merchantInfoBinding.knowMoreCta.setVisibility(View.GONE);

    }

    /**
     * Heading and text are set only when non-null, so a missing field keeps whatever the layout
     * shows.
     */
    private void updateCancellationPolicy(Description cancellationPolicyItem, ItemCancellationPolicyBinding cancellationPolicyBinding) {
        if (cancellationPolicyItem !=null) {
            cancellationPolicyBinding.containerCancelationPolicy.setVisibility(View.VISIBLE);
            if (cancellationPolicyItem.heading !=null)
                cancellationPolicyBinding.cancelationPolicyHeader.setText(cancellationPolicyItem.heading);
            if (cancellationPolicyItem.description !=null)
                cancellationPolicyBinding.cancellationPolicyText.setText(cancellationPolicyItem.description);
        }

    }

    /**
     * descriptionType must be non-null, since it is compared before the list or HTML is checked.
     */
    private void updateRedemptionSteps(Description redemptionSteps, LayoutRedemptionStepsBinding redemptionStepsBinding) {
        if (redemptionSteps != null) {
            redemptionStepsBinding.parentRedemptionSteps.setVisibility(View.VISIBLE);

            if (AppUtil.isNotNullOrEmpty(redemptionSteps.heading)) {
                redemptionStepsBinding.redemptionTitle.setVisibility(View.VISIBLE);
                redemptionStepsBinding.redemptionTitle.setText(redemptionSteps.heading);
            } else
                redemptionStepsBinding.redemptionTitle.setVisibility(View.GONE);

            // A LIST type with at least one step shows the steps through DetailDescriptionAdapter
            // and hides the text view.
            if (redemptionSteps.descriptionType.equalsIgnoreCase("LIST") && redemptionSteps.descriptionList != null && redemptionSteps.descriptionList.size() > 0) {
                redemptionStepsBinding.tvRedemptionSteps.setVisibility(View.GONE);
                redemptionStepsBinding.listRedemptionSteps.setVisibility(View.VISIBLE);
                DetailDescriptionAdapter descriptionAdapter = new DetailDescriptionAdapter(context, redemptionSteps.descriptionList, true);
                redemptionStepsBinding.listRedemptionSteps.setAdapter(descriptionAdapter);
            } else if (redemptionSteps.descriptionType.equalsIgnoreCase("HTML") && AppUtil.isNotNullOrEmpty(redemptionSteps.descriptionHTML)) {
                redemptionStepsBinding.listRedemptionSteps.setVisibility(View.GONE);
                redemptionStepsBinding.tvRedemptionSteps.setVisibility(View.VISIBLE);

                URLImageParser imageParser = new URLImageParser(redemptionStepsBinding.tvRedemptionSteps, context);
                Spanned htmlSpan = Html.fromHtml(redemptionSteps.descriptionHTML, imageParser, new MyTagHandler());

                // The link movement method makes links in the HTML clickable.
                redemptionStepsBinding.tvRedemptionSteps.setMovementMethod(LinkMovementMethod.getInstance());

                redemptionStepsBinding.tvRedemptionSteps.setText(htmlSpan);

            }
        } else
            redemptionStepsBinding.parentRedemptionSteps.setVisibility(View.GONE);
    }

    private void updateMellaTraPromise(Description mellaTraPromises, ItemMellatraPromiseBinding binding) {
        if (mellaTraPromises != null) {
            binding.llNbPromise.setVisibility(View.VISIBLE);
            binding.tvPromiseFooter.setVisibility(View.VISIBLE);
            // mellatraPromise must be non-null whenever the section is. The footer is shown first
            // and then hidden again if its text is null or empty.
            if (!TextUtils.isEmpty(mellaTraPromises.mellatraPromise.footerText))
                binding.tvPromiseFooter.setText(mellaTraPromises.mellatraPromise.footerText);
            else
                binding.tvPromiseFooter.setVisibility(View.GONE);

            // The promise list comes from the same mellatraPromise object as the footer.
            PromiseListAdapter promiseAdapter = new PromiseListAdapter(mellaTraPromises.mellatraPromise.promises, context);
            binding.etlMellatraPromises.setAdapter(promiseAdapter);
        } else
            binding.llNbPromise.setVisibility(View.GONE);
    }

    /**
     * Holds the redemption-steps binding so getView can bind it and return its root.
     */
    private class RedemptionViewHolder extends RecyclerView.ViewHolder {

        LayoutRedemptionStepsBinding layoutRedemptionStepsBinding;

        public RedemptionViewHolder(LayoutRedemptionStepsBinding redemptionStepsBinding) {
            super(redemptionStepsBinding.getRoot());
            this.layoutRedemptionStepsBinding = redemptionStepsBinding;
        }

        /**
         * Returned as the base type because getView only needs getRoot from it.
         */
        public ViewDataBinding getBinding() {
            return layoutRedemptionStepsBinding;
        }

        /**
         * Binding is just a forward to the matching update method of the outer adapter.
         */
        public void bindTo(Description data) {
            updateRedemptionSteps(data, layoutRedemptionStepsBinding);
        }
    }

    /**
     * Holds the promise layout binding for one promise row.
     */
    private class NbPromiseViewHolder extends RecyclerView.ViewHolder {

        ItemMellatraPromiseBinding itemMellatraPromiseBinding;

        public NbPromiseViewHolder(ItemMellatraPromiseBinding mellatraPromiseBinding) {
            super(mellatraPromiseBinding.getRoot());
            this.itemMellatraPromiseBinding = mellatraPromiseBinding;
        }

        public ViewDataBinding getBinding() {
            return itemMellatraPromiseBinding;
        }

        public void bindTo(Description data) {
            updateMellaTraPromise(data, itemMellatraPromiseBinding);
        }
    }

    /**
     * Holds the binding used for "singleDescription" rows.
     */
    private class CancellationViewHolder extends RecyclerView.ViewHolder {

        ItemCancellationPolicyBinding itemCancellationPolicyBinding;

        public CancellationViewHolder(ItemCancellationPolicyBinding cancellationPolicyBinding) {
            super(cancellationPolicyBinding.getRoot());
            this.itemCancellationPolicyBinding = cancellationPolicyBinding;
        }

        public ViewDataBinding getBinding() {
            return itemCancellationPolicyBinding;
        }

        public void bindTo(Description data) {
            updateCancellationPolicy(data, itemCancellationPolicyBinding);
        }
    }

    /**
     * Holds the banner binding for "ctaDescription" rows.
     */
    private class TTRViewHolder extends RecyclerView.ViewHolder {

        ContainerTtrBinding containerTtrBinding;

        public TTRViewHolder(ContainerTtrBinding containerTtrBinding) {
            super(containerTtrBinding.getRoot());
            this.containerTtrBinding = containerTtrBinding;
        }

        public ViewDataBinding getBinding() {
            return containerTtrBinding;
        }

        public void bindTo(Description data) {
            updateTTR(data, containerTtrBinding);
        }
    }

    /**
     * Holds the about-us layout binding for one row.
     */
    private class AboutDealViewHolder extends RecyclerView.ViewHolder {

        LayoutAboutDealBinding layoutAboutDealBinding;

        public AboutDealViewHolder(LayoutAboutDealBinding aboutDealBinding) {
            super(aboutDealBinding.getRoot());
            this.layoutAboutDealBinding = aboutDealBinding;
        }

        public ViewDataBinding getBinding() {
            return layoutAboutDealBinding;
        }

        public void bindTo(Description data) {
            updateAboutDeal(data, layoutAboutDealBinding);
        }
    }

    /**
     * Holds the more-offers layout binding for one row.
     */
    private class MoreOffersViewHolder extends RecyclerView.ViewHolder {

        LayoutMoreOffersBinding layoutMoreOffersBinding;

        public MoreOffersViewHolder(LayoutMoreOffersBinding moreOffersBinding) {
            super(moreOffersBinding.getRoot());
            this.layoutMoreOffersBinding = moreOffersBinding;
        }

        public ViewDataBinding getBinding() {
            return layoutMoreOffersBinding;
        }

        public void bindTo(Description data) {
            updateMoreOffersView(data, layoutMoreOffersBinding);
        }
    }

    /**
     * Holds the amenities container binding; the view added to it comes from updateAmenitiesView.
     */
    private class AmenitiesViewHolder extends RecyclerView.ViewHolder {

        ContainerAmenitiesBinding containerAmenitiesBinding;

        AmenitiesViewHolder(ContainerAmenitiesBinding amenitiesBinding) {
            super(amenitiesBinding.getRoot());
            containerAmenitiesBinding = amenitiesBinding;
        }

        public ViewDataBinding getBinding() {
            return containerAmenitiesBinding;
        }

        public void bindTo(Description data) {
            updateAmenitiesView(data, containerAmenitiesBinding);
        }
    }

    /**
     * Holds the recommendation layout binding for one row.
     */
    private class RecommendationsViewHolder extends RecyclerView.ViewHolder {

        ItemDetailRecommendationsBinding itemDetailRecommendationsBinding;

        public RecommendationsViewHolder(ItemDetailRecommendationsBinding recommendationsBinding) {
            super(recommendationsBinding.getRoot());
            this.itemDetailRecommendationsBinding = recommendationsBinding;
        }

        public ViewDataBinding getBinding() {
            return itemDetailRecommendationsBinding;
        }

        public void bindTo(Description data) {
            updateRecommendations(data, itemDetailRecommendationsBinding);
        }
    }

    /**
     * Wraps the promo view so getView can reach it as a field; it has no binding or bindTo.
     */
    private class OmnipresentPromoHolder extends RecyclerView.ViewHolder {
        OmnipresentPromosView omnipresentPromos;

        OmnipresentPromoHolder(OmnipresentPromosView omnipresentPromosView) {
            super(omnipresentPromosView);
            this.omnipresentPromos = omnipresentPromosView;
        }
    }
}
