/*
 * Renders a storefront card that lists promise entries and an optional footer disclaimer. The
 * constructor takes the shared promise catalogue from StaticStringPrefHelper. getView inflates the
 * layout, builds the view holder and binds the model, and setDataInUI can be called again later to
 * rebind. Each promise id on the model is looked up in that catalogue, and the card's outer
 * margins depend on the model's cutTopMargin flag.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.PromiseListAdapter;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.NbPromiseModel;
import com.mellatra.nearbuymobile.manager.GAEntity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.PromisesModel;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class MellaTraPromiseCardItem implements SFItem {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemModel itemModel;
    private ViewHolderMellaTraPromise viewHolder;
    /**
     * Catalogue read once at construction; it is copied onto each bound model so the lookups below
     * use the same map.
     */
    private NbPromiseModel staticNbPromises;

    public MellaTraPromiseCardItem(ItemModel model) {
        this.itemModel = model;
        this.staticNbPromises = StaticStringPrefHelper.getInstance().getStoreFrontScreen().nbPromise;
    }

    @Override
    public void setDataInUI(ItemModel model) {
        itemModel = model;
        itemModel.staticNbPromises = this.staticNbPromises;
        // Before getView has run there is no holder, so getView inflates the layout, builds the
        // holder and calls back into this method; the rest only runs once a holder exists.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }

        // The model's own disclaimer takes priority and the catalogue's disclaimer is the
        // fallback; with neither, the footer is hidden.
        if (!TextUtils.isEmpty(model.nbPromiseDisclaimer)) {
            viewHolder.promiseFooterTV.setVisibility(View.VISIBLE);
            viewHolder.promiseFooterTV.setText(model.nbPromiseDisclaimer);
        } else if (model.staticNbPromises != null && !TextUtils.isEmpty(model.staticNbPromises.nbPromiseDisclaimer)) {
            viewHolder.promiseFooterTV.setVisibility(View.VISIBLE);
            viewHolder.promiseFooterTV.setText(model.staticNbPromises.nbPromiseDisclaimer);
        } else {
            viewHolder.promiseFooterTV.setVisibility(View.GONE);
        }

        // Ids not found in the catalogue are skipped, so three ids with one unknown give a two-row
        // list in the ids' order. When promiseIds is null the list keeps whatever adapter it
        // already had.
        if (model.promiseIds != null) {
            ArrayList<PromisesModel> promises = new ArrayList<>();
            for (String promiseId : model.promiseIds) {
                if (itemModel.staticNbPromises != null && itemModel.staticNbPromises.promises.containsKey(promiseId)) {
                    promises.add(model.staticNbPromises.promises.get(promiseId));
                }
            }
            PromiseListAdapter adapter = new PromiseListAdapter(promises, activity);
            viewHolder.promisesList.setAdapter(adapter);
        }

        // The cast requires the card's parent in the layout to be a LinearLayout; any other parent
        // type throws ClassCastException.
        LinearLayout.LayoutParams cvParams= (LinearLayout.LayoutParams) viewHolder.cvNbPromise.getLayoutParams();

        // Both branches use dp_10 for the sides and dp_15 for the bottom; cutTopMargin only
        // changes the top from dp_15 to dp_0 so the card can sit flush under the item above.
        if(model.cutTopMargin){
            cvParams.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_0), (int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_15));
        }else{
            cvParams.setMargins((int)activity.getResources().getDimension(R.dimen.dp_10),(int)activity.getResources().getDimension(R.dimen.dp_15), (int)activity.getResources().getDimension(R.dimen.dp_10), (int)activity.getResources().getDimension(R.dimen.dp_15));
        }
        viewHolder.cvNbPromise.setLayoutParams(cvParams);
    }

    @Override
    public View getView(LayoutInflater inflater, Activity activity) {
        this.activity = activity;
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        layoutInflater = inflater;
        // Inflated with no parent, so the root gets layout params only when the caller adds the
        // returned view.
        View v = inflater.inflate(R.layout.item_mellatra_promise, null);
        viewHolder = new ViewHolderMellaTraPromise(v);
        setDataInUI(itemModel);
        return v;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_PROMISE;
    }

    @Override
    public GAEntity trackGAData() {
        // Only updates counts for the model; returning null means no tracking entity is reported
        // for this card.
        PreferenceKeeper.mangeCount(itemModel);
        return null;
    }

    @Override
    public void trackGaEntity(ImpressionTrackListener impressionTrackListener) {

    }

    @Override
    public void trackHorizontalScrollGAData(ArrayList<GAEntity> posScrolledInList) {
    }

    @Override
    public ArrayList<GAEntity> trackGAListData() {
        return null;
    }

    /**
     * Looks up the list, footer and card views once per inflated view, so rebinding avoids
     * repeated findViewById calls.
     */
    public class ViewHolderMellaTraPromise extends RecyclerView.ViewHolder {
        public ListView promisesList;
        public NB_TextView promiseFooterTV;
        public CardView cvNbPromise;

        public ViewHolderMellaTraPromise(View v) {
            super(v);
            promisesList = v.findViewById(R.id.etl_mellatra_promises);
            promiseFooterTV = (NB_TextView) v.findViewById(R.id.tv_promise_footer);
            cvNbPromise = v.findViewById(R.id.cv_nb_promise);
        }

    }
}
