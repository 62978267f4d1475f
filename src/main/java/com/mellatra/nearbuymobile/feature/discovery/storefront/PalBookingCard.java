/*
 * Renders one booking item from an ItemModel into an inflated data-binding card on the store front
 * and routes its taps to deep links and analytics. getView stores the activity and inflater,
 * inflates the layout and calls setDataInUI. setDataInUI fills the title, subtitle, coloured
 * wait-time text, discount, pay button and applied-promo block, then passes a mutated copy of the
 * pay-button background to refreshUiFormConfigAccordingToStatus. That method overrides the
 * button's text, colour and clickability per booking status, using strings looked up in
 * StaticStringPrefHelper, and then installs the drawable as the button background. onClick reads
 * the current itemModel and dispatches by view id.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemPalBookingCardBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

/**
 * One instance owns one inflated card: it keeps the model, the binding and the activity so that
 * rebinding and later clicks work on the same views.
 */
public class PalBookingCard implements SFItem, View.OnClickListener {

    /**
     * Replaced on every setDataInUI call; onClick and the status pass always read the latest
     * model.
     */
    private ItemModel itemModel;
    /**
     * Stays null until getView runs; setDataInUI checks it to decide whether it must inflate
     * first.
     */
    private ItemPalBookingCardBinding itemPalBookingCardBinding;
    /**
     * Set only by getView, so setDataInUI needs an earlier getView call to have stored it. It is
     * used for resources, image loading, deep links and the tracker, and the ACCEPTED branch casts
     * it to SFActivity.
     */
    private Activity activity;
    /**
     * Remembered so that setDataInUI can inflate through getView when the binding does not exist
     * yet.
     */
    private LayoutInflater layoutInflater;

    public PalBookingCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity=activity;

        // When the caller passes no inflater, the activity's own inflater is used.
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        this.layoutInflater=inflater;
        // Inflated with no parent and not attached; the caller attaches the returned root view
        // itself.
        itemPalBookingCardBinding = DataBindingUtil.inflate(inflater, R.layout.item_pal_booking_card, null, false);
        // The binding now exists, so this call fills the views directly and does not come back
        // into getView.
        setDataInUI(itemModel);
        return itemPalBookingCardBinding.getRoot();
    }

    @Override
    public int getItemType() {
        // Identifies this card type among the store-front items.
        return AppConstant.StoreFrontItemIds.TYPE_PAL_BOOKING;
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;

        // Without a binding, getView inflates the layout and calls this method again with the
        // stored model. The early return stops the views from being filled twice.
        if (this.itemPalBookingCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }

        itemPalBookingCardBinding.setItemData(itemModel);
        // Shows the placeholder drawable until the icon loads, or if it fails to load.
        AppUtil.getInstance().loadImageGlide(activity, itemModel.iconUrl, itemPalBookingCardBinding.ivImage, R.drawable.placeholder);

        // The CANCELLED branch hides the pay row and divider, so every bind makes them visible
        // again before the status pass decides.
        itemPalBookingCardBinding.rlPayNow.setVisibility(View.VISIBLE);
        itemPalBookingCardBinding.divider.setVisibility(View.VISIBLE);

        if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
            itemPalBookingCardBinding.tvTitle.setText(itemModel.title);
            itemPalBookingCardBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            itemPalBookingCardBinding.tvTitle.setVisibility(View.GONE);
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
            itemPalBookingCardBinding.tvSubTitle.setText(itemModel.subtitle);
            itemPalBookingCardBinding.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            itemPalBookingCardBinding.tvSubTitle.setVisibility(View.GONE);
        }

        // The image and the title share one click path, which opens the item's own deep link.
        itemPalBookingCardBinding.ivImage.setOnClickListener(this);
        itemPalBookingCardBinding.tvTitle.setOnClickListener(this);

        // When a secondary CTA title exists it replaces the label text; otherwise the label's
        // current text is left as it is.
        if (itemModel.secondaryCTA != null && AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getTitle())) {
            itemPalBookingCardBinding.tvViewDetails.setText(itemModel.secondaryCTA.getTitle());
            itemPalBookingCardBinding.tvViewDetails.setVisibility(View.VISIBLE);
        } else {
            itemPalBookingCardBinding.tvViewDetails.setVisibility(View.VISIBLE);
        }

        // The segments are concatenated in list order, each with its own colour span. For example,
        // ["Wait " in red, "10 min" in grey] shows as "Wait 10 min" in two colours. Each colour
        // must be a string Color.parseColor accepts, such as #RRGGBB.
        if (itemModel.waitTimeMessage != null && itemModel.waitTimeMessage.size()>0){
            // Cleared first so that rebinding the same card does not append the segments onto text
            // from a previous bind.
            itemPalBookingCardBinding.waitTime.setText("");
            itemPalBookingCardBinding.waitTime.setVisibility(View.VISIBLE);
            for (ItemModel.ColorText wait : itemModel.waitTimeMessage){
                Spannable spannable = new SpannableString(wait.text);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(wait.color)), 0, wait.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Reads the text built so far and appends the new span, so earlier segments keep
                // their colours.
                itemPalBookingCardBinding.waitTime.setText(TextUtils.concat(itemPalBookingCardBinding.waitTime.getText(),spannable));
            }
        } else {
            itemPalBookingCardBinding.waitTime.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.discountText)) {
            itemPalBookingCardBinding.tvDiscountText.setText(itemModel.discountText);
            itemPalBookingCardBinding.tvDiscountText.setVisibility(View.VISIBLE);
        } else {
            itemPalBookingCardBinding.tvDiscountText.setVisibility(View.GONE);
        }
        // The pay title uses the CTA's text colour when one is given, and white otherwise.
        if(itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTextColor())){
            itemPalBookingCardBinding.tvPayNowCTATitle.setTextColor(Color.parseColor(itemModel.cta.getTextColor()));
        } else {
            itemPalBookingCardBinding.tvPayNowCTATitle.setTextColor(activity.getResources().getColor(R.color.white));
        }
        // Without a CTA title the whole pay-button container is hidden, although the status pass
        // below may still set its text.
        if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getTitle())) {
            itemPalBookingCardBinding.llTvPayNowCTA.setVisibility(View.VISIBLE);
            itemPalBookingCardBinding.tvPayNowCTATitle.setText(itemModel.cta.getTitle());
        } else {
            itemPalBookingCardBinding.llTvPayNowCTA.setVisibility(View.GONE);
        }

        // mutate gives this card its own drawable state, so recolouring it does not change other
        // views that use the same background resource.
        Drawable drawable = activity.getResources().getDrawable(R.drawable.pal_pay_button_background).mutate();
        // Taps on the pay row are disabled first. They are re-enabled only when a CTA background
        // colour is given, and the status pass may change this again.
        itemPalBookingCardBinding.rlPayNow.setOnClickListener(null);
        // Only a GradientDrawable can be recoloured with setColor; any other drawable keeps the
        // resource's own look.
        if (drawable != null && drawable instanceof GradientDrawable) {
            if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getBgColor())) {
                ((GradientDrawable)drawable).setColor(Color.parseColor(itemModel.cta.getBgColor()));
                itemPalBookingCardBinding.rlPayNow.setOnClickListener(this);
            }
        }

        itemPalBookingCardBinding.tvViewDetails.setOnClickListener(this);
        // The discount and status colours are reset to their defaults on each bind, because the
        // status pass may override them with configured colours.
        itemPalBookingCardBinding.tvDiscountText.setTextColor(activity.getResources().getColor(R.color.black_n));
        itemPalBookingCardBinding.tvBookingStatus.setTextColor(activity.getResources().getColor(R.color.delight));

        // The promo block shows only when a promo is attached. Inside it, the code row and the
        // cashback line are each shown or hidden on their own.
        if(itemModel.appliedPromo != null) {
            itemPalBookingCardBinding.dividerPalPromoCode.setVisibility(View.VISIBLE);
            itemPalBookingCardBinding.palBookingPromoApplied.bookingPromoInfoParent.setVisibility(View.VISIBLE);
            // With neither a code nor a code label there is nothing to show in the applied-code
            // row, so the row is hidden.
            if (itemModel.appliedPromo.promoCode==null && itemModel.appliedPromo.promoCodeText==null) {
                itemPalBookingCardBinding.palBookingPromoApplied.llPromoApplied.setVisibility(View.GONE);

            } else {
                itemPalBookingCardBinding.palBookingPromoApplied.llPromoApplied.setVisibility(View.VISIBLE);
                if (itemModel.appliedPromo.promoCode != null) {
                    itemPalBookingCardBinding.palBookingPromoApplied.tvPromocode.setVisibility(View.VISIBLE);
                    itemPalBookingCardBinding.palBookingPromoApplied.tvPromocode.setText(itemModel.appliedPromo.promoCode);
                } else {
                    itemPalBookingCardBinding.palBookingPromoApplied.tvPromocode.setVisibility(View.GONE);
                }

                if (itemModel.appliedPromo.promoCodeText != null) {
                    itemPalBookingCardBinding.palBookingPromoApplied.tvTxtCodeApplied.setVisibility(View.VISIBLE);
                    itemPalBookingCardBinding.palBookingPromoApplied.tvTxtCodeApplied.setText(itemModel.appliedPromo.promoCodeText);
                } else {
                    itemPalBookingCardBinding.palBookingPromoApplied.tvTxtCodeApplied.setVisibility(View.GONE);
                }
            }
            if (itemModel.appliedPromo.appliedText != null) {
                itemPalBookingCardBinding.palBookingPromoApplied.tvCashbackInfo.setVisibility(View.VISIBLE);
                itemPalBookingCardBinding.palBookingPromoApplied.tvCashbackInfo.setText(itemModel.appliedPromo.appliedText);
                // Info text adds an info icon at the end of the cashback line and makes the line
                // open a themed dialog built from that info.
                if (itemModel.appliedPromo.appliedInfoText != null) {
                    itemPalBookingCardBinding.palBookingPromoApplied.tvCashbackInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0);
                    itemPalBookingCardBinding.palBookingPromoApplied.tvCashbackInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // These listeners are passed into the dialog. Each button opens its
                            // CTA's deep link only when that CTA and its link are present.
                            View.OnClickListener primaryOnClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (itemModel.appliedPromo.appliedInfoText.primaryCTA != null && itemModel.appliedPromo.appliedInfoText.primaryCTA.getDeepLink() != null) {
                                        AppUtil.openDeepLink(activity, itemModel.appliedPromo.appliedInfoText.primaryCTA.getDeepLink());
                                    }
                                }
                            };
                            View.OnClickListener secondaryOnClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (itemModel.appliedPromo.appliedInfoText.secondaryCTA != null && itemModel.appliedPromo.appliedInfoText.secondaryCTA.getDeepLink() != null) {
                                        AppUtil.openDeepLink(activity, itemModel.appliedPromo.appliedInfoText.secondaryCTA.getDeepLink());
                                    }
                                }
                            };
                            // The dismissibility, icon, title, subtitle and both CTAs all come
                            // from appliedInfoText, so one model object drives the entire dialog.
                            MessageHandler.getThemeAlertDialog(activity, itemModel.appliedPromo.appliedInfoText.isDismissible, 0, itemModel.appliedPromo.appliedInfoText.iconUrl, itemModel.appliedPromo.appliedInfoText.title, itemModel.appliedPromo.appliedInfoText.subTitle,
                                    itemModel.appliedPromo.appliedInfoText.primaryCTA, primaryOnClickListener, itemModel.appliedPromo.appliedInfoText.secondaryCTA, secondaryOnClickListener);
                        }
                    });
                } else {
                    // Clears any info icon left on a reused view when this promo has no info text.
                    itemPalBookingCardBinding.palBookingPromoApplied.tvCashbackInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                itemPalBookingCardBinding.palBookingPromoApplied.tvCashbackInfo.setVisibility(View.GONE);
            }
        } else {
            itemPalBookingCardBinding.dividerPalPromoCode.setVisibility(View.GONE);
            itemPalBookingCardBinding.palBookingPromoApplied.bookingPromoInfoParent.setVisibility(View.GONE);
        }

        // Runs last so that its status-specific text, colours and click handling override the
        // generic values set above.
        refreshUiFormConfigAccordingToStatus(drawable);
    }

    @Override
    public GAEntity trackGAData() {
        // Impression data for this card is built from the current model.
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    /**
     * Applies per-status overrides from the booking-card strings and then always sets the drawable
     * as the pay-button background. A blank status, or a status with no entry in the map, keeps
     * the values set earlier by setDataInUI.
     */
    private void refreshUiFormConfigAccordingToStatus(Drawable drawable) {

        // The pay subtitle is hidden by default; only the ACCEPTED pay path shows it again.
        itemPalBookingCardBinding.tvPayNowCTASubtitle.setVisibility(View.GONE);
        if (AppUtil.isNotNullOrEmpty(itemModel.status)) {
            // The configuration is keyed by the raw status string. A status found in the map but
            // not listed in the switch still gets the colour and status-label handling below.
            StaticStringModel.BookingStatus bookingStatus = StaticStringPrefHelper.getInstance().getStoreFrontScreen().bookingCard.get(itemModel.status);
            if (bookingStatus != null) {
                switch (itemModel.status){
                    // An expired booking shows the configured discount text and CTA title and
                    // colour, and its pay row cannot be tapped.
                    case "EXPIRED":
                        itemPalBookingCardBinding.tvDiscountText.setVisibility(View.VISIBLE);
                        itemPalBookingCardBinding.tvDiscountText.setText(bookingStatus.discountText);
                        itemPalBookingCardBinding.tvPayNowCTATitle.setText(bookingStatus.cta.getTitle());

                        if (drawable != null && drawable instanceof GradientDrawable) {
                            ((GradientDrawable)drawable).setColor(Color.parseColor(bookingStatus.cta.getBgColor()));
                        }
                        itemPalBookingCardBinding.rlPayNow.setOnClickListener(null);
                        break;

                    // A cancelled booking hides the discount, pay button, pay row, divider and
                    // wait time, leaving the title, subtitle and status label.
                    case "CANCELLED":
                        itemPalBookingCardBinding.tvDiscountText.setVisibility(View.GONE);
                        itemPalBookingCardBinding.llTvPayNowCTA.setVisibility(View.GONE);
                        itemPalBookingCardBinding.rlPayNow.setVisibility(View.GONE);
                        itemPalBookingCardBinding.divider.setVisibility(View.GONE);
                        itemPalBookingCardBinding.waitTime.setVisibility(View.GONE);
                        break;

                    // A rejected booking keeps the pay row tappable; onClick sends this status to
                    // rejectedDeeplink instead of the CTA link.
                    case "REJECTED":
                        itemPalBookingCardBinding.tvDiscountText.setVisibility(View.VISIBLE);
                        itemPalBookingCardBinding.tvDiscountText.setText(bookingStatus.discountText);
                        itemPalBookingCardBinding.tvPayNowCTATitle.setText(bookingStatus.cta.getTitle());

                        if (drawable != null && drawable instanceof GradientDrawable) {
                            ((GradientDrawable)drawable).setColor(Color.parseColor(bookingStatus.cta.getBgColor()));
                        }
                        itemPalBookingCardBinding.rlPayNow.setOnClickListener(this);
                        break;

                    // The AMR status shows the configured CTA title and colour with taps on the
                    // pay row disabled.
                    case "AMR":
                        itemPalBookingCardBinding.tvPayNowCTATitle.setText(bookingStatus.cta.getTitle());
                        if (drawable != null && drawable instanceof GradientDrawable) {
                            ((GradientDrawable)drawable).setColor(Color.parseColor(bookingStatus.cta.getBgColor()));
                        }
                        itemPalBookingCardBinding.rlPayNow.setOnClickListener(null);
                        break;

                    case "ACCEPTED":
                        // A positive intervalTime means payment is not open yet. The activity,
                        // which must be an SFActivity for this cast, is asked to refresh the card
                        // later, and the button reads the configured title plus a space plus
                        // startTimeText, for example "Starts in" + " " + "5 min". Taps stay
                        // disabled.
                        if(itemModel.intervalTime != null && itemModel.intervalTime > 0) {
                            ((SFActivity) activity).refreshLiveCardAfterTime(itemModel);
                            itemPalBookingCardBinding.tvPayNowCTATitle.setText(TextUtils.concat(bookingStatus.cta.getTitle()," ",itemModel.startTimeText));
                            if (drawable != null && drawable instanceof GradientDrawable) {
                                ((GradientDrawable)drawable).setColor(Color.parseColor(bookingStatus.cta.getBgColor()));
                            }
                            itemPalBookingCardBinding.rlPayNow.setOnClickListener(null);
                        } else {
                            // Otherwise payment is open: the button uses the separate payCta title
                            // and colour, shows the model's CTA subtitle when there is one, and
                            // accepts taps.
                            itemPalBookingCardBinding.tvPayNowCTATitle.setText(bookingStatus.payCta.getTitle());
                            if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getSubTitle())) {
                                itemPalBookingCardBinding.tvPayNowCTASubtitle.setText(itemModel.cta.getSubTitle());
                                itemPalBookingCardBinding.tvPayNowCTASubtitle.setVisibility(View.VISIBLE);
                            }
                            if (drawable != null && drawable instanceof GradientDrawable) {
                                ((GradientDrawable) drawable).setColor(Color.parseColor(bookingStatus.payCta.getBgColor()));
                            }
                            itemPalBookingCardBinding.rlPayNow.setOnClickListener(this);
                        }
                        break;
                }
                // These colours and the status label apply to every status found in the map, after
                // the switch.
                if (AppUtil.isNotNullOrEmpty(bookingStatus.cashBackTextColor)) {
                    itemPalBookingCardBinding.tvDiscountText.setTextColor(Color.parseColor(bookingStatus.cashBackTextColor));
                }
                if (AppUtil.isNotNullOrEmpty(bookingStatus.status)) {
                    itemPalBookingCardBinding.tvBookingStatus.setVisibility(View.VISIBLE);
                    itemPalBookingCardBinding.tvBookingStatus.setText(bookingStatus.status);
                } else {
                    itemPalBookingCardBinding.tvBookingStatus.setVisibility(View.GONE);
                }

                if (AppUtil.isNotNullOrEmpty(bookingStatus.statusTextColor)) {
                    itemPalBookingCardBinding.tvBookingStatus.setTextColor(Color.parseColor(bookingStatus.statusTextColor));
                }
            }
        }
        // View.setBackground exists from API 16; older devices use the deprecated
        // setBackgroundDrawable, which does the same thing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            itemPalBookingCardBinding.llTvPayNowCTA.setBackground(drawable);
        } else {
            itemPalBookingCardBinding.llTvPayNowCTA.setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void onClick(View view) {
        StaticStringModel.BookingStatus bookingStatus = StaticStringPrefHelper.getInstance().getStoreFrontScreen().bookingCard.get(itemModel.status);
        switch (view.getId()){
            // For a tap on the pay row, a REJECTED booking opens rejectedDeeplink. Any other
            // status opens the CTA deep link only when it is non-empty, and sets the "pay bill"
            // navigation label first. The click is tracked in both cases.
            case R.id.rl_PayNow:
                if ("REJECTED".equals(itemModel.status)) {
                    AppUtil.openDeepLink(activity, itemModel.rejectedDeeplink);
                } else {
                    if (itemModel.cta != null && AppUtil.isNotNullOrEmpty(itemModel.cta.getDeepLink())) {
                        AppTracker.getTracker(activity).setNavigation("pay bill");
                        AppUtil.openDeepLink(activity, itemModel.cta.getDeepLink());
                    }
                }
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                break;

            // A tap on the image or the title records the "booking card" navigation and the click
            // before opening the item's deep link, when one is present.
            case R.id.iv_image:
            case R.id.tv_title:
                AppTracker.getTracker(activity).setNavigation("booking card");
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                    AppUtil.openDeepLink(activity, itemModel.deepLink);
                }
                break;

            case R.id.tv_viewDetails:
                // the view-details label stays visible even without a secondary CTA
                if (itemModel.secondaryCTA == null) {
                    break;
                }
                // The navigation label is the secondary CTA title in lower case; the click is
                // tracked even when the title is null or the link is empty.
                if (itemModel.secondaryCTA.getTitle() != null) {
                    AppTracker.getTracker(activity).setNavigation(itemModel.secondaryCTA.getTitle().toLowerCase());
                }
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                if (AppUtil.isNotNullOrEmpty(itemModel.secondaryCTA.getDeepLink())) {
                    AppUtil.openDeepLink(activity, itemModel.secondaryCTA.getDeepLink());
                }
                break;
        }
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // This card supplies no list of analytics entries, so callers receive null.
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> mGaEntityList) {
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener trackerModel) {
    }
}
