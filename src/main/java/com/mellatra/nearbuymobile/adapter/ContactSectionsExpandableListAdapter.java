/*
 * Shows contact-us questions grouped by section in an expandable list: every query key from every
 * section becomes one group, with its answer as the single child, rendered from HTML. The
 * constructor flattens the keys of all sections, in section order, into groups; getChild and
 * getHeaderText walk the sections again, adding up their sizes, to map a flat group position back
 * to its section. The queries field is reused as scratch state by the constructor and getChild,
 * and the view fields hold whichever row was bound last.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.ContactUsSections;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.MyTagHandler;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.URLImageParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ContactSectionsExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    private TextView headerTextView;
    private TextView mainHeaderTextView;
    private RelativeLayout mainHeader;
    private TextView childTextView;
    private ArrayList<ContactUsSections> contactUsSections;
    private LinkedHashMap<String, String> queries;
    /**
     * Group titles in section order, and within each section in its LinkedHashMap insertion order;
     * index i here is the flat position that getChild and getHeaderText map back to a section.
     */
    private ArrayList<String> groups;

    public ContactSectionsExpandableListAdapter(Context context,ArrayList<ContactUsSections> contactUsSections){
        this.contactUsSections = contactUsSections;
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Sections with null queries add no groups; if no section has queries, groups stays null
        // and getGroupCount returns 0. A key that appears in two sections becomes two separate
        // groups.
        for(ContactUsSections c : this.contactUsSections)
        {
            queries = c.queries;
            if(queries != null && groups == null)
            {
                groups = new ArrayList<>(queries.keySet());
            }else if( queries != null){
                groups.addAll(queries.keySet());
            }
        }
    }

    @Override
    public int getGroupCount() {
        return groups == null?0:groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child: the answer text for that query key.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Adds up section sizes to find which section holds this flat position. For example, with
        // sections of 2 and 3 queries, position 3 falls in the second section. Sections with null
        // queries hold no positions and are skipped.
        int length = 0;
        for(ContactUsSections c : contactUsSections){
            if(c.queries == null)
                continue;
            if(groupPosition < c.queries.size() + length){
                queries = c.queries;
                break;
            }else
                length += c.queries.size();

        }
        // The key is looked up in the section found above, so a key repeated in two sections still
        // returns the answer from its own section.
        return queries.get(groups.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Returns a section's title only for the first group of that section, and null for the others.
     * With sections of 2 and 3 queries, position 0 returns the first title and position 1 returns
     * null. Position 2 skips the first section (2 >= 2, so length becomes 2) and then returns the
     * second title.
     */
    public String getHeaderText(int groupPosition) {
        int length = 0;
        for(ContactUsSections c : contactUsSections){
            if(c.queries == null)
                continue;

            if(groupPosition == length){
               return c.title;
            }else if(groupPosition >= c.queries.size()+length)
                length += c.queries.size();
            else
                return null;

        }
        return null;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.adapter_section_header, parent, false);
            headerTextView = convertView.findViewById(R.id.tv_deal_detail_heading);
            // The header TextView is stored as the tag, so recycled rows skip findViewById for it.
            convertView.setTag(headerTextView);

        } else {
            headerTextView = (TextView) convertView.getTag();
        }
        if(groups != null) {
            headerTextView.setText(groups.get(groupPosition));

            if (isExpanded) {
                headerTextView.setSelected(true);
            } else {
                headerTextView.setSelected(false);
            }
        }else {
            headerTextView.setVisibility(View.GONE);
        }

        String text = getHeaderText(groupPosition);

        mainHeaderTextView = convertView.findViewById(R.id.tv_section_title);
        mainHeader = convertView.findViewById(R.id.rl_contact_section_header);
        // The section banner shows only on the first group of each section, because getHeaderText
        // returns null elsewhere. Visibility is set in both branches because rows are recycled.
        if(text == null)
        {
            mainHeader.setVisibility(View.GONE);
        }else {
            mainHeader.setVisibility(View.VISIBLE);
            mainHeaderTextView.setText(text);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.adapter_deal_detail_child, parent, false);
            childTextView = convertView.findViewById(R.id.tv_deal_detail_child);
            convertView.setTag(childTextView);

        } else {
            childTextView = (TextView) convertView.getTag();
        }

        URLImageParser p = new URLImageParser(childTextView, context);
        // The answer is parsed as HTML. URLImageParser supplies inline images for this TextView,
        // and MyTagHandler receives the tags that Html.fromHtml does not handle itself.
        Spanned spanned = Html.fromHtml(getChild(groupPosition,childPosition).toString(),p,new MyTagHandler());
        // LinkMovementMethod makes links in the parsed text respond to taps.
        childTextView.setMovementMethod(LinkMovementMethod.getInstance());
        childTextView.setText(spanned);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
