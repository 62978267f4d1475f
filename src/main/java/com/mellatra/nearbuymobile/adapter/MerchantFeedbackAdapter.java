/*
 * Binds a list of feedback reasons to rows in a list view, and draws each row as checked or
 * unchecked from its reason's selected flag. getView reuses a recycled row through the holder kept
 * in its tag, then setDataInUI sets the row's text, colour, font and background. The adapter keeps
 * the list object it was given and changes it in place through refreshData, addItem and
 * removeItem, so any caller holding the same list sees those changes. ratingIndex travels with the
 * data so a caller can tell which rating the current reasons belong to.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.apiResponse.Reasons;
import com.mellatra.nearbuymobile.view.FontManager;
import com.mellatra.nearbuymobile.view.NB_CheckedTextView;

import java.util.ArrayList;

public class MerchantFeedbackAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Reasons> reasons;
    /**
     * The adapter only stores this index and hands it back through getRatingIndex. refreshData
     * replaces it only when it gets a non-null list.
     */
    private int ratingIndex;

    public MerchantFeedbackAdapter(Context context, ArrayList<Reasons> reasons, int ratingIndex) {
        this.context = context;
        this.reasons = reasons;
        this.ratingIndex = ratingIndex;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOffer offerViewHolder;
        // A null convertView means there is no row to recycle. The code inflates one and keeps its
        // holder in the tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_merchant_feedback, parent, false);
            offerViewHolder = new ViewHolderOffer(view);
            view.setTag(offerViewHolder);
            convertView = view;
        } else {
            offerViewHolder = (ViewHolderOffer) convertView.getTag();
        }
        setDataInUI(offerViewHolder, reasons.get(position));
        return convertView;
    }

    /**
     * Both branches set every styled property (colour, font, background and checked state), so a
     * recycled row never keeps the look of the reason it showed before. A selected reason gets
     * white text on bg_merchant_adapter; an unselected one gets smoke text on
     * bg_edit_profile_input.
     */
    private void setDataInUI(ViewHolderOffer holder, Reasons reasons) {
        holder.txtFeedBackOption.setText(reasons.reasonText);
        if (reasons.isSelected) {

            holder.txtFeedBackOption.setTextColor(ContextCompat.getColor(context,R.color.white));
            FontManager.getInstance(context).setTypeFace(holder
                    .txtFeedBackOption, context.getString(R.string.roboto_medium));

            // setBackground exists only from API 16 (Jelly Bean), so older devices fall back to
            // setBackgroundDrawable.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.layout.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_merchant_adapter));
            } else {
                holder.layout.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_merchant_adapter));
            }
        } else {
            holder.txtFeedBackOption.setTextColor(ContextCompat.getColor(context,R.color.smoke));
            FontManager.getInstance(context).setTypeFace(holder
                    .txtFeedBackOption, context.getString(R.string.roboto_medium));

            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.layout.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_edit_profile_input));
            } else {
                holder.layout.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.bg_edit_profile_input));
            }
        }
        holder.txtFeedBackOption.setChecked(reasons.isSelected);
    }

    public int getRatingIndex() {
        return ratingIndex;
    }

    /**
     * The held list is always emptied first. With a null argument the adapter shows no rows and
     * keeps its old ratingIndex.
     */
    public void refreshData(ArrayList<Reasons> reasons, int ratingIndex) {
        this.reasons.clear();
        if (reasons != null){
            this.ratingIndex = ratingIndex;
            this.reasons.addAll(reasons);
        }
        notifyDataSetChanged();
    }

    public void addItem(Reasons item) {
        if (this.reasons != null) this.reasons.add(item);
        notifyDataSetChanged();
    }

    /**
     * Passing false lets a caller remove several items and notify only once afterwards.
     */
    public void removeItem(Reasons item, boolean isNotifyDataSetChanged) {
        if (this.reasons != null) this.reasons.remove(item);
        if (isNotifyDataSetChanged) notifyDataSetChanged();
    }

    /**
     * Returns the live list held by the adapter, not a copy. A caller that changes it must call
     * notifyDataSetChanged itself.
     */
    public ArrayList<Reasons> getList() {
        return reasons;
    }

    public class ViewHolderOffer extends RecyclerView.ViewHolder {

        public NB_CheckedTextView txtFeedBackOption;
        public LinearLayout layout;

        public ViewHolderOffer(View itemView) {
            super(itemView);
            txtFeedBackOption = itemView.findViewById(R.id.txt_merchant_feedback);
            layout = itemView.findViewById(R.id.adapter_merchant_rating_layout);

        }

    }

}
