/*
 * Renders a collapsible promise card: a tappable header with an optional title and an arrow icon,
 * and a body that holds the promise list and the disclaimer. It can bind a view it inflates itself
 * through getView, or an already inflated view passed to setDataInUI(View). Both paths build a
 * fresh holder, collapse the card and then run the shared model binding. The expanded state is
 * kept on the model's isExpanded flag, which the header click toggles and each rebind applies to
 * the body and the arrow. Promise ids are looked up in the catalogue read from
 * StaticStringPrefHelper at construction.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class MellaTraPromiseV2CardItem implements SFItem {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private ItemModel itemModel;
    private ViewHolderMellaTraPromiseV2 viewHolder;
    private NbPromiseModel staticNbPromises;

    public MellaTraPromiseV2CardItem(ItemModel model) {
        this.itemModel = model;
        this.staticNbPromises = StaticStringPrefHelper.getInstance().getStoreFrontScreen().nbPromise;
    }

    /**
     * Supplies the activity up front for callers that use setDataInUI(View), which never sets the
     * activity but needs it for the adapter and for the dimension lookups.
     */
    public MellaTraPromiseV2CardItem(ItemModel itemModel, Activity activity) {
        this(itemModel);
        this.activity = activity;

        this.staticNbPromises = StaticStringPrefHelper.getInstance().getStoreFrontScreen().nbPromise;
    }

    /**
     * Binds a view that was inflated elsewhere; isExpanded is reset first, so a reused model
     * always starts collapsed.
     */
    public void setDataInUI(View v){
        viewHolder = new ViewHolderMellaTraPromiseV2(v);
        itemModel.isExpanded = false;
        setDataInUI(itemModel);
    }

    @Override
    public void setDataInUI(ItemModel model) {
        itemModel = model;
        itemModel.staticNbPromises = this.staticNbPromises;
        // With no holder yet, getView inflates the layout, builds the holder and calls back into
        // this method before any view is touched.
        if (viewHolder == null) {
            getView(layoutInflater, activity);
            return;
        }
        if (!TextUtils.isEmpty(model.title)) {
            viewHolder.tvTitle.setVisibility(View.VISIBLE);

            // A null or empty highlight is forced to -1, and indexOf also gives -1 when the text
            // is absent, so only a real match is bolded. For the title "Our Promise to you" and
            // the highlight "Promise", start is 4 and the bold span covers index 4 up to 11, with
            // 11 excluded.
            int highlightStart = AppUtil.isNotNullOrEmpty(model.highlightedText) ? model.title.indexOf(model.highlightedText) : -1;
            if(highlightStart >= 0){
                Spannable wordtoSpan = new SpannableString(model.title);
                // Only the first occurrence is styled; EXCLUSIVE_INCLUSIVE lets text inserted
                // right after the highlight take on the bold style.
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), highlightStart, highlightStart + model.highlightedText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                viewHolder.tvTitle.setText(wordtoSpan);
            }
            else{
                viewHolder.tvTitle.setText(model.title);

            }
        } else {
            viewHolder.tvTitle.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind; it replaces the previous one and captures this
        // call's model.
        viewHolder.upperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles based on the body's current visibility rather than on the flag, and
                // writes the result to isExpanded so a later rebind restores the same state.
                if (viewHolder.linearLayout.getVisibility() == View.GONE) {

                    viewHolder.linearLayout.setVisibility(View.VISIBLE);
                    model.isExpanded = true;
                    viewHolder.helpButton.setImageResource(R.drawable.uparrow);
                } else {
                    model.isExpanded = false;
                    viewHolder.helpButton.setImageResource(R.drawable.downarrow);
                    viewHolder.linearLayout.setVisibility(View.GONE);
                }
            }
        });

        if (!TextUtils.isEmpty(model.nbPromiseDisclaimer)) {
            viewHolder.promiseFooterTV.setVisibility(View.VISIBLE);
            viewHolder.promiseFooterTV.setText(model.nbPromiseDisclaimer);
        } else if (model.staticNbPromises != null && !TextUtils.isEmpty(model.staticNbPromises.nbPromiseDisclaimer)) {
            viewHolder.promiseFooterTV.setVisibility(View.VISIBLE);
            viewHolder.promiseFooterTV.setText(model.staticNbPromises.nbPromiseDisclaimer);
        } else {
            viewHolder.promiseFooterTV.setVisibility(View.GONE);
        }

        // Unknown ids are dropped and the order follows promiseIds; a null id list leaves the
        // previous adapter in place.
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

        // Applies the stored state after the content is set; on the getView and setDataInUI(View)
        // paths the card is always collapsed here, because both reset the flag.
        if(itemModel.isExpanded){
            viewHolder.linearLayout.setVisibility(View.VISIBLE);
            viewHolder.helpButton.setImageResource(R.drawable.uparrow);
        }else {
            viewHolder.linearLayout.setVisibility(View.GONE);
            viewHolder.helpButton.setImageResource(R.drawable.downarrow);

        }

        // Here the card's parent must be a FrameLayout; the horizontal margins are zero, and
        // cutTopMargin only changes the top from dp_10 to dp_0.
        FrameLayout.LayoutParams cvParams= (FrameLayout.LayoutParams) viewHolder.cvNbPromise.getLayoutParams();

        if(model.cutTopMargin){
            cvParams.setMargins(0,(int)activity.getResources().getDimension(R.dimen.dp_0), 0, (int)activity.getResources().getDimension(R.dimen.dp_10));
        }else{
            cvParams.setMargins(0,(int)activity.getResources().getDimension(R.dimen.dp_10), 0, (int)activity.getResources().getDimension(R.dimen.dp_10));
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
        View v = inflater.inflate(R.layout.item_mellatra_promise_v2, null);
        viewHolder = new ViewHolderMellaTraPromiseV2(v);
        itemModel.isExpanded = false;
        setDataInUI(itemModel);
        return v;
    }

    @Override
    public int getItemType() {
        return AppConstant.StoreFrontItemIds.TYPE_PROMISE_V2;
    }

    @Override
    public GAEntity trackGAData() {
        // Only updates counts for the model; the null return means this card reports no tracking
        // entity.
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
     * Holds the header, the collapsible body, the title, the arrow icon, the list, the footer and
     * the card; in this layout cvNbPromise is found through cv_info_card.
     */
    public class ViewHolderMellaTraPromiseV2 extends RecyclerView.ViewHolder {
        public ListView promisesList;
        public NB_TextView promiseFooterTV;
        public CardView cvNbPromise;
        public LinearLayout upperLayout;
        public LinearLayout linearLayout;
        public NB_TextView tvTitle;
        public ImageView helpButton;

        public ViewHolderMellaTraPromiseV2(View v) {
            super(v);
            upperLayout = v.findViewById(R.id.ll_upperLayout);
            linearLayout = v.findViewById(R.id.ll_bottomLayout);
            tvTitle = v.findViewById(R.id.tv_title);
            helpButton = v.findViewById(R.id.help_btn);
            promisesList = v.findViewById(R.id.etl_mellatra_promises);
            promiseFooterTV = (NB_TextView) v.findViewById(R.id.tv_promise_footer);
            cvNbPromise = v.findViewById(R.id.cv_info_card);

        }

    }
}
