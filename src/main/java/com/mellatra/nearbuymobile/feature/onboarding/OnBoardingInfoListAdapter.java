/*
 * Binds a list of StaticStringModel.InfoListItem rows into a RecyclerView, with one data-bound row
 * per item. While binding, each row's divider line gets a 20dp margin on the side chosen by the
 * item's imageAlignment. The static loadImage resolves a drawable by name in the app's own package
 * and loads it through AppUtil's Glide helper.
 */
package com.mellatra.nearbuymobile.feature.onboarding;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemOnboardingInfolistBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class OnBoardingInfoListAdapter extends RecyclerView.Adapter<OnBoardingInfoListAdapter.ViewHolder> {

    private LayoutInflater inflator;
    private ArrayList<StaticStringModel.InfoListItem> infoItems;
    private Activity activity;

    public OnBoardingInfoListAdapter(Activity activity, ArrayList<StaticStringModel.InfoListItem> infoItems) {
        this.activity = activity;
        this.inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.infoItems = infoItems;
    }

    public static void loadImage(ImageView imageView, String imageName) {
        if(!TextUtils.isEmpty(imageName)){
            String imagePath = Uri.parse("android.resource://" + imageView.getContext().getPackageName() + "/drawable/" + imageName).toString();
            AppUtil.getInstance().loadImageGlide(imageView.getContext(), imagePath, imageView, 0);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOnboardingInfolistBinding itemOnboardingInfolistBinding = DataBindingUtil.inflate(inflator, R.layout.item_onboarding_infolist, parent, false);
        return new ViewHolder(itemOnboardingInfolistBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindTo(infoItems.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder never indexes into it.
        return infoItems != null && infoItems.size() != 0 ? infoItems.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemOnboardingInfolistBinding binding;

        public ViewHolder(ItemOnboardingInfolistBinding itemOnboardingInfolistBinding) {
            super(itemOnboardingInfolistBinding.getRoot());
            this.binding = itemOnboardingInfolistBinding;
        }

        public void bindTo(StaticStringModel.InfoListItem infoListItem) {
            binding.setInfoListItem(infoListItem);
            // The existing layout params object is edited in place and set back on the view, which
            // makes the divider lay out again with the new margin.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.vDividerLine.getLayoutParams();
            // Matching ignores case, so "Right" gives a 20dp left margin and "LEFT" gives a 20dp
            // right margin. Any other value leaves the margins as the params already hold them.
            if (infoListItem.imageAlignment.equalsIgnoreCase("right")) {
                lp.setMargins(AppUtil.dpToPx(20, activity.getResources()), 0, 0, 0);
            } else
                if(infoListItem.imageAlignment.equalsIgnoreCase("left")){
                    lp.setMargins(0, 0, AppUtil.dpToPx(20, activity.getResources()), 0);
                }
            binding.vDividerLine.setLayoutParams(lp);
        }
    }
}
