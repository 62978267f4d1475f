/*
 * Binds a list of MLPSection items into cards, each with an optional heading, a nested list of
 * description texts, a primary call to action and a secondary one. Descriptions are drawn by a
 * fresh DescriptionRecyclerViewAdapter per card. That adapter receives the card's primary CTA view
 * so it can reuse it as a read-more control for READ_MORE and EXPAND actions. Other primary
 * actions appear here either as a menu card with an image (MENU) or as an underlined link. CTA
 * clicks pass the CTA and the section's menuInfo to setCtaClick on the adapter object given at
 * construction, cast to MLPAdapter. Holders are recycled, so each bind first resets CTA visibility
 * and listeners.
 */
package com.mellatra.nearbuymobile.feature.discovery.mlp;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MLPAdapter;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class AboutThisPlaceAdapter extends RecyclerView.Adapter<AboutThisPlaceAdapter.AboutViewHolder>
{
    private Activity context;
    LayoutInflater inflater;
    /**
     * Receives CTA clicks; it is typed as Object and cast to MLPAdapter when a click happens.
     */
    private final Object adapter;
    private ArrayList<MLPSection> itemList;
    private String merchantName;

    public AboutThisPlaceAdapter(Activity context,Object adapter, ArrayList<MLPSection> aboutList,String merchantName) {
        this.context = context;
        itemList = aboutList;
        this.adapter=adapter;
        this.merchantName = merchantName;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_about_thisplace, parent, false);
        return new AboutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AboutViewHolder holder, int position) {
        final MLPSection item = itemList.get(position);
        if (AppUtil.isNotNullOrEmpty(item.heading)) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.heading);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }

        // Both primary CTA views are hidden and unhooked first, so a recycled holder does not keep
        // the previous section's action. For READ_MORE and EXPAND, the nested description adapter
        // may show tvPrimaryCta again, not this method.
        holder.tvPrimaryCta.setOnClickListener(null);
        holder.tvPrimaryCta.setVisibility(View.GONE);

        holder.rlMenuCta.setVisibility(View.GONE);
        holder.rlMenuCta.setOnClickListener(null);

        if (item.descriptionList != null && item.descriptionList.size() > 0) {
            holder.rvDescription.setVisibility(View.VISIBLE);

            // A new layout manager and nested adapter are made on every bind, so the nested list
            // always shows the current item's descriptions.
            holder.rvDescription.setLayoutManager(new LinearLayoutManager(context));
            DescriptionRecyclerViewAdapter descriptionRecyclerViewAdapter = new DescriptionRecyclerViewAdapter(context, item, merchantName,holder.tvPrimaryCta);
            holder.rvDescription.setAdapter(descriptionRecyclerViewAdapter);
        } else {
            holder.rvDescription.setVisibility(View.GONE);
        }

        if (null != item.primaryCTA){
            // MENU gets the image card only when an image URL exists. A MENU CTA with a title but
            // no image falls to the next branch and shows as a plain underlined link.
            if (AppUtil.isNotNullOrEmpty(item.primaryCTA.getCtaTypeEnum()) && item.primaryCTA.getCtaTypeEnum().equals("MENU")
                    && AppUtil.isNotNullOrEmpty(item.primaryCTA.getImageUrl())) {

                holder.rlMenuCta.setVisibility(View.VISIBLE);
                // Restore the layout's own title and colours first, so a recycled card does not
                // keep the custom text or colour of the last section bound to it.
                holder.tvMenuCtaTitle.setText(holder.defaultMenuCtaTitle);
                holder.tvMenuCtaTitle.setTextColor(holder.defaultMenuCtaColors);
                if (AppUtil.isNotNullOrEmpty(item.primaryCTA.getTitle())) {
                    holder.tvMenuCtaTitle.setText(item.primaryCTA.getTitle());
                }
                if (AppUtil.isNotNullOrEmpty(item.primaryCTA.getTextColor())) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so textColor has to be a form such as #RRGGBB.
                    holder.tvMenuCtaTitle.setTextColor(Color.parseColor(item.primaryCTA.getTextColor()));
                }

                AppUtil.getInstance().loadImageGlide(context, item.primaryCTA.getImageUrl(), holder.ivMenuCta, R.drawable.placeholder);
                holder.rlMenuCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MLPAdapter)adapter).setCtaClick(item.primaryCTA,item.menuInfo);
                    }
                });

            }
            else if (AppUtil.isNotNullOrEmpty(item.primaryCTA.getTitle()) &&  AppUtil.isNotNullOrEmpty(item.primaryCTA.getCtaTypeEnum())
                    && !item.primaryCTA.getCtaTypeEnum().equals("READ_MORE") && !item.primaryCTA.getCtaTypeEnum().equals("EXPAND")) {

                // Reached only with a non-empty title and a type other than READ_MORE or EXPAND,
                // which are left to the description adapter. For example, MENU without an image
                // URL ends up here.
                holder.tvPrimaryCta.setVisibility(View.VISIBLE);
                holder.tvPrimaryCta.setText(item.primaryCTA.getTitle());
                holder.tvPrimaryCta.showUnderLine();
                holder.tvPrimaryCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                     if(adapter!=null && adapter instanceof MLPAdapter)
                         ((MLPAdapter)adapter).setCtaClick(item.primaryCTA,item.menuInfo);

                    }
                });
            }
        }

        // The secondary CTA needs only a non-empty title, and its type is not checked. Otherwise
        // the link is hidden and its listener cleared so a recycled row stays inert.
        if (null != item.secondaryCTA && AppUtil.isNotNullOrEmpty(item.secondaryCTA.getTitle())) {
            holder.tvSecondaryCta.setVisibility(View.VISIBLE);
            holder.tvSecondaryCta.setText(item.secondaryCTA.getTitle());
            holder.tvSecondaryCta.showUnderLine();
            holder.tvSecondaryCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(adapter!=null &&  adapter instanceof MLPAdapter)
                    ((MLPAdapter)adapter).setCtaClick(item.secondaryCTA,item.menuInfo);

                }
            });
        } else {
            holder.tvSecondaryCta.setVisibility(View.GONE);
            holder.tvSecondaryCta.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return itemList == null ? 0 : itemList.size();
    }


    class AboutViewHolder extends RecyclerView.ViewHolder {
        NB_TextView tvTitle,tvPrimaryCta,tvSecondaryCta;
        RecyclerView rvDescription;
        ImageView ivMenuCta;
        NB_TextView tvMenuCtaTitle;
        CardView rlMenuCta;
        CharSequence defaultMenuCtaTitle;
        ColorStateList defaultMenuCtaColors;

        AboutViewHolder(View itemView) {
            super(itemView);
            rvDescription = itemView.findViewById(R.id.rvDescription);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrimaryCta = itemView.findViewById(R.id.tvPrimaryCta);
            tvSecondaryCta = itemView.findViewById(R.id.tvSecondaryCta);
            ivMenuCta = itemView.findViewById(R.id.ivMenuCta);
            tvMenuCtaTitle = itemView.findViewById(R.id.tvMenuCtaTitle);
            // Captured right after inflation, before any bind changes them, so onBindViewHolder
            // can reset the menu title and colour to these layout defaults.
            defaultMenuCtaTitle = tvMenuCtaTitle.getText();
            defaultMenuCtaColors = tvMenuCtaTitle.getTextColors();
            rlMenuCta = itemView.findViewById(R.id.rlMenuCta);
        }
    }


}
