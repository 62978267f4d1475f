/*
 * Renders one storefront card from an ItemModel through a data-binding layout and reacts to taps
 * by showing an in-app dialog or opening a deep link. getView stores the activity and inflater,
 * inflates the binding and calls setDataInUI. Later calls to setDataInUI rebind a new model into
 * the same views. setDataInUI relies on getView having set activity and layoutInflater first.
 * ClickHandler reads the itemModel, activity and dialogFragment fields when clicked, so a tap acts
 * on whichever model was bound last.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemMultiutilitycardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class MultiUtilityCardItem implements SFItem {
    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemMultiutilitycardBinding itemMultiutilitycardBinding;
    /**
     * Holds the last dialog shown by a tap, so ClickHandler can tell whether it is still on
     * screen.
     */
    private DialogFragment dialogFragment;

    public MultiUtilityCardItem(ItemModel itemModel) {
        this.itemModel = itemModel;
    }

    /**
     * Loads url into view with AppUtil's Glide helper, using the view's own context and
     * R.drawable.placeholder as the placeholder.
     */
    public static void loadImageFromURL(ImageView view, String url) {
        AppUtil.getInstance().loadImageGlide(view.getContext(), url, view, R.drawable.placeholder);
    }

    @Override
    public GAEntity trackGAData() {
        // Counts the model in preferences first, then returns the entity built by the tracker for
        // activity, which getView must already have set.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener gaItemImpressionListener) {

    }

    @Override
    public void setDataInUI(ItemModel itemModel) {
        this.itemModel = itemModel;
        // With no binding yet, getView inflates one and calls back into this method, so returning
        // here prevents binding the model twice.
        if (this.itemMultiutilitycardBinding == null) {
            getView(layoutInflater, activity);
            return;
        }
        if (itemModel.isComingSoon) {
            itemMultiutilitycardBinding.ivComingSoon.setVisibility(View.VISIBLE);
        } else {
            itemMultiutilitycardBinding.ivComingSoon.setVisibility(View.GONE);
        }
        // A fresh ClickHandler is attached on every bind; it reads fields at click time rather
        // than capturing the model.
        itemMultiutilitycardBinding.setItemData(itemModel);
        itemMultiutilitycardBinding.setClickHandler(new ClickHandler());

        if (itemModel.rating != null) {
            itemMultiutilitycardBinding.llRating.setVisibility(View.VISIBLE);
            itemMultiutilitycardBinding.llRating.setRatingData(itemModel.rating, true);
        } else {
            itemMultiutilitycardBinding.llRating.setVisibility(View.GONE);
        }

        // Cleared first so a rebind whose model has no weather, or an unmatched type, does not
        // keep the previous model's icon.
        itemMultiutilitycardBinding.ivWeather.setImageDrawable(null);
        if (itemModel.weather != null) {
            // A remote imageUrl wins over the weather type. If weather is null or the type matches
            // no case, ivWeather stays empty.
            if (itemModel.weather.imageUrl != null)
                AppUtil.getInstance().loadImageGlide(activity, itemModel.weather.imageUrl, itemMultiutilitycardBinding.ivWeather, 0);
            else if (itemModel.weather.type != null)
                switch (itemModel.weather.type) {
                    case CLEAR_DAY:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.clear_day));
                        break;
                    case CLEAR_NIGHT:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.clear_night));
                        break;
                    case WINDY:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.windy));
                        break;
                    case CLOUDY:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.cloudy));
                        break;
                    case RAINY:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.rainy));
                        break;
                    case THUNDERSTORM:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.thunderstorm));
                        break;
                    case SNOWY:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.snow));
                        break;
                    case DUSTY:
                        itemMultiutilitycardBinding.ivWeather.setImageDrawable(activity.getResources().getDrawable(R.drawable.dusty));
                        break;
                    default:
                        break;
                }
        }

        // The overlap drawable is set on every bind, whatever the model holds.
        itemMultiutilitycardBinding.ivOverlap.setImageDrawable(activity.getResources().getDrawable(R.drawable.background_top_5_layout));
    }

    /**
     * A null inflater falls back to the activity's own. The binding is inflated with no parent and
     * attachToRoot false, so the caller must add the returned root to its container.
     */
    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        if (inflater == null)
            inflater = activity.getLayoutInflater();
        this.layoutInflater = inflater;
        itemMultiutilitycardBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_multiutilitycard, null, false);
        setDataInUI(itemModel);
        return itemMultiutilitycardBinding.getRoot();
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> entityList) {

    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_CARD;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // Callers get null rather than an empty list.
        return null;
    }


    /**
     * Handles taps on the card's root; the binding receives a new instance on each bind.
     */
    public class ClickHandler {

        public void onParentClick(View view) {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            if (itemModel != null) {
                // Example: with isComingSoon true and dialogData null, this branch is skipped, and
                // a non-empty deepLink is opened below instead.
                if (itemModel.isComingSoon && itemModel.dialogData != null) {
                    // A new dialog is created only when none exists or the last one is no longer
                    // showing, so repeated taps do not stack dialogs.
                    if (dialogFragment == null || dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
                        dialogFragment = NB_DialogFragment.newInstance(itemModel.dialogData, activity, "", "", true);
                        dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                        dialogFragment.show(activity.getFragmentManager(), "InAppNotification");
                    }
                } else if (!TextUtils.isEmpty(itemModel.deepLink)) {
                    // Records the click before leaving the screen. The deep link is rebuilt
                    // through AppUtil.getDeepLink with "Collection" passed as one of its
                    // arguments.
                    AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                    AppUtil.openDeepLink(activity,
                            AppUtil.getDeepLink(itemModel.deepLink, null, null,
                                    null, "Collection", null, null),
                            itemModel.gaPayload);
                }
            }
        }
    }
}
