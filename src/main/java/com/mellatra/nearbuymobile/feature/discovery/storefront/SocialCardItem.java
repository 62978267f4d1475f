/*
 * Presents one ItemModel as a storefront social card: getView inflates the item_social
 * data-binding layout and fills it through setDataInUI, which binds the model's social data and a
 * ClickHandler. The two methods call each other, and getView stores the inflater and activity that
 * setDataInUI reuses when no binding exists yet. ClickHandler reads the outer itemModel and
 * activity fields at click time, so it acts on whichever model was bound last.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.ItemSocialBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class SocialCardItem implements SFItem
{
    private ItemModel itemModel;
    private ItemSocialBinding itemSocialBinding;
    private LayoutInflater layoutInflater;
    private Activity activity;
    /**
     * Holds the last dialog opened by onViewPartyPageClick, so a second tap while that dialog is
     * still showing does not stack another one.
     */
    private DialogFragment dialogFragment;

    public SocialCardItem(ItemModel itemModel)
    {
        this.itemModel = itemModel;
    }

    @Override
    public void setDataInUI(ItemModel itemModel)
    {
        this.itemModel=itemModel;
        // With no binding yet, inflation runs through getView, which assigns the binding before
        // calling back here, so the second pass takes the else branch and the recursion ends after
        // one round.
        if(itemSocialBinding==null)
        {
            getView(layoutInflater,activity);
        }
        else
        {
            itemSocialBinding.setSocialCardData(itemModel.social);
            itemSocialBinding.setClickHandler(new ClickHandler());
        }
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity)
    {
        this.activity=activity;
        // A null inflater falls back to the activity's own, so callers may pass only the activity.
        if(inflater==null)
        {
            inflater=activity.getLayoutInflater();
        }
        this.layoutInflater=inflater;
        // Inflated with a null parent and without attaching, so the caller must add the returned
        // root view to its container.
        itemSocialBinding= DataBindingUtil.inflate(inflater, R.layout.item_social,null,false);
        setDataInUI(itemModel);
        return  itemSocialBinding.getRoot();
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener)
    {

    }

    @Override
    public GAEntity trackGAData()
    {
        // Passes the model to PreferenceKeeper.mangeCount and reports no GA entity.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public ArrayList<GAEntity> trackGAListData()
    {
        return null;
    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> gaEntityArrayList)
    {


    }

    @Override
    public int getItemType()
    {
        return AppConstant.StoreFrontItemIds.TYPE_SOCIAL;
    }

    public class ClickHandler
    {
        public void onParentClick(View v)
        {
            AppTracker.getTracker(activity).setScreenName(itemModel.categoryName);
            Toast.makeText(activity,"onParentClick",Toast.LENGTH_SHORT).show();
            AppUtil.openDeepLink(activity,itemModel.social.cta.deeplink);
        }

        public void onViewPartyPageClick(View view)
        {
            // Opens a dialog only when the model carries CTA dialog data and no earlier dialog
            // from this card is on screen; if the earlier dialog was never created, has no Dialog,
            // or was dismissed, a new one opens.
            if(itemModel!=null&&itemModel.cta!=null&&itemModel.cta.getDialogData()!=null&&(dialogFragment==null||
                    dialogFragment.getDialog()==null||!dialogFragment.getDialog().isShowing()))
            {
                dialogFragment = NB_DialogFragment.newInstance(itemModel.cta.getDialogData(), activity, "", "", false);
                dialogFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation);
                dialogFragment.show(activity.getFragmentManager(), null);
            }

        }

    }

}
