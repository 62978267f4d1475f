/*
 * Builds one storefront card from an ItemModel by inflating the new_single_item_card data-binding
 * layout and filling it. getView stores the inflater and activity, inflates a fresh binding and
 * passes the model to setDataInUI. setDataInUI falls back to getView when no binding exists yet,
 * so either entry point ends with a bound view. Tracking reports a GAEntity for the single item
 * and leaves list and scroll tracking empty.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.NewSingleItemCardBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class InfoItemCard implements SFItem
{
    private ItemModel itemModel;
    private Activity activity;
    private LayoutInflater layoutInflater;
    private NewSingleItemCardBinding newSingleItemCardBinding;
    private SFSection section;

    public InfoItemCard(ItemModel itemModel)
    {
        this.itemModel = itemModel;
    }

    public InfoItemCard(ItemModel itemModel, Activity activity)
    {
        this(itemModel);
        this.activity = activity;
    }

    public InfoItemCard(ItemModel itemModel, Activity activity, SFSection section)
    {
        this(itemModel);
        this.activity = activity;
        this.section = section;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, Activity activity)
    {
        // A null inflater is replaced by the activity's, so activity must be non-null in that
        // case.
        if (layoutInflater == null)
        {
            layoutInflater = activity.getLayoutInflater();
        }

        this.layoutInflater = layoutInflater;
        this.activity = activity;

        // Inflated with no parent and attachToParent false, so the returned root is not yet in any
        // view tree.
        newSingleItemCardBinding = DataBindingUtil.inflate(layoutInflater, R.layout.new_single_item_card, null, false);

        setDataInUI(itemModel);

        return newSingleItemCardBinding.getRoot();
    }

    /**
     * Lets a caller hand in an already inflated binding and rebind the current model into it
     * without inflating again.
     */
    public void setDataInUI(NewSingleItemCardBinding newSingleItemCardBinding)
    {
        this.newSingleItemCardBinding = newSingleItemCardBinding;
        setDataInUI(itemModel);
    }

    @Override
    public void setDataInUI(ItemModel itemModel)
    {
        this.itemModel = itemModel;
        // With no binding, getView inflates one and calls back here, so the second pass takes the
        // else branch. This needs a stored inflater or activity.
        if (newSingleItemCardBinding == null)
        {
            getView(layoutInflater, activity);
        }
        else
        {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException otherwise. A null or empty color falls back to white.
            if(AppUtil.isNotNullOrEmpty(itemModel.itemBgColor))
            {
                newSingleItemCardBinding.rlParent.setBackgroundColor(Color.parseColor(itemModel.itemBgColor));
            }
            else
            {
                newSingleItemCardBinding.rlParent.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }

            newSingleItemCardBinding.setClickHandler(new ClickHandler());
            newSingleItemCardBinding.setItemData(itemModel);

            // Spacer and divider always change together, and the GONE branch hides both when a
            // rebound model has showDividerLine false.
            if(itemModel.showDividerLine)
            {
                newSingleItemCardBinding.vBottomSpace.setVisibility(View.VISIBLE);
                newSingleItemCardBinding.vDividerLine.setVisibility(View.VISIBLE);
            }
            else
            {
                newSingleItemCardBinding.vBottomSpace.setVisibility(View.GONE);
                newSingleItemCardBinding.vDividerLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static helper that loads the url through the Glide wrapper with the placeholder drawable,
     * then makes the image visible.
     */
    public static void loadImageFromUrl(ImageView imageView, String url)
    {
        AppUtil.getInstance().loadImageGlide(imageView.getContext(), url, imageView, R.drawable.placeholder);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public GAEntity trackGAData()
    {
        PreferenceKeeper.mangeCount(itemModel);
        return AppTracker.getTracker(activity).trackSFProduct(itemModel);
    }

    @Override
    public int getItemType()
    {
        return AppConstant.StoreFrontItemIds.TYPE_INFO_CARD;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> userBehaviourEntityArray) {

    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    /**
     * Being an inner class, it reads the outer itemModel and activity at click time, so after a
     * rebind it acts on the newest model.
     */
    public class ClickHandler
    {
        public void onParentClick(View view)
        {
            // Without a deep link the click is ignored and is not tracked either.
            if (AppUtil.isNotNullOrEmpty(itemModel.deepLink))
            {
                AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
                AppTracker.getTracker(activity).trackSFProductClick(itemModel);
                AppUtil.openDeepLink(activity, itemModel.deepLink, itemModel.gaPayload);
            }
        }
    }
}
