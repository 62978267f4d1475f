/*
 * Shows one row per newsletter and keeps three things in step on each tap: the row's selected look
 * and font, the NewsLetter's active flag, and the owning SubscriptionActivity's
 * selectedNewsLetterIds. Binding reads the active flag, so a recycled row shows the state last set
 * by a tap. The context must be a SubscriptionActivity, because both binding and taps cast it to
 * reach that list.
 */
package com.mellatra.nearbuymobile.feature.user.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.NewsLetter;
import com.mellatra.nearbuymobile.view.FontManager;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class SubscriptionCitiesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<NewsLetter> newsLetterList;

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view shows nothing instead of failing.
        if (newsLetterList == null || newsLetterList.size() == 0)
            return 0;

        return newsLetterList.size();
    }

    @Override
    public Object getItem(int i) {
        return newsLetterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.email_subscription_list, null);

            holder = new ViewHolder();

            holder.cityName = view.findViewById(R.id.tv_subscription_city);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        setDataInListView(holder, position);

        // A new listener is set on every bind, so it captures this row's holder and position and
        // replaces the one left from the view's previous row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of the text view's selected flag, which
                // setDataInListView set from the model. It is written back to the model so later
                // rebinds agree with the tap.
                boolean isSelected = !holder.cityName.isSelected();
                holder.cityName.setSelected(isSelected);
                newsLetterList.get(position).active = isSelected;

                if (isSelected) {
                    FontManager.getInstance(context).setTypeFace(holder.cityName, "Roboto-Medium.ttf");
                    // The contains check keeps ids unique. A duplicate would change the list size
                    // and make equalLists report a change.
                    if (!((SubscriptionActivity) context).selectedNewsLetterIds.contains(newsLetterList.get(position).nlId))
                        ((SubscriptionActivity) context).selectedNewsLetterIds.add(newsLetterList.get(position).nlId);
                } else {
                    // remove drops the first matching id, and the list is unchanged if the id is
                    // absent.
                    FontManager.getInstance(context).setTypeFace(holder.cityName, "Roboto-Regular.ttf");
                    ((SubscriptionActivity) context).selectedNewsLetterIds.remove(newsLetterList.get(position).nlId);
                }
            }
        });

        return view;
    }

    private void setDataInListView(ViewHolder holder, int position) {
        holder.cityName.setText(newsLetterList.get(position).displayName);

        if (newsLetterList.get(position).active) {
            holder.cityName.setSelected(true);
            FontManager.getInstance(context).setTypeFace(holder.cityName, "Roboto-Medium.ttf");
            // Binding an active row also records its id. The activity already adds every active id
            // on load, so the contains check keeps it from being added twice.
            if (!((SubscriptionActivity) context).selectedNewsLetterIds.contains(newsLetterList.get(position).nlId))
                ((SubscriptionActivity) context).selectedNewsLetterIds.add(newsLetterList.get(position).nlId);
        } else {
            holder.cityName.setSelected(false);
            FontManager.getInstance(context).setTypeFace(holder.cityName, "Roboto-Regular.ttf");
        }
    }

    public SubscriptionCitiesAdapter(Context context, ArrayList<NewsLetter> newsLetterList) {
        this.context = context;
        this.newsLetterList = newsLetterList;
    }


    private class ViewHolder {
        NB_TextView cityName;
    }
}
