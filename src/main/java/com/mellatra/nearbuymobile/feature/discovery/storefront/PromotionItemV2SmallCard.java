/*
 * Renders a small promo code card that works in two modes. On the storefront a tap copies the code
 * and shows a toast. When the host is BookingActivity, getView keeps it as a PromoClickHandler,
 * and a tap applies or removes the promo through it instead. setDataInUI styles the code box from
 * itemModel.isSelected and itemModel.promoActionText. A binding inflated elsewhere can be passed
 * to setDataInUI(ItemPromoSmallBinding); that path needs the activity from the two-argument
 * constructor and, unless getView also runs, leaves the card in copy mode.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemPromoSmallBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingActivity;
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.PromoClickHandler;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class PromotionItemV2SmallCard implements SFItem {

    private ItemModel itemModel;
    private DialogFragment dialogFragment;
    private Activity activity;
    private ItemPromoSmallBinding itemPromoSmallBinding;
    private LayoutInflater layoutInflater;
    /**
     * Non-null only after getView ran with a BookingActivity; when set, onCopyCodeClick applies or
     * removes the promo instead of copying it.
     */
    private PromoClickHandler promoClickHandler;

    public PromotionItemV2SmallCard(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    /**
     * Supplies the activity up front for callers that bind through
     * setDataInUI(ItemPromoSmallBinding) rather than getView, since styling reads resources from
     * it.
     */
    public PromotionItemV2SmallCard(ItemModel itemModel, Activity activity) {
        this.itemModel = itemModel;
        this.activity = activity;
    }

    /**
     * Adopts a binding created by the caller and binds the current model into it.
     */
    public void setDataInUI(ItemPromoSmallBinding itemPromoSmallBinding) {
        this.itemPromoSmallBinding = itemPromoSmallBinding;
        setDataInUI(itemModel);
    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        if (itemPromoSmallBinding != null) {
            itemPromoSmallBinding.setItemData(itemModel);
            itemPromoSmallBinding.setClickHandler(this.new ClickHandler());

            // A non-empty itemBgColor must be a string Color.parseColor accepts, such as #RRGGBB;
            // a null or empty value falls back to white.
            if (AppUtil.isNotNullOrEmpty(itemModel.itemBgColor)) {
                itemPromoSmallBinding.llParent.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
            } else {
                itemPromoSmallBinding.llParent.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }

            // A selected code gets a filled cyan box with white code and action text. An
            // unselected one gets a white box with a cyan dotted line, delight code text and smoke
            // action text.
            if (itemModel.isSelected) {
                itemPromoSmallBinding.llCode.setBackgroundDrawable(activity.getResources().
                        getDrawable(R.drawable.cyan_background_with_rounded_corners));

                itemPromoSmallBinding.llCodeText.setTextColor(activity.getResources().
                        getColor(R.color.white));
                itemPromoSmallBinding.llActionText.setTextColor(activity.getResources().
                        getColor(R.color.white));
            } else {
                itemPromoSmallBinding.llCode.setBackgroundDrawable(activity.getResources().
                        getDrawable(R.drawable.white_background_with_cyan_dotted_line));

                itemPromoSmallBinding.llCodeText.setTextColor(activity.getResources().
                        getColor(R.color.delight));
                itemPromoSmallBinding.llActionText.setTextColor(activity.getResources().
                        getColor(R.color.smoke));
            }

            // A selected promo whose action text is exactly Apply hides the action label.
            if (itemModel.isSelected && itemModel.promoActionText.equals("Apply")) {
                itemPromoSmallBinding.llActionText.setVisibility(View.GONE);
            }

            itemPromoSmallBinding.tvKnowMore.showUnderLine();


        } else {
            getView(layoutInflater, activity);
        }
    }

    @Override
    public GAEntity trackGAData() {
        // Records the impression through PreferenceKeeper.mangeCount, then returns the tracker's
        // promotion entity.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFPromotion(itemModel);
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntities) {

    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_PROMO_V2_SMALL;
    }

    public class ClickHandler {

        public void onParentClick(View view) {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                String source = "Collection";
                AppUtil.openDeepLink(activity, AppUtil.getDeepLink(itemModel.deepLink, null, null, null, source, null, null));
            }
        }

        public void onKnowMoreClick(View view) {
            if (itemModel != null && itemModel.cta != null) {
                if (itemModel.cta.getDialogData() != null) {
                    // Shows a dialog only if no earlier one is still showing. The event is tracked
                    // only when a dialog is actually opened and a payload exists.
                    if (dialogFragment == null || dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
                    dialogFragment = NB_DialogFragment.newInstance(itemModel.cta.getDialogData(), activity, "", "", false);
                    dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                    dialogFragment.show(activity.getFragmentManager(), "InAppNotification");
                    if (itemModel.eventCategoryPayload != null) {
                        AppTracker.getTracker(activity).trackEvent(itemModel.eventCategoryPayload.category, itemModel.eventCategoryPayload.action,
                                itemModel.eventCategoryPayload.label, null, itemModel.eventCategoryPayload.gaCdMap, false);
                    }
                    }
                }
            }

        }

        public void onCopyCodeClick(View view) {
            // A null handler means storefront mode (copy and toast); a set handler means booking
            // mode (apply or remove).
            if (promoClickHandler == null) {
                // copy the promo code to clipboard and show a toast
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                AppTracker.getTracker(activity).trackSFPromotionClick(itemModel);

                AppUtil.copyTextToClipBoard(view, activity, itemModel.title);

                Toast toast = Toast.makeText(activity, AppUtil.formatMessage(StaticStringPrefHelper.getInstance().getCommonScreen().promoCopyText,
                                itemModel.title),
                        Toast.LENGTH_SHORT);
                // Either the toast view or its message view can be missing, and the text is
                // centred only when both exist.
                TextView textView = toast.getView() == null ? null : (TextView) toast.getView().findViewById(android.R.id.message);
                if (textView != null) {
                    textView.setGravity(Gravity.CENTER);
                }
                toast.show();
            } else {
                // remove the applied promo, or validate this one
                if (itemModel.isSelected && !itemModel.promoActionText.equals("Apply")) {
                        itemPromoSmallBinding.llCode.setBackgroundDrawable(activity.getResources().
                                getDrawable(R.drawable.white_background_with_cyan_dotted_line));

                        itemPromoSmallBinding.llCodeText.setTextColor(activity.getResources().
                                getColor(R.color.delight));
                        itemPromoSmallBinding.llActionText.setTextColor(activity.getResources().
                                getColor(R.color.smoke));
                        itemPromoSmallBinding.llActionText.setText("Apply");

                    promoClickHandler.removeAppliedPromo(itemModel.promoPosition);

                } else {
                    // Otherwise the handler validates this promo using its id, title, position and
                    // optionId.
                    promoClickHandler.callPromoValidation(itemModel.id, itemModel.title, itemModel.promoPosition, itemModel.optionId);
                }
            }
        }
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        // BookingActivity implements PromoClickHandler, so the same object serves as both the
        // activity and the handler.
        if (activity instanceof BookingActivity) {
            promoClickHandler = (BookingActivity) activity;
        }
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        layoutInflater = inflater;
        // Inflated with no parent and attachToRoot false; the caller attaches the returned root
        // view.
        itemPromoSmallBinding = DataBindingUtil.inflate(inflater, R.layout.item_promo_small, null,
                false);

        setDataInUI(itemModel);

        return itemPromoSmallBinding.getRoot();
    }


}
