/*
 * Shows PaymentDetails rows in a RecyclerAdapter, with os_summary_item as the only layout. Each
 * row shows a title, a subtitle and an optional separator, and unselected rows collapse. The
 * constructor keeps the list it is given, and updateData refills that same list in place before
 * notifying. setData hides unselected rows and shows a single-line separator only under a row that
 * some later row is still visible below.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.OsSummaryItemBinding;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.TextModel;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter;
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder;

import java.util.ArrayList;

public class OsSummaryAdapter extends RecyclerAdapter<PaymentDetails, OsSummaryAdapter.BaseViewHolder> {

    private Context context;
    private ArrayList<PaymentDetails> paymentDetails;
    private LayoutInflater layoutInflater;

    OsSummaryAdapter(Context context, ArrayList<PaymentDetails> paymentDetails) {
        super(paymentDetails);
        this.context = context;
        this.paymentDetails = paymentDetails;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        // Created on the first holder request and reused after that.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        View view = layoutInflater.inflate(R.layout.os_summary_item, parent, false);
        // viewtype is ignored; every holder is a SummaryViewHolder, which makes the cast in
        // onBindViewHolder hold.
        return new SummaryViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return paymentDetails.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;
        setData(viewHolder, paymentDetails.get(position), position);
    }

    public void updateData(ArrayList<PaymentDetails> newPaymentDetails) {
        // Clears then refills the list passed to the constructor; passing that same list object
        // here leaves it empty.
        paymentDetails.clear();
        paymentDetails.addAll(newPaymentDetails);
        notifyDataSetChanged();
    }

    private void setData(SummaryViewHolder viewHolder, PaymentDetails paymentDetails, int position) {
        if (paymentDetails.isSelected) {
            viewHolder.itemBinding.rlViewRoot.setVisibility(View.VISIBLE);
            setTextModel(viewHolder.itemBinding.tvTitle, paymentDetails.title);
            setTextModel(viewHolder.itemBinding.tvSubtitle, paymentDetails.subTitle);
            String separatorType = paymentDetails.separatorType;
            // The last position always falls to the hidden branch. For example, rows A
            // (SINGLE_LINE, selected), B (unselected) and C (selected): at A, B sets the separator
            // GONE, then C sets it VISIBLE and returns.
            if (separatorType != null && separatorType.equals("SINGLE_LINE") && position < this.paymentDetails.size() - 1) {
                // show the separator only if a later item is still visible
                for (int i = position + 1; i < this.paymentDetails.size(); i++) {
                    if (this.paymentDetails.get(i).isSelected) {
                        viewHolder.itemBinding.viewSeperator.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        viewHolder.itemBinding.viewSeperator.setVisibility(View.GONE);
                    }
                }

            } else {
                viewHolder.itemBinding.viewSeperator.setVisibility(View.GONE);
            }
        } else {
            viewHolder.itemBinding.rlViewRoot.setVisibility(View.GONE);
        }
    }

    private void setTextModel(NB_TextView textView, TextModel textModel) {
        // A null model or empty text hides the view rather than showing blank space.
        if (textModel != null && AppUtil.isNotNullOrEmpty(textModel.getText())) {
            textView.setVisibility(View.VISIBLE);
            // Text is rendered as HTML, so markup in the server string is interpreted.
            textView.setText(Html.fromHtml(textModel.getText()));
            if (AppUtil.isNotNullOrEmpty(textModel.getColor())) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
                textView.setTextColor(Color.parseColor(textModel.getColor()));
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the already-inflated row view to OsSummaryItemBinding.
     */
    private class SummaryViewHolder extends BaseViewHolder {
        OsSummaryItemBinding itemBinding;

        SummaryViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The holder type the adapter is parameterised on.
     */
    class BaseViewHolder extends RecyclerHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

}
