/*
 * Builds the collapsed category strip for the merchant list, a single grid row of up to five
 * category tiles. getView must be called first, because it creates the inflater and the expanded
 * dialog that getGridView and showMoreCategories rely on. Selection is tracked in
 * selectedCategoryId. Tapping a new category clears the inner-layout background of every tile and
 * reports the category through CategoryClick. Tapping the selected category again clears the
 * selection and reports a re-click. A tile built with showMoreCategoryView set instead opens
 * MerchantListCategoriesExpandedView with the full list.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemCategoryCollapsedViewMerchantBinding;
import com.mellatra.nearbuymobile.databinding.LayoutCategoriesMerchantlistBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.Category;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.util.ArrayList;

public class MerchantListCategoriesView {
    private ArrayList<Category> categories;
    /**
     * Id of the currently selected category, or null when none is selected; it is compared
     * case-insensitively with category ids.
     */
    private String selectedCategoryId = null;
    private MerchantListCategoriesExpandedView moreDialog;
    private CategoryClick categoryClick;
    /**
     * Holds the categoryItem view of every category tile built so far, and it keeps growing across
     * getView calls. On each new selection the code walks this list to clear each tile's inner
     * background.
     */
    private ArrayList<View> animatedItems;
    private LayoutInflater inflater;
    /**
     * When true, category tiles are created GONE instead of VISIBLE.
     */
    private boolean showReverseAnimation;
    /**
     * Set only when the more tile is built; until then it stays null and is passed as null in the
     * moreOption argument of onCategoryClick.
     */
    private View moreView;

    MerchantListCategoriesView(ArrayList<Category> categories, CategoryClick categoryClick, boolean showReverseAnimation) {
        this.categories = categories;
        this.categoryClick = categoryClick;
        this.animatedItems = new ArrayList<>();
        this.showReverseAnimation = showReverseAnimation;
    }

    public View getView(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
        this.moreDialog = new MerchantListCategoriesExpandedView(activity, categories, categoryClick);

        // Inflated with no parent, so the caller must attach the returned root itself.
        LayoutCategoriesMerchantlistBinding layoutCategoriesMerchantlistBinding = (LayoutCategoriesMerchantlistBinding) DataBindingUtil.inflate(inflater, R.layout.layout_categories_merchantlist, null, false);
        layoutCategoriesMerchantlistBinding.storeFrontCatMenu.removeAllViews();
        // At most five categories are shown; fewer than five share the full width
        for (int i = 0; i < categories.size() && i != 5; i++) {
            View grid = getGridView(activity, i, layoutCategoriesMerchantlistBinding.storeFrontCatMenu, false);
            GridLayout.LayoutParams param = (GridLayout.LayoutParams) grid.getLayoutParams();
            // Example: 3 categories gives 3 / 5 = 0, so each tile gets 1080 / 3 = 360 px on a 1080
            // px screen. With 7 categories, 7 / 5 = 1, so each of the first five tiles gets 1080 /
            // 5 = 216 px. An empty list never enters the loop, so the modulo never reaches a
            // division by zero.
            if ((categories.size() / 5) == 0) {
                param.width = DeviceInfo.get(activity).getWidth() / (categories.size() % 5);
            } else {
                param.width = DeviceInfo.get(activity).getWidth() / 5;
            }
            param.setGravity(Gravity.CENTER);
            layoutCategoriesMerchantlistBinding.storeFrontCatMenu.addView(grid);
        }

        return layoutCategoriesMerchantlistBinding.getRoot();
    }

    /**
     * Inflates one tile into viewGroup without attaching it. With showMoreCategoryView set it
     * becomes the more tile; otherwise it shows category i.
     */
    private View getGridView(final Activity activity, final int i, ViewGroup viewGroup, boolean showMoreCategoryView) {

        ItemCategoryCollapsedViewMerchantBinding itemCategoryCollapsedViewMerchantBinding = DataBindingUtil.inflate(inflater, R.layout.item_category_collapsed_view_merchant, viewGroup, false);

        if (showMoreCategoryView) {
            itemCategoryCollapsedViewMerchantBinding.tvCat.setText(StaticStringPrefHelper.getInstance().getStoreFrontScreen().more);
            itemCategoryCollapsedViewMerchantBinding.ivCat.setImageResource(R.drawable.more_category);
            this.moreView = itemCategoryCollapsedViewMerchantBinding.categoryItem;
            itemCategoryCollapsedViewMerchantBinding.tvCatCount.setVisibility(View.GONE);
            itemCategoryCollapsedViewMerchantBinding.getRoot().setBackground(null);
            itemCategoryCollapsedViewMerchantBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreCategories();
                }
            });
        } else {
            // With a null or empty list the tile gets no icon, text or click handler, but its
            // visibility is still set below.
            if (categories != null && categories.size() > 0) {
                if (categories.get(i).iconUrl == null) {
                    AppUtil.getInstance().loadImageGlide(activity, "android.resource://" + activity.getPackageName() + "/drawable/" + categories.get(i).iconName, itemCategoryCollapsedViewMerchantBinding.ivCat, R.drawable.grey_background);
                } else {
                    AppUtil.getInstance().loadImageGlide(activity, categories.get(i).iconUrl, itemCategoryCollapsedViewMerchantBinding.ivCat, R.drawable.grey_background);
                }
                // Only category tiles join animatedItems; the more tile is never cleared by the
                // selection loop.
                this.animatedItems.add(itemCategoryCollapsedViewMerchantBinding.categoryItem);
                itemCategoryCollapsedViewMerchantBinding.tvCat.setText(categories.get(i).displayName);
                itemCategoryCollapsedViewMerchantBinding.tvCatCount.setVisibility(View.VISIBLE);
                // The count text is set only when the count is positive; a zero count leaves the
                // view visible with whatever text the layout gives it.
                if (categories.get(i).count > 0) {
                    itemCategoryCollapsedViewMerchantBinding.tvCatCount.setText("" + categories.get(i).count);
                }

                itemCategoryCollapsedViewMerchantBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (categoryClick != null) {
                            // Clicking the already selected category deselects it
                            if (AppUtil.isNotNullOrEmpty(selectedCategoryId) && selectedCategoryId.equalsIgnoreCase(categories.get(i).id)) {
                                selectedCategoryId = null;

                                categoryClick.onCategoryReClick(v);
                            } else {
                                // Stores the new id before clearing backgrounds and reporting. The
                                // listener receives null in place of animatedItems, and receives
                                // the tapped tile's inner layout as the view.
                                selectedCategoryId = categories.get(i).id;
                                for (View view : animatedItems) {
                                    view.findViewById(R.id.category_inner_layout).setBackground(null);
                                }

                                categoryClick.onCategoryClick(categories.get(i), null, moreView, itemCategoryCollapsedViewMerchantBinding.categoryInnerLayout);
                            }

                        }
                    }
                });
            }


            // Applies only to category tiles; the more tile keeps the layout's own visibility.
            if (showReverseAnimation) {
                itemCategoryCollapsedViewMerchantBinding.categoryItem.setVisibility(View.GONE);
            } else {
                itemCategoryCollapsedViewMerchantBinding.categoryItem.setVisibility(View.VISIBLE);
            }
        }


        return itemCategoryCollapsedViewMerchantBinding.getRoot();
    }

    /**
     * Depends on moreDialog, which getView creates; calling this before getView throws a
     * NullPointerException.
     */
    private void showMoreCategories() {
        moreDialog.showDialog();
    }

    /**
     * Shared with MerchantListCategoriesExpandedView. onCategoryClick receives the category, an
     * animated-items list (null from both callers here), the more view and the clicked view.
     * onCategoryReClick receives the root of the tile tapped a second time.
     */
    interface CategoryClick {
        void onCategoryClick(Category category, ArrayList<View> animatedItems, View moreOption, View view);

        void onCategoryReClick(View view);
    }


}
