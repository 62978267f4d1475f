/*
 * Shows the given categories in a full-screen dialog as a grid where each cell opens that
 * category's collection deep link and closes the dialog. showDialog sets up the dialog window,
 * binds the layout that setContentView inflated, and fills the grid by calling getView once per
 * category index. After layout it compares the scroll view with its content and may clear two
 * layout weights. getView builds one cell and attaches a click listener that reads the category by
 * the same index.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemCategoryExpandedViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutCategoriesExpandedViewBinding;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class StoreFrontCategoryExpandedView {

    private final Context context;
    /**
     * Stored as passed in and read by position both while cells are built and later inside each
     * cell's click listener.
     */
    private final ArrayList<Category> categories;
    private LayoutInflater inflater;

    public StoreFrontCategoryExpandedView(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }

    public void showDialog() {

        final Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layout_categories_expanded_view);
        // The window is stretched to full screen and given a transparent background, so only the
        // layout's own views are visible.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mDialog.setCancelable(true);

        // Binds to the view that setContentView already inflated, so this must come after that
        // call or findViewById has nothing to find.
        final LayoutCategoriesExpandedViewBinding binding = DataBindingUtil.bind(mDialog.findViewById(R.id.ll_cat_expanded));

        // Clearing first means the grid holds exactly one cell per category, with no leftovers
        // from the inflated layout.
        binding.glCategoriesExpanded.removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            View view = getView(mDialog, i, binding.glCategoriesExpanded);
            // The cast works because getView inflates with the grid as parent and attachToRoot
            // false, so the root gets GridLayout parameters.
            GridLayout.LayoutParams param = (GridLayout.LayoutParams) view.getLayoutParams();
            // Each cell is half the device width minus the dp_20 dimension. For example, a width
            // of 1080 px and a dimension of 60 px gives 540 - 60 = 480 px.
            param.width = DeviceInfo.get(context).getWidth() / 2 - (int) context.getResources()
                    .getDimension(R.dimen.dp_20);
            // Even indexes lean left and odd ones lean right, so indexes 0 and 1 form a left and
            // right pair, then 2 starts on the left again.
            param.setGravity(i % 2 == 0 ? Gravity.LEFT : Gravity.RIGHT);
            binding.glCategoriesExpanded.addView(view);
        }

        // Posted so it runs after layout, when the measured heights are real. For example, a
        // scroll view of 800 px with content of 1000 px gives -200, and the weights of the scroll
        // view and the close icon are then set to zero.
        binding.layoutScrollView.post(new Runnable() {
            @Override
            public void run() {
                int scrollHeight = binding.layoutScrollView.getMeasuredHeight() - ((LinearLayout) binding.layoutScrollView.getChildAt(0)).getHeight();
                if (scrollHeight < 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutScrollView.getLayoutParams();
                    params.weight = 0;
                    binding.layoutScrollView.setLayoutParams(params);

                    params = (LinearLayout.LayoutParams) binding.ivCross.getLayoutParams();
                    params.weight = 0;
                    binding.ivCross.setLayoutParams(params);
                }
            }
        });

        binding.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    /**
     * Inflates one item without attaching it, binds the category at position, and loads its icon.
     * A click records "category icon" as the navigation source, opens the collection deep link
     * built from the category's deepLink and displayName, then dismisses the dialog passed in.
     */
    public View getView(final Dialog mDialog, final int position, ViewGroup parent) {

        ItemCategoryExpandedViewBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_category_expanded_view, parent,
                false);

        mBinding.setCategory(categories.get(position));
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTracker.getTracker(context).setNavigation("category icon");
                AppUtil.openDeepLink(context, AppUtil.getCollectionDeepLink(categories.get(position).deepLink, categories.get(position).displayName, "category icon", null, "Category icon"), null, null, categories.get(position).gaPayload);
                mDialog.dismiss();
            }
        });
        // With no iconUrl the icon is loaded from a bundled drawable named by iconName through an
        // android.resource URI. Both branches use grey_background as the placeholder.
        if (categories.get(position).iconUrl == null) {
            AppUtil.getInstance().loadImageGlide(context, "android.resource://" + context.getPackageName() + "/drawable/" + categories.get(position).iconName, mBinding.ivCatImage, R.drawable.grey_background);
        } else {
            AppUtil.getInstance().loadImageGlide(context, categories.get(position).iconUrl, mBinding.ivCatImage, R.drawable.grey_background);
        }

        return mBinding.getRoot();
    }
}
