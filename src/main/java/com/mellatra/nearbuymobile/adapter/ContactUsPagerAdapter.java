/*
 * Pager of contact-us tabs that builds one ContactUsFragment per tab up front, each created with
 * the tab selected at construction. getItemPosition returns POSITION_NONE, so the pager drops and
 * recreates its pages on every notifyDataSetChanged, which is how clear() empties it.
 */
package com.mellatra.nearbuymobile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mellatra.nearbuymobile.fragment.ContactUsFragment;
import com.mellatra.nearbuymobile.model.ContactUsTabs;

import java.util.ArrayList;

public class ContactUsPagerAdapter extends FragmentPagerAdapter {

    private String currentSelectedTab;
    private ArrayList<ContactUsFragment> fragments;
    private ArrayList<ContactUsTabs> contactUsTabs;


    public ContactUsPagerAdapter(FragmentManager fragmentManager, ArrayList<ContactUsTabs> contactUsTabs, String currentSelectedTab) {
        super(fragmentManager);

        this.contactUsTabs = contactUsTabs;
        fragments = new ArrayList<ContactUsFragment>();
        // With null tabs the fragment list stays empty and currentSelectedTab is never set, so the
        // pager has no pages.
        if (contactUsTabs == null) {
            return;
        }

        this.currentSelectedTab = currentSelectedTab;

        for(ContactUsTabs c : contactUsTabs) {
            fragments.add(ContactUsFragment.getInstanceOf(c,this.currentSelectedTab));

        }

    }

    public void clear(){
        fragments.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to currentSelectedTab when the tab at this position has no title.
        if (contactUsTabs != null && contactUsTabs.get(position).title != null)
            return contactUsTabs.get(position).title;
        return currentSelectedTab;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Changes only what getPageTitle returns; fragments already built keep the tab they were
     * created with.
     */
    public void setCurrentSelectedTab(String tab){
        currentSelectedTab = tab;
    }

}
