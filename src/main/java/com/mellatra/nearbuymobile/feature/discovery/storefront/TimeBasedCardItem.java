/*
 * Builds and fills one storefront card view from an ItemModel. getView inflates the layout through
 * data binding and then calls setDataInUI, which hides every optional part, shows only the parts
 * whose data is present, and picks the background. The background comes from the image URL first,
 * then from the colour code applied to a mutated copy of the grey-border drawable, then from
 * white. Divider mode can override that background afterwards. A click opens the item's deep link
 * and records a click, and trackGAData records an impression. getView must run first, because it
 * stores the activity and binding that setDataInUI uses.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemTimeBasedCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class TimeBasedCardItem implements SFItem {
    /**
     * Stays null until getView inflates the layout; setDataInUI checks it to decide whether to
     * inflate first.
     */
    private ItemTimeBasedCardBinding itemTimeBasedCardBinding;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemModel itemModel;

    /**
     * Only stores the model; no views exist until getView is called.
     */
    public TimeBasedCardItem(ItemModel gridItemModel) {
        this.itemModel = gridItemModel;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity) {
        this.activity = activity;
        // A null inflater falls back to the activity's own inflater.
        if (layoutInflater == null)
            layoutInflater = activity.getLayoutInflater();

        this.layoutInflater = layoutInflater;

        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root to its container.
        itemTimeBasedCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_time_based_card, null, false);

        setDataInUI(itemModel);

        return itemTimeBasedCardBinding.getRoot();
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_TIME_BASED_CARD;
    }

    @Override
    public void setDataInUI(final ItemModel itemModel) {

        this.itemModel = itemModel;

        // With no binding yet, getView inflates the layout and calls setDataInUI again, which now
        // finds the binding. Returning here stops the caller's call from binding a second time.
        if (itemTimeBasedCardBinding == null) {
            getView(layoutInflater, activity);
            return;
        } else if (itemModel != null) {
            // Every optional view is reset to GONE first, so a binding reused for a new model does
            // not keep views shown for the previous one.
            itemTimeBasedCardBinding.tvHeading.setVisibility(View.GONE);
            itemTimeBasedCardBinding.tvSubText.setVisibility(View.GONE);
            itemTimeBasedCardBinding.tvTimeAndDistance.setVisibility(View.GONE);
            itemTimeBasedCardBinding.ivLeftIcon.setVisibility(View.GONE);
            itemTimeBasedCardBinding.ivRightIcon.setVisibility(View.GONE);
            itemTimeBasedCardBinding.dividerLine.setVisibility(View.GONE);
            itemTimeBasedCardBinding.ivBackground.setVisibility(View.GONE);
            // Default padding is 10dp left and right, 0 at the top and 5dp at the bottom; divider
            // mode below sets the bottom to 0.
            itemTimeBasedCardBinding.timeCardContainer.setPadding((int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_10), (int) activity.getResources().getDimension(R.dimen.dp_5));
            // Height is reset to wrap content; only the background-image case fixes it at 100dp.
            itemTimeBasedCardBinding.cvContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // mutate gives this card its own drawable state, so setColor does not recolour other
            // views that load the same drawable resource.
            Drawable backgroundDrawable = activity.getResources().getDrawable(R.drawable.time_based_card_grey_border).mutate();

            // The image URL wins over the colour. If both bgImageUrl and bgColorCode are set, the
            // image is shown and the border drawable is not used; the colour can still be applied
            // later in divider mode.
            if (AppUtil.isNotNullOrEmpty(itemModel.bgImageUrl)) {
                itemTimeBasedCardBinding.cvContainer.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.dp_100);
                itemTimeBasedCardBinding.ivBackground.setVisibility(View.VISIBLE);
                itemTimeBasedCardBinding.llMainLayout.setBackgroundResource(0);
                AppUtil.getInstance().loadImageGlide(activity, itemModel.bgImageUrl, itemTimeBasedCardBinding.ivBackground, 0);
            } else if (AppUtil.isNotNullOrEmpty(itemModel.bgColorCode) && backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable)backgroundDrawable).setColor(Color.parseColor(itemModel.bgColorCode));
                // setBackground exists from API 16; older devices use the deprecated
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    itemTimeBasedCardBinding.llMainLayout.setBackground(backgroundDrawable);
                else
                    itemTimeBasedCardBinding.llMainLayout.setBackgroundDrawable(backgroundDrawable);
            } else if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable)backgroundDrawable).setColor(Color.WHITE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    itemTimeBasedCardBinding.llMainLayout.setBackground(backgroundDrawable);
                else
                    itemTimeBasedCardBinding.llMainLayout.setBackgroundDrawable(backgroundDrawable);
            }

            // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for any other string. This applies to every colour field
            // used here.
            if (AppUtil.isNotNullOrEmpty(itemModel.titleTextColor))
                itemTimeBasedCardBinding.tvHeading.setTextColor(Color.parseColor(itemModel.titleTextColor));

            if (AppUtil.isNotNullOrEmpty(itemModel.timeTextColor))
                itemTimeBasedCardBinding.tvTimeAndDistance.setTextColor(Color.parseColor(itemModel.timeTextColor));

            if (AppUtil.isNotNullOrEmpty(itemModel.subTitleTextColor))
                itemTimeBasedCardBinding.tvSubText.setTextColor(Color.parseColor(itemModel.subTitleTextColor));


            // Text views become visible only when their text is non-empty; otherwise they stay
            // GONE from the reset above.
            if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
                itemTimeBasedCardBinding.tvHeading.setVisibility(View.VISIBLE);
                itemTimeBasedCardBinding.tvHeading.setText(itemModel.title);
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.subtitle)) {
                itemTimeBasedCardBinding.tvSubText.setVisibility(View.VISIBLE);
                itemTimeBasedCardBinding.tvSubText.setText(itemModel.subtitle);
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.timeRange)) {
                itemTimeBasedCardBinding.tvTimeAndDistance.setVisibility(View.VISIBLE);
                itemTimeBasedCardBinding.tvTimeAndDistance.setText(itemModel.timeRange);
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.leftIconUrl)) {
                itemTimeBasedCardBinding.ivLeftIcon.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(activity, itemModel.leftIconUrl, itemTimeBasedCardBinding.ivLeftIcon, 0);
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.rightIconUrl)) {
                itemTimeBasedCardBinding.ivRightIcon.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(activity, itemModel.rightIconUrl, itemTimeBasedCardBinding.ivRightIcon, 0);
            }

            // Divider mode removes the bottom padding and the border drawable. It then uses a flat
            // bgColorCode colour if one is given, and otherwise leaves no background.
            if (itemModel.showDividerLine) {
                itemTimeBasedCardBinding.timeCardContainer.setPadding((int) activity.getResources().getDimension(R.dimen.dp_10), 0, (int) activity.getResources().getDimension(R.dimen.dp_10), 0);
                itemTimeBasedCardBinding.llMainLayout.setBackgroundResource(0);
                if (AppUtil.isNotNullOrEmpty(itemModel.bgColorCode))
                    itemTimeBasedCardBinding.llMainLayout.setBackgroundColor(Color.parseColor(itemModel.bgColorCode));

                // The divider is shown under every card except the one marked as the last item.
                if (!itemModel.isLastItem) {
                    itemTimeBasedCardBinding.dividerLine.setVisibility(View.VISIBLE);
                } else {
                    itemTimeBasedCardBinding.dividerLine.setVisibility(View.GONE);
                }
            }
        }

        // The listener is set even when itemModel is null; onClick then returns early. It reads
        // the final parameter captured here, and each call to setDataInUI replaces the previous
        // listener.
        itemTimeBasedCardBinding.llMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemModel == null) {
                    return;
                }

                // Navigation and click tracking happen only when a deep link is present. The deep
                // link is passed to getCollectionDeepLink together with the title.
                if (AppUtil.isNotNullOrEmpty(itemModel.deepLink)) {
                    AppUtil.openDeepLink(activity, AppUtil.getCollectionDeepLink(itemModel.deepLink, itemModel.title, null, null, null), itemModel.gaPayload);
                    AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                }
            }
        });
    }

    @Override
    public GAEntity trackGAData() {
        // Every call updates the count for this model through mangeCount before returning the
        // tracking entity, so repeated calls repeat both steps.
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        // This card has no list data and returns null, so callers must handle null.
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> horizontalTrackGAEntityList) {

    }

}
