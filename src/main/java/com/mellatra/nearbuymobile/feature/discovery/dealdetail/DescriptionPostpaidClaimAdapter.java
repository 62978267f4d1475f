/*
 * RecyclerView adapter that shows a list of strings, one per row, each row inflated from a single
 * item layout holding one text view. The constructor keeps the list and takes the inflater from
 * the activity's system service. Binding sets a row's text from the string at its position.
 * getItemCount treats a null list as empty, so nothing is bound.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.List;

public class DescriptionPostpaidClaimAdapter extends RecyclerView.Adapter<DescriptionPostpaidClaimAdapter.DescriptionHolder> {

    private List<String> itemList;
    private LayoutInflater inflater;

    /**
     * Package-private, so only classes in this package can create it.
     */
    DescriptionPostpaidClaimAdapter(Activity activity, List<String> itemList){
        this.itemList=itemList;
        inflater= (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public DescriptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_desciption_postpaid_claim,parent,false);
        return new DescriptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DescriptionHolder holder, int position) {
        holder.textView.setText(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never indexes into it.
        return itemList == null ? 0 :itemList.size();
    }

    class DescriptionHolder extends RecyclerView.ViewHolder{
        public NB_TextView textView;
        DescriptionHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text and does not search the view
            // tree each time.
            textView = itemView.findViewById(R.id.tv_description);
        }
    }
}
