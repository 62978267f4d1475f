/*
 * Feeds an ExpandableListView one collapsible section built from an OtherOptionSectionModel: a
 * single group row shows the section header, and its children are the section's item models, one
 * row each. Tapping the header does not expand the list here; it passes the group position to the
 * hosting MerchantDetailActivity, which decides what to do. Tapping a child opens its deeplink and
 * sends a tracking event, each only when the item carries that value. The item list is read from
 * the model once, at construction, and both view methods and the counts use that same list.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemDetailOtherOptionsBinding;
import com.mellatra.nearbuymobile.databinding.LayoutOtherOptionsHeaderBinding;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class OtherOptionsAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    private OtherOptionSectionModel otherOptionSectionModel;
    /**
     * Holds the model's own list reference, so getChildrenCount and getChildView reflect that list
     * object, not a snapshot.
     */
    private ArrayList<OtherOptionSectionItemModel> otherOptionSectionItemModels;

    public OtherOptionsAdapter(Context context, OtherOptionSectionModel otherOptionSectionModel) {
        this.context = context;
        this.otherOptionSectionModel = otherOptionSectionModel;
        this.otherOptionSectionItemModels = otherOptionSectionModel.otherOptionSectionItemModels;
        // Looked up once from the context and shared by the header and child inflations.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getGroupCount() {
        // Always exactly one group, so the header is the only group row and every child belongs to
        // group 0.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return otherOptionSectionItemModels.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the header title itself, not the section model.
        return otherOptionSectionModel.headerTitle;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return otherOptionSectionItemModels.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new header is inflated on every call and convertView is not reused; passing parent
        // with false gives layout params without attaching the view.
        LayoutOtherOptionsHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_other_options_header, parent, false);
        headerBinding.tvOtherOptionsTitle.setText(otherOptionSectionModel.headerTitle);
        headerBinding.tvOtherOptionsTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sel_up_down_arrow_black, 0);
        // A null subtitle removes the subtitle view from layout entirely (GONE), so the header
        // shrinks to the title alone.
        if (otherOptionSectionModel.headerSubTitle != null) {
            headerBinding.tvOtherOptionsSubtitle.setVisibility(View.VISIBLE);
            headerBinding.tvOtherOptionsSubtitle.setText(otherOptionSectionModel.headerSubTitle);
        } else {
            headerBinding.tvOtherOptionsSubtitle.setVisibility(View.GONE);
        }

        // The title's selected state follows isExpanded, so it matches the group's expansion after
        // each redraw.
        if (isExpanded) {
            headerBinding.tvOtherOptionsTitle.setSelected(true);
        } else {
            headerBinding.tvOtherOptionsTitle.setSelected(false);
        }
        // The cast requires the context to be a MerchantDetailActivity; any other context fails
        // with ClassCastException only when the header is tapped.
        headerBinding.lvOtherOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MerchantDetailActivity) context).expandOtherOptionsSection(groupPosition);
            }
        });
        return headerBinding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemDetailOtherOptionsBinding otherOptionsBinding = DataBindingUtil.inflate(inflater, R.layout.item_detail_other_options, parent, false);
        final OtherOptionSectionItemModel itemModel = otherOptionSectionItemModels.get(childPosition);
        otherOptionsBinding.tvTitle.setText(itemModel.description);

        // Each of the three info lines is shown only when non-null; a null line is GONE, so a row
        // with only a description collapses to one line.
        if (itemModel.info1 != null) {
            otherOptionsBinding.tvInfo1.setVisibility(View.VISIBLE);
            otherOptionsBinding.tvInfo1.setText(itemModel.info1);
        } else {
            otherOptionsBinding.tvInfo1.setVisibility(View.GONE);
        }

        if (itemModel.info2 != null) {
            otherOptionsBinding.tvInfo2.setVisibility(View.VISIBLE);
            otherOptionsBinding.tvInfo2.setText(itemModel.info2);
        } else {
            otherOptionsBinding.tvInfo2.setVisibility(View.GONE);
        }

        if (itemModel.info3 != null) {
            otherOptionsBinding.tvInfo3.setVisibility(View.VISIBLE);
            otherOptionsBinding.tvInfo3.setText(itemModel.info3);
        } else {
            otherOptionsBinding.tvInfo3.setVisibility(View.GONE);
        }

        otherOptionsBinding.rlOtherOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The deeplink and the tracking call are independent: an item can open a link, be
                // tracked, do both or do nothing.
                if (itemModel.deeplink != null) {
                    AppUtil.openDeepLink(context, itemModel.deeplink);
                }

                final ItemModel.GAPayload gaPayload = itemModel.gaPayload;
                if (gaPayload != null) {
                    AppTrackerUtils.trackProductActionClick(context, gaPayload, "deal detail screen");
                }
            }
        });

        // Only the last row hides its divider, using INVISIBLE so row height stays the same; with
        // 3 items, childPosition 2 hides it and 0 and 1 show it.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            otherOptionsBinding.divider.setVisibility(View.INVISIBLE);
        } else {
            otherOptionsBinding.divider.setVisibility(View.VISIBLE);
        }

        return otherOptionsBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows handle taps through the listener on rlOtherOption, so the list itself never selects
        // a child.
        return false;
    }
}
