/*
 * Binds a list of step models to list rows, each with an optional left icon, an optional right
 * icon and an optional heading. Rows are recycled through a view holder stored in the view tag.
 * Each bind first hides all three parts and then shows only what the step supplies. An icon comes
 * from a bundled drawable name or from a URL, and both kinds are loaded through the app's image
 * helper.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class HowItWorkAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<StaticStringModel.Steps> steps;

    /**
     * The steps list must not be null, because getCount calls size on it directly.
     */
    public HowItWorkAdapter(Context context, ArrayList<StaticStringModel.Steps> steps) {
        this.context = context;
        this.steps = steps;
    }


    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public Object getItem(int position) {
        return steps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions are used as ids, so ids are stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderOffer holder;
        // Inflates a row only when there is no recycled view; a recycled view already holds its
        // ViewHolderOffer in its tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_how_it_work, parent,false);
            holder = new ViewHolderOffer(convertView);
            convertView.setTag(holder);
        }
        else
            holder = (ViewHolderOffer) convertView.getTag();
        // Recycled rows keep whatever visibility they had before, so every part is hidden first
        // and then shown only if this step needs it.
        holder.leftIcon.setVisibility(View.GONE);
        holder.rightIcon.setVisibility(View.GONE);
        holder.tvHeader.setVisibility(View.GONE);
        if (steps.get(position).leftIconName == null && steps.get(position).leftIconUrl == null) {
            holder.leftIcon.setVisibility(View.GONE);
            if (steps.get(position).rightIconName == null && steps.get(position).rightIconUrl == null) {
                holder.rightIcon.setVisibility(View.GONE);
            } else if (steps.get(position).rightIconName != null && steps.get(position).rightIconUrl == null) {
                holder.rightIcon.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(context, "android.resource://" + context.getPackageName() + "/drawable/" + steps.get(position).rightIconName, holder.rightIcon, 0);

            } else if (steps.get(position).rightIconUrl != null) {
                holder.rightIcon.setVisibility(View.VISIBLE);
                AppUtil.getInstance().loadImageGlide(context, steps.get(position).rightIconUrl, holder.rightIcon, 0);
            } else
                holder.rightIcon.setVisibility(View.GONE);


        } else if (steps.get(position).leftIconName != null && steps.get(position).leftIconUrl == null) {
            holder.leftIcon.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(context, "android.resource://" + context.getPackageName() + "/drawable/" + steps.get(position).leftIconName, holder.leftIcon, 0);

        } else if (steps.get(position).leftIconUrl != null) {
            holder.leftIcon.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(context, steps.get(position).leftIconUrl, holder.leftIcon, 0);
        } else
            holder.leftIcon.setVisibility(View.GONE);

        // With no heading, the header stays hidden from the reset above.
        if (steps.get(position).heading != null) {
            holder.tvHeader.setVisibility(View.VISIBLE);
            holder.tvHeader.setText(steps.get(position).heading);
        }

        return convertView;

    }


    /**
     * Holds the three child views so that findViewById runs once per inflated row instead of on
     * every bind.
     */
    public class ViewHolderOffer extends RecyclerView.ViewHolder {
        ImageView leftIcon, rightIcon;
        NB_TextView tvHeader;

        public ViewHolderOffer(View itemView) {

            super(itemView);
            this.tvHeader = itemView.findViewById(R.id.tv_header_how_it_work);
            this.leftIcon = itemView.findViewById(R.id.iv_left);
            this.rightIcon = itemView.findViewById(R.id.iv_right);

        }
    }

}
