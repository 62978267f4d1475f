/*
 * Feeds a ListView with rows of HTML-formatted text, one per string in the given list. getView
 * inflates a fresh row binding for each position and wraps it in ViewHolder. bindTo then fills the
 * text and shows or hides a bullet according to the adapter-wide showBullet flag. The last row
 * hides its footer view, so the footer appears only between entries.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemDetailDescriptionBinding;

import java.util.ArrayList;

public class DetailDescriptionAdapter extends BaseAdapter {
    private final ArrayList<String> description;
    private final LayoutInflater inflater;
    private Context context;
    private boolean showBullet;

    public DetailDescriptionAdapter(Context context, ArrayList<String> description, boolean showBullet) {
        this.context = context;
        this.description = description;
        this.showBullet = showBullet;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never calls getItem or getView for it.
        return (description == null) ? 0 : description.size();
    }

    @Override
    public Object getItem(int position) {
        return description.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDetailDescriptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_detail_description, parent , false);
        ViewHolder holder = new ViewHolder(binding);
        holder.bindTo(description.get(position));
        // With three entries, positions 0 and 1 keep the footer visible and position 2 hides it.
        if(position==getCount()-1)
        {
            holder.mBinding.viewFooter.setVisibility(View.GONE);
        }else
        {
            holder.mBinding.viewFooter.setVisibility(View.VISIBLE);
        }
        return holder.getBinding().getRoot();
    }

    /**
     * An inner class, so bindTo can read the adapter's showBullet directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemDetailDescriptionBinding mBinding;

        public ViewHolder(ItemDetailDescriptionBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            mBinding = itemLayoutBinding;
        }
        public ViewDataBinding getBinding() {
            return mBinding;
        }
        /**
         * A null entry leaves the bullet and text as the layout inflated them; otherwise
         * Html.fromHtml turns tags in the string into styled text.
         */
        public void bindTo(String content) {
            if (content != null) {
                if(!showBullet){
                    mBinding.bullet.setVisibility(View.GONE);
                }else{
                    mBinding.bullet.setVisibility(View.VISIBLE);
                }
                mBinding.contentText.setText(Html.fromHtml(content));
            }


        }

    }
}
