/*
 * Fills a pinned-section ListView with credit records, choosing one of four row layouts from each
 * record's recordType string. getItemViewType maps the type to an index. getView inflates the
 * matching layout only when no recycled view is supplied, and keeps its bindings and original text
 * colours in a ViewHolder stored as the view's tag. ViewHolder.setData then binds the record,
 * divider, colours, shadow and click handlers on every call. Heading rows are reported as pinned
 * section types, and the list passed to the constructor is held by reference and is the one
 * refreshAdapter clears and refills.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.res.ColorStateList;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemCreditEventListItemBinding;
import com.mellatra.nearbuymobile.databinding.ItemCreditsDetailsListItemBinding;
import com.mellatra.nearbuymobile.databinding.ItemCreditsPricingListItemBinding;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.PinnedSectionListView;

import java.util.ArrayList;

public class RecordsAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    private ArrayList<RecordModel> recordModels;
    private Context context;


    public RecordsAdapter(Context context, ArrayList<RecordModel> recordModels) {
        this.recordModels = recordModels;

        this.context = context;
    }


    @Override
    public int getCount() {
        return recordModels.size();
    }

    @Override
    public Object getItem(int position) {
        return recordModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever the list contents shift.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This must cover every value getItemViewType can return (0 to 3, besides
        // AdapterView.ITEM_VIEW_TYPE_IGNORE for rows that are never recycled). ListView recycles views
        // per type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // A null record or null type falls through to ITEM_VIEW_TYPE_IGNORE. Matching ignores
        // case, so a type of "heading" yields 1 just as "HEADING" does.
        if(recordModels.get(position)!=null&&recordModels.get(position).recordType!=null){
            if (recordModels.get(position).recordType.equalsIgnoreCase("PRICING")) {
                return 0;
            } else if (recordModels.get(position).recordType.equalsIgnoreCase("HEADING")) {
                return 1;
            } else if (recordModels.get(position).recordType.equalsIgnoreCase("EVENT")) {
                return 2;
            } else if (recordModels.get(position).recordType.equalsIgnoreCase("DETAIL")) {
                return 3;
            }
        }
        // ListView does not recycle rows of this type, so each one gets a fresh blank View, and
        // setData binds nothing for it.
        return AdapterView.ITEM_VIEW_TYPE_IGNORE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        int viewType = getItemViewType(position);
        // Views are inflated only for fresh rows. ListView hands back a recycled view only for the
        // same view type, so a reused view's tag already holds the bindings this type needs.
        if (view == null) {
            ViewHolder viewHolder = new ViewHolder();
            if (viewType == 0) {
                ItemCreditsPricingListItemBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.item_credits_pricing_list_item,
                                null,
                                false);
                view = binding.getRoot();
                viewHolder.itemCreditsPricingListItemBinding = binding;
                // The layout's own text colours are saved here so setData can restore them on a
                // recycled row whose next record carries no colour.
                viewHolder.amountColors = binding.tvAmount.getTextColors();
                view.setTag(viewHolder);
            } else if (viewType == 1) {
                // Heading rows use plain inflation, and only the title TextView is kept in the
                // holder.
                view = LayoutInflater.from(context).inflate(R.layout.item_credit_list_header, null);
                viewHolder.textView = view.findViewById(R.id.tvHeaderTitle);
                view.setTag(viewHolder);
            }else if(viewType==2){
                ItemCreditEventListItemBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.item_credit_event_list_item,
                                null,
                                false);
                view = binding.getRoot();
                viewHolder.itemCreditEventListItemBinding = binding;
                viewHolder.amountColors = binding.amountText.getTextColors();
                viewHolder.prefixColors = binding.amountTextPrefix.getTextColors();
                viewHolder.suffixColors = binding.amountTextSufi.getTextColors();
                view.setTag(viewHolder);
            }else if(viewType ==3){
                ItemCreditsDetailsListItemBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.item_credits_details_list_item,
                                null,
                                false);
                view = binding.getRoot();
                viewHolder.itemCreditsDetailsListItemBinding = binding;
                view.setTag(viewHolder);
            }else {
                // Unknown or missing types get a blank placeholder with an empty holder, so the
                // tag cast below still succeeds.
                view = new View(context);
                view.setTag(viewHolder);
            }


        }

        // Every inflation branch above sets a ViewHolder tag, so this cast holds for both fresh
        // and recycled views.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        RecordModel item = (RecordModel) getItem(position);
        // the last row never shows a divider
        viewHolder.isLastRow=false;
        // The flag is reset first because the holder moves between positions. For example, with
        // five records only position 4 gets isLastRow true.
        if(position==recordModels.size()-1){
            // Only this bind hides the divider; the model's own flag is left as it is.
            viewHolder.isLastRow=true;
        }
        // The viewType computed above is passed in, and setData touches only the binding for that
        // type.
        viewHolder.setData(viewType, item);

        return view;

    }

    /**
     * Replaces the contents in place. A null or empty argument leaves the current rows unchanged.
     */
    public void refreshAdapter(ArrayList<RecordModel> recordModels) {
        if (recordModels != null && recordModels.size() > 0) {
            this.recordModels.clear();
            this.recordModels.addAll(recordModels);
        }
    }

    /**
     * Per-row cache stored as the view's tag. Only the fields for the row's type are set and the
     * rest stay null, which is why setData checks the binding before use.
     */
    private class ViewHolder{

        ItemCreditsPricingListItemBinding itemCreditsPricingListItemBinding;
        ItemCreditEventListItemBinding itemCreditEventListItemBinding;
        TextView textView;
        ItemCreditsDetailsListItemBinding itemCreditsDetailsListItemBinding;
        ColorStateList amountColors;
        ColorStateList prefixColors;
        ColorStateList suffixColors;
        /**
         * Set by getView before each setData call.
         */
        boolean isLastRow;

        void setData(int type, final RecordModel recordModel) {

            if (type == 0) {
                if (itemCreditsPricingListItemBinding != null) {
                    itemCreditsPricingListItemBinding.setRecord(recordModel);
                    // The divider shows only when the record asks for it and the row is not the
                    // last one.
                    if (recordModel.showDividerLine && !isLastRow) {
                        itemCreditsPricingListItemBinding.dividerLine.setVisibility(View.VISIBLE);
                    } else {
                        itemCreditsPricingListItemBinding.dividerLine.setVisibility(View.GONE);
                    }
                    // The colour is set only when one is given. Color.parseColor throws
                    // IllegalArgumentException on an unparseable string. With no colour, the text
                    // goes back to its layout colour.
                    if (recordModel.amount != null && AppUtil.isNotNullOrEmpty(recordModel.amount.color)) {
                        itemCreditsPricingListItemBinding.tvAmount.setTextColor(Color.parseColor(recordModel.amount.color));
                    } else if (amountColors != null) {
                        itemCreditsPricingListItemBinding.tvAmount.setTextColor(amountColors);
                    }
                }
            } else if (type == 1) {
                if (textView != null) {
                    textView.setText(recordModel.title);
                }
            }else if(type==2){
                if(itemCreditEventListItemBinding!=null){
                    itemCreditEventListItemBinding.setRecord(recordModel);
                    // One colour string drives the amount, prefix and suffix. Restoring needs all
                    // three saved lists, which are filled together when an event row is inflated.
                    if(recordModel.amount!=null && AppUtil.isNotNullOrEmpty(recordModel.amount.color)){
                        itemCreditEventListItemBinding.amountText.setTextColor(Color.parseColor(recordModel.amount.color));
                        itemCreditEventListItemBinding.amountTextPrefix.setTextColor(Color.parseColor(recordModel.amount.color));
                        itemCreditEventListItemBinding.amountTextSufi.setTextColor(Color.parseColor(recordModel.amount.color));

                    }else if(amountColors!=null && prefixColors!=null && suffixColors!=null){
                        itemCreditEventListItemBinding.amountText.setTextColor(amountColors);
                        itemCreditEventListItemBinding.amountTextPrefix.setTextColor(prefixColors);
                        itemCreditEventListItemBinding.amountTextSufi.setTextColor(suffixColors);
                    }

                    if(recordModel.showDividerLine && !isLastRow){
                        itemCreditEventListItemBinding.dividerLine.setVisibility(View.VISIBLE);
                    }else{
                        itemCreditEventListItemBinding.dividerLine.setVisibility(View.GONE);
                    }

                    // Shadowed cards get dp_2 elevation and bottom spacing. Other cards go flat,
                    // with max elevation kept at 0.5.
                    if(recordModel.showShadow){
                        itemCreditEventListItemBinding.viewMarginBottom.setVisibility(View.VISIBLE);
                        itemCreditEventListItemBinding.cardView.setCardElevation(context.getResources().getDimension(R.dimen.dp_2));
                        itemCreditEventListItemBinding.cardView.setMaxCardElevation(context.getResources().getDimension(R.dimen.dp_2));

                    }else{
                        itemCreditEventListItemBinding.viewMarginBottom.setVisibility(View.GONE);
                        itemCreditEventListItemBinding.cardView.setCardElevation(0f);
                        itemCreditEventListItemBinding.cardView.setMaxCardElevation(.5f);

                    }
                    // A new listener is set on every bind so it captures the current record. A
                    // listener left over from an earlier bind would open the previous record's
                    // deep link on a recycled row. Taps do nothing when there is no CTA or its
                    // deep link is empty.
                    itemCreditEventListItemBinding.llCta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(recordModel.cta!=null && AppUtil.isNotNullOrEmpty(recordModel.cta.getDeepLink())){
                                AppUtil.openDeepLink(context,recordModel.cta.getDeepLink());
                            }
                        }
                    });


                }
            }else if( type==3){
                if(itemCreditsDetailsListItemBinding!=null){
                    itemCreditsDetailsListItemBinding.setRecord(recordModel);
                    if(recordModel.showDividerLine && !isLastRow){
                        itemCreditsDetailsListItemBinding.dividerLine.setVisibility(View.VISIBLE);
                    }else{
                        itemCreditsDetailsListItemBinding.dividerLine.setVisibility(View.GONE);
                    }
                    // A new listener is set on each bind, as for event rows, so a recycled details
                    // row never acts on the previous record.
                    itemCreditsDetailsListItemBinding.llCta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(recordModel.cta!=null && AppUtil.isNotNullOrEmpty(recordModel.cta.getDeepLink())){
                                AppUtil.openDeepLink(context,recordModel.cta.getDeepLink());
                            }
                        }
                    });


                }
            }
        }
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only heading rows (type 1) are reported as pinned section types.
        return viewType == 1;
    }
}
