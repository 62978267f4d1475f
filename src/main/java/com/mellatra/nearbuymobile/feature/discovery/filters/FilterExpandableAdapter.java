/*
 * Backs an expandable list of filter options for one top-level merchant filter, where each group
 * may hold child options the user ticks on and off. Rows read and write the isApplied flags of the
 * shown list. A click on a child row pushes the ticked state up to its group and to the merchant
 * filter at mainPosition, then reports the filter list to the hosting FiltersActivity. A text
 * search swaps the shown list for filtered clones of originalData, so updateOriginalList copies
 * ticks back from the shown list to originalData before the full list is read. The context is cast
 * to FiltersActivity on clicks, so it has to be that activity.
 */
package com.mellatra.nearbuymobile.feature.discovery.filters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemFilterChildBinding;
import com.mellatra.nearbuymobile.databinding.ItemFilterGroupViewBinding;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class FilterExpandableAdapter extends BaseExpandableListAdapter implements Filterable {
    private Activity context;
    private ArrayList<FilterOption> filterOptions;
    private ArrayList<MerchantFilter> filters;
    /**
     * Full, unfiltered group list. It starts as the same list object as filterOptions, and search
     * results are built from clones of it.
     */
    private ArrayList<FilterOption> originalData = null;
    /**
     * Index into filters of the merchant filter whose isApplied tracks whether any option here is
     * ticked.
     */
    private int mainPosition;
    private Typeface typeFace;
    /**
     * When true, titles are shown without the count in brackets.
     */
    private boolean isOpFilter;
    private ItemFilter mFilter = new ItemFilter();

    /**
     * groupList is kept, not copied, in both filterOptions and originalData, so ticks made before
     * any search change the caller's list directly.
     */
    public FilterExpandableAdapter(Activity act, ArrayList<FilterOption> groupList, ArrayList<MerchantFilter> filters, int mainPosition, boolean isOpFilter) {
        context = act;
        this.filterOptions = groupList;
        this.filters = filters;
        this.mainPosition = mainPosition;
        this.originalData = groupList;
        this.isOpFilter = isOpFilter;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public ArrayList<FilterOption> getGroupList() {
        return filterOptions;
    }

    /**
     * Returns true at the first option that is applied and not disabled, and false for a null or
     * empty list.
     */
    private boolean isChildFilterApplied(ArrayList<FilterOption> filterOptions) {
        if (filterOptions != null && filterOptions.size() != 0) {
            Iterator<FilterOption> iterator = filterOptions.iterator();
            while (iterator.hasNext()) {
                FilterOption filterOption = iterator.next();
                if (filterOption.isApplied && !filterOption.isDisabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callers pass a group list here (the shown list or originalData), so a true result means some
     * group in that list is applied and not disabled.
     */
    public boolean isGroupFilterSelected(ArrayList<FilterOption> filterOptionList) {
        if (filterOptionList != null && filterOptionList.size() != 0) {
            Iterator<FilterOption> iterator = filterOptionList.iterator();
            while (iterator.hasNext()) {
                FilterOption filterOption = iterator.next();
                if (filterOption.isApplied && !filterOption.isDisabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ticks every enabled option and leaves disabled ones as they were. The refresh is skipped on
     * a null or empty list.
     */
    private void checkAllChildFilters(ArrayList<FilterOption> childOptionList) {
        if (childOptionList != null && childOptionList.size() != 0) {
            for (FilterOption filterOption : childOptionList) {
                if (!filterOption.isDisabled)
                    filterOption.isApplied = true;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike checkAllChildFilters, this clears disabled options too.
     */
    private void unCheckAllChildFilters(ArrayList<FilterOption> childOptionList) {
        if (childOptionList != null && childOptionList.size() != 0) {
            Iterator<FilterOption> iterator = childOptionList.iterator();
            while (iterator.hasNext()) {
                FilterOption filterOption = iterator.next();
                filterOption.isApplied = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns a placeholder; getChildView reads child data straight from filterOptions instead.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return "";
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return filterOptions.size();
    }

    @SuppressLint("NewApi")
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group that is not expandable reports no children even when its filterOptions list
        // holds some.
        if (filterOptions.get(groupPosition).isExpandable) {
            return filterOptions.get(groupPosition).filterOptions.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return filterOptions.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private LayoutInflater inflater;

    @SuppressLint("NewApi")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        final FilterOption filterOption = filterOptions.get(groupPosition);
        ItemFilterGroupViewBinding binding;
        View node;
        // The binding is stored on the row under R.id.group_holder, so a recycled row reuses it
        // without inflating again.
        if (convertView == null) {
          binding = DataBindingUtil.inflate(inflater,R.layout.item_filter_group_view,parent,false);
          node=binding.getRoot();
          node.setTag(R.id.group_holder,new GroupViewHolder(binding));
        } else {
          binding=((GroupViewHolder)convertView.getTag(R.id.group_holder)).getBinding();
          node=convertView;
        }
          // For example, a title "Cafe" with count 12 shows as "Cafe (12)" unless isOpFilter is
          // set.
          String filterTitle=filterOption.title;
          if(!isOpFilter) {
              filterTitle = filterTitle + " (" + filterOption.count + ")";
          }
          binding.filterText.setText(filterTitle);
        // A zero count or a disabled flag greys the row and ignores isApplied for the tint;
        // otherwise the tint shows whether the group is ticked.
        if (filterOption.count == 0 || filterOption.isDisabled) {
            binding.grpFilterParent.setBackgroundResource(R.color.white);
            binding.filterText.setTextColor(context.getResources().getColor(R.color.line_color));
            // setButtonTintList exists from API 21, so older devices keep the default check box
            // colour.
            if (Build.VERSION.SDK_INT >= 21)
                binding.checkboxSelection.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.line_color)));
        } else {
            binding.grpFilterParent.setBackgroundResource(R.drawable.ripple_card_item);
            binding.filterText.setTextColor(context.getResources().getColor(R.color.black_n));
            if (filterOption.isApplied) {
                if (Build.VERSION.SDK_INT >= 21) {
                    binding.checkboxSelection.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.delight)));
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21)
                    binding.checkboxSelection.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.disable)));
            }
        }
        // Expandable groups show an arrow instead of a check box, and the arrow's selected state
        // and a bold title follow the expanded state.
        if (filterOption.isExpandable) {
            binding.checkboxSelection.setVisibility(View.GONE);
            binding.ivArrow.setVisibility(View.VISIBLE);
            binding.ivArrow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.filter_group_indicator));
            if (filterOption.count == 0 || filterOption.isDisabled) {
                binding.ivArrow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.filter_group_indicator_disabled));
            } else {
                binding.ivArrow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.filter_group_indicator));
            }
            binding.ivArrow.setSelected(isExpanded);
            if (isExpanded) {
                binding.filterText.setTextAppearance(context, R.style.body_2_b);
                binding.filterText.setTypeFace("Roboto-Bold.ttf");
            } else {
                binding.filterText.setTextAppearance(context, R.style.body_2_m);
                binding.filterText.setTypeFace("Roboto-Medium.ttf");
            }
            // isOpened asks for the group to be opened once. It expands the group through the
            // parent, which must be an ExpandableListView, then clears the flag so later redraws
            // don't reopen it after the user collapses it.
            if (filterOption.isOpened) {
                ((ExpandableListView) parent).expandGroup(groupPosition);
                filterOption.isOpened = false;
            }
        } else {
            // Leaf groups show a check box that only reflects isApplied and takes no clicks
            // itself.
            binding.filterText.setTextAppearance(context, R.style.body_2_m);
            binding.filterText.setTypeFace("Roboto-Medium.ttf");
            binding. checkboxSelection.setVisibility(View.VISIBLE);
            binding.checkboxSelection.setEnabled(false);
            binding.checkboxSelection.setClickable(false);
            binding.checkboxSelection.setFocusable(false);
            binding.ivArrow.setVisibility(View.GONE);
            binding.checkboxSelection.setChecked(filterOption.isApplied);
        }
        return node;
    }


    /**
     * Extends RecyclerView.ViewHolder only to carry the binding in a view tag.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        ItemFilterGroupViewBinding mBinding;
        public GroupViewHolder(@NonNull ItemFilterGroupViewBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding=mBinding;
        }
        public ItemFilterGroupViewBinding getBinding(){
            return mBinding;
        }
    }
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        ItemFilterChildBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater,R.layout.item_filter_child,parent,false);
            View node=binding.getRoot();
            node.setTag(R.id.child_holder,new ChildViewHolder(binding));
            convertView=node;
        } else {
            binding =((ChildViewHolder)convertView.getTag(R.id.child_holder)).getBinding();
        }
        // Positions are stored on the view on every bind, so the click listener reads the row's
        // current group and child from the view at click time.
        convertView.setTag(R.id.grp_position, groupPosition);
        convertView.setTag(R.id.child_position,childPosition);

        final FilterOption filterOption = filterOptions.get(groupPosition);
        String filterTyle = filterOption.filterOptions.get(childPosition).title;
        if (!isOpFilter) {
            filterTyle = filterTyle + " (" + filterOption.filterOptions.get(childPosition).count + ")";
        }
        binding.tvFilter.setText(filterTyle);
        // Greyed for a zero count or a disabled child, as in getGroupView. The title text view is
        // disabled in both branches.
        if (filterOption.filterOptions.get(childPosition).count == 0 || filterOption.filterOptions.get(childPosition).isDisabled) {
            binding.childFilterParent.setBackgroundResource(R.color.white);
            binding.tvFilter.setEnabled(false);
            binding.tvFilter.setTextColor(context.getResources().getColor(R.color.line_color));
            if (Build.VERSION.SDK_INT >= 21)
                binding.checkboxChild.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.line_color)));
        } else {
            binding.childFilterParent.setBackgroundResource(R.drawable.ripple_card_item);
            binding.tvFilter.setEnabled(false);
            binding.tvFilter.setTextColor(context.getResources().getColor(R.color.black_n));
            if (filterOption.filterOptions.get(childPosition).isApplied) {
                if (Build.VERSION.SDK_INT >= 21)
                    binding.checkboxChild.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.delight)));
            } else {
                if (Build.VERSION.SDK_INT >= 21)
                    binding.checkboxChild.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.disable)));
            }
        }
        // The check box can't be clicked itself; the whole row takes the click below and flips it.
        binding.checkboxChild.setEnabled(false);
        binding.checkboxChild.setClickable(false);
        binding.checkboxChild.setChecked(filterOption.filterOptions.get(childPosition).isApplied);
        final View finalConvertView = convertView;
        finalConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((FiltersActivity) context).onFilterUpdate();
                final int groupPos = (Integer) finalConvertView.getTag(R.id.grp_position);
                final int childPos = (Integer) finalConvertView.getTag(R.id.child_position);
                final FilterOption filterOption = filterOptions.get(groupPos);
                // Greyed rows stop here, although onFilterUpdate has already been called above.
                if (filterOption.filterOptions.get(childPos).count == 0 || filterOption.filterOptions.get(childPos).isDisabled) {
                    return;
                }

                // The check box is flipped first, and its new state, not the model's isApplied,
                // picks the branch below.
                if (binding.checkboxChild.isChecked()) {
                    binding.checkboxChild.setChecked(false);
                } else {
                    binding.checkboxChild.setChecked(true);
                }


                if (binding.checkboxChild.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21)
                        binding.checkboxChild.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.delight)));
                    // Ticking the option whose key is "all" (any case) ticks every enabled
                    // sibling, the group, and the merchant filter at mainPosition.
                    if (AppUtil.isNotNullOrEmpty(filterOption.filterOptions.get(childPos).key) && filterOption.filterOptions.get(childPos).key.equalsIgnoreCase("all")) {
                        checkAllChildFilters(filterOption.filterOptions);
                        filterOption.isApplied = true;
                        filters.get(mainPosition).isApplied = true;
                        filterOption.filterOptions.get(childPos).isApplied = true;

                    } else {
                        // Ticking any other child also marks its group and the merchant filter
                        // applied; both branches below set the child's flag to true.
                        filterOption.isApplied = true;
                        filters.get(mainPosition).isApplied = true;
                        if (filterOption.filterOptions.get(childPos).isApplied) {
                            filterOption.filterOptions.get(childPos).isApplied = true;

                        } else {
                            filterOption.filterOptions.get(childPos).isApplied = true;
                        }
                    }

                } else {
                    if (Build.VERSION.SDK_INT >= 21)
                        binding.checkboxChild.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.disable)));
                    // Unticking "all" clears every sibling, disabled ones too, and the group. The
                    // merchant filter is cleared only when no group in the shown list is still
                    // applied and enabled.
                    if (AppUtil.isNotNullOrEmpty(filterOption.filterOptions.get(childPos).key) && filterOption.filterOptions.get(childPos).key.equalsIgnoreCase("all")) {
                        filterOption.isApplied = false;
                        unCheckAllChildFilters(filterOption.filterOptions);
                        if (!isGroupFilterSelected(filterOptions)) {
                            filters.get(mainPosition).isApplied = false;
                        }
                    } else {
                        // unchecking a single child also clears a leading "all" option
                        if (AppUtil.isNotNullOrEmpty(filterOption.filterOptions.get(childPos).key) && AppUtil.isNotNullOrEmpty(filterOption.filterOptions.get(0).key) && filterOption.filterOptions.get(0).key.equalsIgnoreCase("all")) {
                            filterOption.filterOptions.get(0).isApplied = false;
                        }
                        filterOption.filterOptions.get(childPos).isApplied = false;
                        // Syncs the shown list into originalData first, so the check below sees
                        // current ticks even for children hidden by a search.
                        updateOriginalList();
                        // indexOf matches by equals. A result of -1 falls back to the shown
                        // group's own children.
                        int originalGroupPos = originalData.indexOf(filterOption);
                        // The group stays applied while any enabled child, shown or hidden by a
                        // search, is still applied.
                        if (!isChildFilterApplied(originalGroupPos >= 0 ? originalData.get(originalGroupPos).filterOptions : filterOption.filterOptions)) {
                            // Example: children [all, A, B] with A and B ticked. Unticking A
                            // clears "all" and A, but B is still ticked, so the group stays
                            // applied. Unticking B as well leaves no enabled child ticked, so the
                            // group is cleared, and the merchant filter is cleared if no other
                            // group in originalData is applied.
                            filterOption.isApplied = false;
                            updateOriginalList();
                            if (!isGroupFilterSelected(originalData)) {
                                filters.get(mainPosition).isApplied = false;
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
                ((FiltersActivity) context).updateMainFilterList(filters);
                // A last sync so ticks from the branches that did not sync above also reach
                // originalData.
                updateOriginalList();
            }
        });
        return convertView;
    }
    public class ChildViewHolder extends RecyclerView.ViewHolder{
        ItemFilterChildBinding mBinding;

        public ChildViewHolder(@NonNull ItemFilterChildBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding=mBinding;
        }
        public ItemFilterChildBinding getBinding(){
            return mBinding;
        }
    }

    /**
     * Child rows are not selectable for the list itself; clicks go to the listener set on each
     * child row in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
    @Override
    public Filter getFilter() {
        return mFilter;
    }
    /**
     * As with android.widget.Filter, performFiltering runs on a worker thread and publishResults
     * applies the result on the UI thread.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // constraint must not be null here. Both the query and each title are lowercased, so
            // matching ignores case.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            FilterOption aFilterOptionBk;
            // Searches a two-level copy built by createCloneObject rather than originalData
            // itself.
            ArrayList<FilterOption> mOriginalValues = createCloneObject(originalData);
            int count = mOriginalValues.size();
            final ArrayList<FilterOption> resultFilterOption = new ArrayList<>(count);
            // When any group has children, the search matches child titles and keeps their groups;
            // otherwise it matches group titles.
            if (isHavingChildLevel(originalData)) {
                // An empty query syncs ticks back and returns originalData itself, so rows again
                // edit the full list directly.
                if (filterString.equalsIgnoreCase("")) {
                    updateOriginalList();
                    results.values = originalData;
                    results.count = originalData.size();
                    return results;
                } else {
                    for (int i = 0; i < count; i++) {
                        FilterOption aFilterOption;
                        try {
                            aFilterOption = mOriginalValues.get(i).clone();
                        } catch (CloneNotSupportedException e) {
                            aFilterOption = mOriginalValues.get(i);
                        }

                        if (aFilterOption.filterOptions != null && aFilterOption.filterOptions.size() > 0) {
                            for (int k = 0; k < aFilterOption.filterOptions.size(); k++) {
                                FilterOption bFilterOption;
                                try {
                                    bFilterOption = aFilterOption.filterOptions.get(k).clone();
                                } catch (CloneNotSupportedException e) {
                                    bFilterOption = aFilterOption.filterOptions.get(k);
                                }
                                String name = bFilterOption.title;
                                // Options titled "all" never match; for example, the query "al"
                                // finds "Halal" but not "All".
                                if (name.toLowerCase().contains(filterString) && !name.equalsIgnoreCase("all")) {
                                    FilterOption cFilterOption;
                                    try {
                                        cFilterOption = aFilterOption.clone();
                                    } catch (CloneNotSupportedException e) {
                                        cFilterOption = aFilterOption;
                                    }

                                    // Each match clones the group again, so contains and indexOf
                                    // rely on FilterOption.equals to find a group already added. A
                                    // newly added group gets an empty child list, which then
                                    // collects only the matching children.
                                    if (!resultFilterOption.contains(cFilterOption)) {
                                        resultFilterOption.add(cFilterOption);
                                        resultFilterOption.get(resultFilterOption.indexOf(cFilterOption)).filterOptions = new ArrayList<FilterOption>();
                                    }
                                    if (!resultFilterOption.get(resultFilterOption.indexOf(
                                            cFilterOption)).filterOptions.contains(bFilterOption)) {
                                        resultFilterOption.get(resultFilterOption.indexOf(
                                                cFilterOption)).filterOptions.add(bFilterOption);
                                    }
                                }
                            }
                        }
                    }
                    results.values = resultFilterOption;
                    results.count = resultFilterOption.size();
                    return results;
                }
            } else {
                if (filterString.equalsIgnoreCase("")) {
                    updateOriginalList();
                    results.values = originalData;
                    results.count = originalData.size();
                    return results;
                } else {
                    // Flat lists keep each group whose title contains the query, again skipping
                    // "all".
                    for (int i = 0; i < count; i++) {
                        try {
                            aFilterOptionBk = mOriginalValues.get(i).clone();
                        } catch (CloneNotSupportedException e) {
                            aFilterOptionBk = mOriginalValues.get(i);
                        }

                        String name = aFilterOptionBk.title;
                        if (name.toLowerCase().contains(filterString) && !name.equalsIgnoreCase("all")) {
                            resultFilterOption.add(aFilterOptionBk);
                        }
                    }
                    results.values = resultFilterOption;
                    results.count = resultFilterOption.size();
                    return results;
                }
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A null result leaves the shown list unchanged.
            if (results.values != null) {
                filterOptions = (ArrayList<FilterOption>) results.values;
                notifyDataSetChanged();
                // flag is true only for an empty query. Any other query, or a null one, expands
                // every group through FiltersActivity so matching children are visible.
                boolean flag = false;
                if (constraint != null && constraint.toString() != null) {
                    if (constraint.toString().equalsIgnoreCase("")) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                }
                if (context != null) {
                    if (context instanceof FiltersActivity && !flag) {
                        ((FiltersActivity) context).expandAll();
                    }
                }
            }
        }
    }

    /**
     * Copies isApplied from each shown group and child to the entry in originalData that equals
     * it, as found by contains and indexOf; entries not shown or not found keep their flags. With
     * no search active, the shown list is originalData and the copies change nothing.
     */
    public void updateOriginalList() {
        if (filterOptions != null && filterOptions.size() > 0) {
            for (FilterOption aFilterOption : filterOptions) {
                if (originalData.contains(aFilterOption)) {
                    // This local mainPosition hides the field of the same name.
                    int mainPosition = originalData.indexOf(aFilterOption);
                    originalData.get(mainPosition).isApplied = aFilterOption.isApplied;
                    if (aFilterOption.filterOptions != null && aFilterOption.filterOptions.size() > 0 && originalData.get(mainPosition).filterOptions != null && originalData.get(mainPosition).filterOptions.size() > 0) {
                        for (FilterOption bFilterOption : aFilterOption.filterOptions) {
                            if (originalData.get(mainPosition).filterOptions.contains(bFilterOption)) {
                                int childPosition = originalData.get(mainPosition).filterOptions.indexOf(bFilterOption);
                                originalData.get(mainPosition).filterOptions.get(childPosition).isApplied = bFilterOption.isApplied;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clones each group and gives it a new list holding clones of its children, two levels deep. A
     * group with a null child list keeps whatever its clone holds, and if a clone fails the
     * original object is used in its place.
     */
    private ArrayList<FilterOption> createCloneObject(ArrayList<FilterOption> filterOptionList) {
        ArrayList<FilterOption> clonedObjectList = new ArrayList<>();
        FilterOption aFilterOption, aFilterOptionBk;
        for (FilterOption filterOption :filterOptionList) {
            try {
                aFilterOptionBk = filterOption.clone();
            } catch (CloneNotSupportedException e) {
                aFilterOptionBk = filterOption;
                Logger.DEBUG("Jordan", "Exception");
            }
            aFilterOption = aFilterOptionBk;
            if (filterOption.filterOptions != null) {
                aFilterOption.filterOptions = new ArrayList<>();
                for (FilterOption filterOptionLevel2 : filterOption.filterOptions) {
                    try {
                        aFilterOptionBk = filterOptionLevel2.clone();
                    } catch (CloneNotSupportedException e) {
                        aFilterOptionBk = filterOptionLevel2;
                        Logger.DEBUG("Jordan", "Exception");
                    }
                    aFilterOption.filterOptions.add(aFilterOptionBk);
                }
            }
            clonedObjectList.add(aFilterOption);
        }
        return clonedObjectList;
    }

    /**
     * Decides which search path performFiltering takes: true as soon as any group has a non-empty
     * child list.
     */
    private boolean isHavingChildLevel(ArrayList<FilterOption> filterOptionList) {
        if (filterOptionList != null && filterOptionList.size() > 0) {
            for (FilterOption filterOption : filterOptionList) {
                if (filterOption.filterOptions != null && filterOption.filterOptions.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

}
