/*
 * Shows search suggestions as rows holding a search term plus an optional context tag and detail
 * line, and bolds the part of the term that matches the current prefix. Rows come from the
 * constructor's list or from addAll. The Filter from getFilter stores the typed text as prefix and
 * republishes a copy of the same list, so typing changes the highlight, not which rows appear.
 * Every notifyDataSetChanged is posted through the view given to the constructor, and clear,
 * addAll and the filter's copy lock the adapter.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.SearchSuggestion;
import com.mellatra.nearbuymobile.util.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchSuggestArrayAdapter extends BaseAdapter implements Filterable {

    private static final String TAG = "TAGFILTER";
    private MyFilter myFilter;
    private View view;
    private Context context;
    private final LayoutInflater inflator;
    /**
     * Replaced by the constructor's list, so clear and addAll act on the caller's list until
     * publishResults swaps in the filter's copy.
     */
    private ArrayList<SearchSuggestion> mObjects = new ArrayList<>();
    /**
     * Text highlighted in every row, set by setPrefix and by each filter pass and read during
     * getView.
     */
    private String prefix = "";
    private boolean fromHistory;
    public SearchSuggestArrayAdapter(Context context,View v, ArrayList<SearchSuggestion> objects,boolean fromHistory) {
        this.context = context;
        this.view = v;
        if (context != null)
            inflator = LayoutInflater.from(context);
        else
            inflator = null;

        mObjects = objects;
        this.fromHistory = fromHistory;

    }

    public boolean isFromHistory() {
        return fromHistory;
    }

    public void setFromHistory(boolean fromHistory) {
        this.fromHistory = fromHistory;
    }

    /**
     * Shares the adapter's lock with addAll and the filter's copy, so a copy never runs in the
     * middle of a clear; it sends no change notification.
     */
    public synchronized void clear() {
        if (mObjects != null)
            mObjects.clear();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }


    public int getCount() {
        return mObjects.size();
    }

    @Override
    public SearchSuggestion getItem(int index) {
        return mObjects.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, @Nullable View convertView,@NonNull ViewGroup parent) {
        // A null list or a position past the end yields a blank View instead of an exception.
        if (mObjects == null || position >= mObjects.size()) return new View(context);

        if (convertView == null) {
            convertView = inflator.inflate(R.layout.adapter_subscription_cities, parent, false);
        }
        TextView city = convertView.findViewById(R.id.tv_subscription_city);
        TextView contextTag = convertView.findViewById(R.id.tv_context_tag);
        TextView distanceTag = convertView.findViewById(R.id.tv_distance_suggestion);
        // Each optional field hides its view with GONE when absent, and every branch sets
        // visibility because a recycled row keeps the previous row's state.
        if(mObjects.get(position) != null && mObjects.get(position).contextTag != null){
            contextTag.setVisibility(View.VISIBLE);
            contextTag.setText(TextUtils.toDisplayCase(mObjects.get(position).contextTag));
        }else {
            contextTag.setVisibility(View.GONE);
        }

        if(mObjects.get(position) != null && mObjects.get(position).contextDetail != null){
            distanceTag.setVisibility(View.VISIBLE);
            distanceTag.setText(mObjects.get(position).contextDetail);
        }else{
            distanceTag.setVisibility(View.GONE);
        }

        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so
        // contextDetailColor must be a color string such as #RRGGBB; with no value, the recycled
        // view's color is reset to smoke.
        if(mObjects.get(position) != null && mObjects.get(position).contextDetailColor != null){
            distanceTag.setTextColor(Color.parseColor(mObjects.get(position).contextDetailColor));
        }else {
            distanceTag.setTextColor(context.getResources().getColor(R.color.smoke));
        }

        if (mObjects.get(position) != null)
            city.setText(makeSectionOfTextBold(mObjects.get(position).searchTerm, prefix), TextView.BufferType.SPANNABLE);

        city.setPadding(0, 0, 0, 0);
        city.setEllipsize(android.text.TextUtils.TruncateAt.END);
        city.setMaxLines(2);
        return convertView;
    }


    @Override
    public Filter getFilter() {
        if (myFilter == null) {
            myFilter = new MyFilter();
        }
        return myFilter;
    }


    class MyFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Runs on the Filter's worker thread. The constraint becomes the prefix before results
            // are published, and the whole list is copied under the adapter's lock, so no item is
            // dropped.
            setPrefix(prefix.toString());
            FilterResults results = new FilterResults();
            ArrayList<SearchSuggestion> values;
            synchronized (SearchSuggestArrayAdapter.this) {
                values = new ArrayList<SearchSuggestion>(mObjects);
            }
            results.values = values;
            results.count = values.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Runs on the UI thread; from here on the adapter holds the copy, not the caller's
            // list, and an empty result invalidates the view instead of refreshing it.
            mObjects = (ArrayList<SearchSuggestion>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }


    public synchronized void addAll(ArrayList<SearchSuggestion> l) {
        clear();
        mObjects.addAll(l);
        this.notifyDataSetChanged();
    }

    public void notifyDataSetChanged(){
        // Posting lets addAll run off the main thread, because the base notification runs later on
        // the view's UI thread.
        view.post(new Runnable() {
            @Override
            public void run() {
                SearchSuggestArrayAdapter.super.notifyDataSetChanged();
            }
        });

    }

    /**
     * Example: text "Bangalore" with textToBold "GAL" matches case-insensitively from 3 to 6, so
     * "gal" turns bold in black_n while "Ban" and "ore" get the disable color. LITERAL makes
     * characters such as '.' in the prefix match themselves, and only the first match is styled.
     */
    public SpannableString makeSectionOfTextBold(String text, String textToBold) {

        if (text == null || text.length() <= 0)
            return new SpannableString("");

        final SpannableString spannableString = new SpannableString(text);

        // A null, empty or whitespace-only prefix adds no spans, and so does a prefix that is not
        // found, which leaves the text in the view's own color.
        if (textToBold != null && textToBold.length() > 0 && !textToBold.trim().equals("")) {

            //for counting start/end indexes
            String testText = text;
            Pattern pattern = Pattern.compile(textToBold, Pattern.CASE_INSENSITIVE | Pattern.LITERAL | Pattern.DOTALL);
            Matcher matcher = pattern.matcher(testText);

            if (matcher.find()) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_n)),matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.disable)),0, matcher.start(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.disable)),matcher.end(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

}
