/*
 * Adapts a list of HowCreditWorksModel to ListView rows, recycling each row through a holder kept
 * in the view's tag. bindTo shows each view with its text, or hides it with GONE when the field is
 * null. The expiry example block, with up to four usage lines, is shown only when expiryInfo is
 * non-null.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemHowCreditWorksBinding;

import java.util.ArrayList;

public class HowCreditWorksAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null, because getCount and getItem use it without a check;
     * HowCreditWorksActivity creates the adapter only for a non-null list.
     */
    private ArrayList<HowCreditWorksModel> howCreditWorksModelArrayList;

    public HowCreditWorksAdapter(Context context, ArrayList<HowCreditWorksModel> howCreditWorksModelArrayList) {
        this.context = context;
        this.howCreditWorksModelArrayList = howCreditWorksModelArrayList;

    }

    @Override
    public int getCount() {
        return howCreditWorksModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return howCreditWorksModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HowCreditWorksViewHolder holder;
        // A new row is inflated with no parent and gets its holder stored as its tag; a recycled
        // row returns that holder from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_how_credit_works, null);
            holder = new HowCreditWorksViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HowCreditWorksViewHolder) convertView.getTag();

        }
        HowCreditWorksModel howCreditWorksModel = howCreditWorksModelArrayList.get(position);
        holder.bindTo(howCreditWorksModel);
        // The binding was bound to the inflated row, so its root is the same view that holds the
        // tag.
        return holder.getBinding().getRoot();
    }


    /**
     * Uses RecyclerView.ViewHolder as a plain holder for the item view and its binding; this
     * ListView adapter creates it and finds it again through the row tag.
     */
    private class HowCreditWorksViewHolder extends RecyclerView.ViewHolder {
        ItemHowCreditWorksBinding itemHowCreditWorksBinding;

        HowCreditWorksViewHolder(View itemView) {
            super(itemView);
            itemHowCreditWorksBinding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return itemHowCreditWorksBinding;
        }

        public void bindTo(HowCreditWorksModel howCreditWorksModel) {
            // Raises the heading card above its siblings in drawing order.
            itemHowCreditWorksBinding.cvHeading.bringToFront();
            // Each optional field sets both visibility and text in both branches, because a
            // recycled row keeps the previous row's state. Without the GONE branch, a row with a
            // null title would show the old title.
            if (howCreditWorksModel.title != null) {
                itemHowCreditWorksBinding.tvTitle.setVisibility(View.VISIBLE);
                itemHowCreditWorksBinding.tvTitle.setText(howCreditWorksModel.title);
            } else {
                itemHowCreditWorksBinding.tvTitle.setVisibility(View.GONE);
            }
            if (howCreditWorksModel.subTitle != null) {
                itemHowCreditWorksBinding.tvSubtitle.setVisibility(View.VISIBLE);
                itemHowCreditWorksBinding.tvSubtitle.setText(howCreditWorksModel.subTitle);
            } else {
                itemHowCreditWorksBinding.tvSubtitle.setVisibility(View.GONE);
            }
            if (howCreditWorksModel.amountText != null) {
                itemHowCreditWorksBinding.tvAmount.setVisibility(View.VISIBLE);
                itemHowCreditWorksBinding.tvAmount.setText(howCreditWorksModel.amountText);
                // Color.parseColor throws IllegalArgumentException on text it cannot parse, such
                // as "red1", while "#FF0000" works. A null code falls back to R.color.success.
                if (howCreditWorksModel.amountColorCode != null)
                    itemHowCreditWorksBinding.tvAmount.setTextColor(Color.parseColor(howCreditWorksModel.amountColorCode));
                else
                    itemHowCreditWorksBinding.tvAmount.setTextColor(context.getResources().getColor(R.color.success));
            } else {
                itemHowCreditWorksBinding.tvAmount.setVisibility(View.GONE);
            }
            // The four creditText lines are read only inside this block, so they are ignored
            // whenever expiryInfo is null.
            if (howCreditWorksModel.expiryInfo != null) {
                itemHowCreditWorksBinding.rlCredityExpiryExample.setVisibility(View.VISIBLE);
                itemHowCreditWorksBinding.tvCreditsExpiryTitle.setText(howCreditWorksModel.expiryInfo);

                if (howCreditWorksModel.creditText1 != null) {
                    itemHowCreditWorksBinding.tvCreditsUsage1.setVisibility(View.VISIBLE);
                    itemHowCreditWorksBinding.tvCreditsUsage1.setText(howCreditWorksModel.creditText1);
                } else {
                    itemHowCreditWorksBinding.tvCreditsUsage1.setVisibility(View.GONE);
                }

                if (howCreditWorksModel.creditText2 != null) {
                    itemHowCreditWorksBinding.tvCreditsUsage2.setVisibility(View.VISIBLE);
                    itemHowCreditWorksBinding.tvCreditsUsage2.setText(howCreditWorksModel.creditText2);
                } else {
                    itemHowCreditWorksBinding.tvCreditsUsage2.setVisibility(View.GONE);
                }

                if (howCreditWorksModel.creditText3 != null) {
                    itemHowCreditWorksBinding.tvCreditsUsage3.setVisibility(View.VISIBLE);
                    itemHowCreditWorksBinding.tvCreditsUsage3.setText(howCreditWorksModel.creditText3);
                } else {
                    itemHowCreditWorksBinding.tvCreditsUsage3.setVisibility(View.GONE);
                }

                if (howCreditWorksModel.creditText4 != null) {
                    itemHowCreditWorksBinding.tvCreditsUsage4.setVisibility(View.VISIBLE);
                    itemHowCreditWorksBinding.tvCreditsUsage4.setText(howCreditWorksModel.creditText4);
                } else {
                    itemHowCreditWorksBinding.tvCreditsUsage4.setVisibility(View.GONE);
                }


            } else {
                // Hiding the block hides the usage lines with it; their own visibility is reset
                // the next time the block is shown.
                itemHowCreditWorksBinding.rlCredityExpiryExample.setVisibility(View.GONE);
            }
        }
    }
}
