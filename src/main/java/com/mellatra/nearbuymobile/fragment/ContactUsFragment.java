package com.mellatra.nearbuymobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mellatra.nearbuymobile.adapter.ContactSectionsExpandableListAdapter;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.databinding.LayoutContactSectionsBinding;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.ContactUsTabs;

/**
 * One tab of the contact-us screen: the tab's sections as an expandable list of queries, each
 * opening to its answer.
 */
public class ContactUsFragment extends Fragment {

    private static final String KEY_TAB = "contact_us_tab";
    private static final String KEY_SELECTED_TAB = "current_selected_tab";

    private ContactSectionsExpandableListAdapter adapter;

    /**
     * The tab and the selected tab name go in the arguments, so a fragment the system recreates
     * still has them.
     */
    public static ContactUsFragment getInstanceOf(ContactUsTabs contactUsTab, String currentSelectedTab) {
        ContactUsFragment fragment = new ContactUsFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_TAB, contactUsTab);
        args.putString(KEY_SELECTED_TAB, currentSelectedTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutContactSectionsBinding binding = LayoutContactSectionsBinding.inflate(inflater, container, false);
        ContactUsTabs tab = getArguments() == null ? null : getArguments().getParcelable(KEY_TAB);
        // A tab without sections shows an empty list.
        if (tab == null || tab.sections == null) {
            return binding.getRoot();
        }
        // Like the pager's title, a tab without a title goes by the selected tab's name.
        final String tabName = tab.title != null ? tab.title : getArguments().getString(KEY_SELECTED_TAB);
        adapter = new ContactSectionsExpandableListAdapter(getActivity(), tab.sections);
        binding.elvContactSections.setAdapter(adapter);
        binding.elvContactSections.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                AppTracker.getTracker(getActivity()).trackEvent(AppConstant.SideMenuKeys.HELP, tabName,
                        (String) adapter.getGroup(groupPosition), null, null, false);
            }
        });
        return binding.getRoot();
    }
}
