/*
 * Shows all categories in a full-screen dialog with a transparent background, laid out as a
 * two-column grid; the dialog can be cancelled by back or by a tap outside. showDialog builds one
 * tile per category through getView, sizes each tile to half the screen width minus a margin,
 * alternates its gravity between left and right, and then shows the dialog. Tapping a tile first
 * dismisses the dialog and then hands that category to the CategoryClick listener shared with
 * MerchantListCategoriesView. The cross icon only dismisses the dialog.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemCategoryExpandedViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutCategoriesExpandedViewBinding;
import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class MerchantListCategoriesExpandedView {
    /**
     * Created once in the constructor from the given context and reused for every tile that
     * getView inflates.
     */
    private LayoutInflater inflater;
    /**
     * May be null; getView checks it before reporting a tap, so tiles then only close the dialog.
     */
    private MerchantListCategoriesView.CategoryClick categoryClick;
    private final ArrayList<Category> categories;
    private final Context context;

    public MerchantListCategoriesExpandedView(Context activity, ArrayList<Category> categories, MerchantListCategoriesView.CategoryClick categoryClick) {
        this.context = activity;
        this.categories = categories;
        this.categoryClick = categoryClick;
        this.inflater = LayoutInflater.from(activity);
    }

    public void showDialog() {
        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_categories_expanded_view);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setCancelable(true);

        // Binds the views that setContentView already inflated instead of inflating the layout
        // again, so the layout must contain a view with the ll_cat_expanded id.
        LayoutCategoriesExpandedViewBinding categoriesExpandedViewBinding = DataBindingUtil.bind(mDialog.findViewById(R.id.ll_cat_expanded));

        // Clears the grid before tiles are added, so it holds exactly one tile per category.
        categoriesExpandedViewBinding.glCategoriesExpanded.removeAllViews();

        for (int i = 0; i < categories.size(); i++) {
            View catView = getView(i, categoriesExpandedViewBinding.glCategoriesExpanded, mDialog);
            // The tile was inflated against the grid with attachToRoot false, so it already
            // carries GridLayout.LayoutParams and this cast holds.
            GridLayout.LayoutParams param = (GridLayout.LayoutParams) catView.getLayoutParams();
            // Example: on a 1080 px wide screen where dp_20 resolves to 60 px, each tile is 1080 /
            // 2 - 60 = 480 px wide, so two tiles fit in a row with a margin.
            param.width = DeviceInfo.get(context).getWidth() / 2 - (int) context.getResources().getDimension(R.dimen.dp_20);
            // Index 0 leans left, index 1 leans right, index 2 leans left, and so on, so
            // consecutive tiles pair up as the two halves of a row.
            param.setGravity(i % 2 == 0 ? Gravity.LEFT : Gravity.RIGHT);
            categoriesExpandedViewBinding.glCategoriesExpanded.addView(catView);
        }

        categoriesExpandedViewBinding.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

            }
        });

        mDialog.show();
    }

    /**
     * Inflates one tile for the category at position and binds the category to it. It wires the
     * tap to close the dialog and report the category, then loads the icon, and returns the tile
     * without attaching it to parent.
     */
    public View getView(final int position, final ViewGroup parent, final Dialog dialog) {

        final ItemCategoryExpandedViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_category_expanded_view, parent, false);
        binding.setCategory(categories.get(position));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so whatever the listener opens
                // is not covered by this dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (categoryClick != null) {
                    // Unlike the collapsed strip, this passes null for both animatedItems and
                    // moreOption, and passes the tile root as the clicked view.
                    categoryClick.onCategoryClick(categories.get(position), null, null, binding.getRoot());
                }
            }
        });

        if (categories.get(position).iconUrl == null) {
            AppUtil.getInstance().loadImageGlide(context, "android.resource://" + context.getPackageName() + "/drawable/" + categories.get(position).iconName, binding.ivCatImage, R.drawable.grey_background);
        } else {
            AppUtil.getInstance().loadImageGlide(context, categories.get(position).iconUrl, binding.ivCatImage, R.drawable.grey_background);

        }


        return binding.getRoot();
    }


}
