/*
 * Supplies one card view per Demographics question to the card stack, choosing among three card
 * layouts by answer type and option count. getView reuses a recycled view only when the
 * DemographicsItem in its tag has the same type as the position, and then just rebinds the data.
 * Otherwise createNewView builds a fresh item, reports its gaKey to the activity, and stores the
 * item in the view's tag so later reuse and progress or error updates can find it.
 */
package com.mellatra.nearbuymobile.feature.user.demographics;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class DemographicsCardAdapter extends ArrayAdapter<Demographics> {

    private Activity activity;
    private ArrayList<Demographics> demographicsList;

    DemographicsCardAdapter(Activity activity, int resource, ArrayList<Demographics> objects) {
        super(activity, resource, objects);
        this.activity = activity;
        this.demographicsList = objects;
    }

    /**
     * 0 is for typed input, 1 for choices with at most three options, and 2 for more than three.
     * Unknown types, missing options and positions past the end give -1, and createNewView returns
     * an empty view for -1.
     */
    @Override
    public int getItemViewType(int position) {
        Demographics demographics = getItem(position);

        if (demographics == null)
            return -1;

        String ansType = demographics.answerType;
        if (ansType.equalsIgnoreCase("TEXT") || ansType.equalsIgnoreCase("DATE") ||
                ansType.equalsIgnoreCase("EMAIL") || ansType.equalsIgnoreCase("NUMBER")) {
            return  0;
        } else if (ansType.equalsIgnoreCase("RADIOBUTTON") || ansType.equalsIgnoreCase("CHECKBOX")) {
            if (demographics.options != null) {
                // For example, three options give type 1 and four give type 2.
                if (demographics.options.size() <= 3)
                    return 1;
                else
                    return 2;
            }
        }
        return -1;
    }

    @Override
    public Demographics getItem(int position) {
        // Returns null past the end or for an empty list rather than throwing, which
        // getItemViewType turns into -1.
        if (demographicsList != null && demographicsList.size() > 0 && position < demographicsList.size()) {
            return demographicsList.get(position);
        }
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Counts the three real layouts, 0 to 2; the -1 type gets a plain empty view.
        return 3;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        Demographics item = getItem(position);
        View view  = null;
        if (contentView != null) {
            DemographicsItem demographicsView = (DemographicsItem) contentView.getTag();
            // The recycled view is rebuilt unless its tag is a DemographicsItem of the same type
            // as this position.
            if (demographicsView == null || demographicsView.getItemType() != getItemViewType(position)) {
                view = createNewView(item, getItemViewType(position));
            }else{
                demographicsView.setDataInUI(item);
                return contentView;
            }
        } else {
            view = createNewView(item, getItemViewType(position));
        }
        return view;
    }

    private View createNewView(Demographics item, int viewType) {
        // The activity must be a DemographicsActivity, since the cast below reports each card's
        // gaKey to it.
        if (activity == null)
            return null;

        ((DemographicsActivity) activity).validateGaKey(item.gaKey);
        DemographicsItem demographicsItem = null;
        switch (viewType) {
            case 0:
                demographicsItem = new DemographicsInputCardItem(item, false);
                break;
            case 1:
                demographicsItem = new DemographicsThreeChildSelectionItem(item, false);
                break;
            case 2:
                demographicsItem = new DemographicsMultipleChildSelectionItem(item, false);
                break;

        }

        if (demographicsItem != null) {
            View view = demographicsItem.getView(activity);
            view.setTag(demographicsItem);
            return view;
        }

        // A plain empty View stands for type -1, so the stack still gets a view for that position.
        return new View(activity);
    }

    public void refreshAdapter(ArrayList<Demographics> list) {
        // The list is cleared before copying, so the argument must be a different instance from
        // the held one, or the adapter ends up empty. The activity passes its freshly built
        // reordered list.
        demographicsList.clear();
        if (list != null && list.size() > 0) {
            demographicsList.addAll(list);
        }

        notifyDataSetChanged();
    }
}
