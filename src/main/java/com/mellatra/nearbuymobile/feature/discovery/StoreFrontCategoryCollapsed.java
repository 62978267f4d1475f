/*
 * Builds one row of the store-front category grid. getView inflates a GridLayout, sizes it to the
 * row, and adds one cell per displayed category through getGridView. On the row numbered
 * displayRows, the last cell can become a more/less toggle. Category clicks track an analytics
 * event and open a collection deep link, while toggle clicks ask StoreFrontActivity to expand or
 * collapse the grid. handleMoreOptions later switches that last cell between toggle and category.
 * It relies on binding and activity, which only getView sets, so it returns early before getView
 * has run.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemCategoryCollapsedViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutCategoriesCollapsedViewBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.storefront.CategoryInfo;
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class StoreFrontCategoryCollapsed {
  private LayoutInflater inflater;
  /**
   * Categories shown in this row only. The full list is in categories and decides whether more
   * remain beyond the shown rows.
   */
  private ArrayList<Category> displayCategories;
  private ArrayList<Category> categories;
  private CategoryInfo categoryInfo;
  private Activity activity;
  private StoreFrontCategoryExpandedView moreDialog;
  private LayoutCategoriesCollapsedViewBinding binding;
  private String gaScreenName;
  private int currentRow;
  /**
   * Chooses the toggle's less/more label and icon, and a toggle click requests the opposite state.
   */
  private final boolean isExpanded;

  public StoreFrontCategoryCollapsed(ArrayList<Category> categories, ArrayList<Category> displayCategories, CategoryInfo categoryInfo,
      int currentRow, String gaScreenName, boolean isExpanded) {
    this.categories = categories;
    this.displayCategories = displayCategories;
    this.categoryInfo = categoryInfo;
    this.currentRow = currentRow;
    this.gaScreenName = gaScreenName;
    this.isExpanded = isExpanded;
  }


  public View getView(Activity activity) {
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
    moreDialog = new StoreFrontCategoryExpandedView(activity, categories);
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_categories_collapsed_view, null, false);
    binding.storeFrontCatMenu.removeAllViews();
    if (categoryInfo != null) {
      // The row uses the configured columns, shrunk to the number of display categories. For
      // example, 4 columns with 3 categories gives 3 columns, each a third of the screen width.
      int column = categoryInfo.columns;
      boolean showMoreIcon = false;
      if (displayCategories.size()< categoryInfo.columns) {
        column = displayCategories.size();
      }
      binding.storeFrontCatMenu.setColumnCount(column);
      // The toggle is considered only on the row equal to displayRows. It shows when the full list
      // is longer than currentRow × column (for example 10 > 2 × 4), or when the grid is expanded
      // and this is not the last row.
      if (currentRow == categoryInfo.displayRows) {
        if ((categories.size() > (currentRow * column)) || (isExpanded && currentRow != categoryInfo.rows)) {
          showMoreIcon = true;
        }

      }


      // Entries beyond column are ignored, and the cell at index column − 1 is the one that may
      // turn into the toggle.
      for (int i = 0; i < displayCategories.size(); i++) {
        if (i == column) {
          break;
        }
        final View gridView;
        if (i == (column - 1)) {
          gridView = getGridView(activity, i, binding.storeFrontCatMenu, showMoreIcon);

        } else {
          gridView = getGridView(activity, i, binding.storeFrontCatMenu, false);
        }
        GridLayout.LayoutParams params = (GridLayout.LayoutParams) gridView.getLayoutParams();
        // Each cell gets an equal share of the device width and is centred in its grid slot.
        params.width = DeviceInfo.get(activity).getWidth() / column;
        params.setGravity(Gravity.CENTER);
        binding.storeFrontCatMenu.addView(gridView);
      }
    }
    return binding.getRoot();
  }

  private View getGridView(Activity activity, int position, ViewGroup viewGroup, boolean showMoreIcon) {
    ItemCategoryCollapsedViewBinding categoryCollapsedViewBinding = DataBindingUtil
        .inflate(inflater, R.layout.item_category_collapsed_view, viewGroup, false);
    /*check for isNew true*/
    if (displayCategories.get(position).isNew) {
      categoryCollapsedViewBinding.badgeIcon.setVisibility(View.VISIBLE);
      categoryCollapsedViewBinding.ivBadgeDot.setVisibility(View.VISIBLE);
    } else {
      categoryCollapsedViewBinding.badgeIcon.setVisibility(View.GONE);
      categoryCollapsedViewBinding.ivBadgeDot.setVisibility(View.GONE);
    }
    // A toggle cell hides the category option entirely, so it shows no icon or name for the
    // category at that position.
    if (showMoreIcon) {
      categoryCollapsedViewBinding.llOption.setVisibility(View.GONE);
      categoryCollapsedViewBinding.llMore.setVisibility(View.VISIBLE);
      if (categoryInfo.showLabel) {
        categoryCollapsedViewBinding.tvMore.setVisibility(View.VISIBLE);
        if (isExpanded) {
          categoryCollapsedViewBinding.tvMore.setText(StaticStringPrefHelper.getInstance().getStoreFrontScreen().less);
          categoryCollapsedViewBinding.ivMore.setImageResource(R.drawable.sf_cat_less);

        } else {
          categoryCollapsedViewBinding.tvMore.setText(StaticStringPrefHelper.getInstance().getStoreFrontScreen().more);
          categoryCollapsedViewBinding.ivMore.setImageResource(R.drawable.sf_cat_more);
        }
      } else {
        categoryCollapsedViewBinding.tvMore.setVisibility(View.GONE);
      }
      // Requests the opposite of the current state, so a collapsed row expands and an expanded row
      // collapses.
      categoryCollapsedViewBinding.getRoot().setOnClickListener(view -> {
        showMoreCategories(!isExpanded);
      });
    } else {
      categoryCollapsedViewBinding.llOption.setVisibility(View.VISIBLE);
      categoryCollapsedViewBinding.llMore.setVisibility(View.GONE);
      if (displayCategories != null && displayCategories.size() > 0) {
        activity.runOnUiThread(() -> {

          if (!AppUtil.isNotNullOrEmpty(displayCategories.get(position).iconUrl)) {
            String packageName = activity.getPackageName();
            AppUtil.getInstance().loadImageGlide(activity,
                "android.resource://" + packageName + "/drawable/" + displayCategories.get(position).iconName,
                categoryCollapsedViewBinding.ivCat, 0);
          } else {
            AppUtil.getInstance().loadImageGlide(activity, displayCategories.get(position).iconUrl, categoryCollapsedViewBinding.ivCat,
                R.drawable.grey_background);
          }


        });

        if (categoryInfo.showLabel) {
          categoryCollapsedViewBinding.tvCat.setText(displayCategories.get(position).displayName);
        } else {
          categoryCollapsedViewBinding.tvCat.setVisibility(View.GONE);
        }

        categoryCollapsedViewBinding.getRoot().setOnClickListener(view -> {
          // The click only acts when at least one of deepLink, displayName or iconName is
          // non-empty; it then tracks the payload and opens the collection deep link built from
          // them.
          if (AppUtil.isNotNullOrEmpty(displayCategories.get(position).deepLink)
              || AppUtil.isNotNullOrEmpty(displayCategories.get(position).displayName)
              || AppUtil.isNotNullOrEmpty(displayCategories.get(position).iconName)) {
            trackEvent(displayCategories.get(position).gaPayload);
            AppUtil.openDeepLink(activity, AppUtil
                .getCollectionDeepLink(displayCategories.get(position).deepLink, displayCategories.get(position).displayName, "category icon",
                    null, "Category icon"), null, null, displayCategories.get(position).gaPayload);
          }
        });
      }
    }
    return categoryCollapsedViewBinding.getRoot();
  }


  public void handleLineVisibility(boolean isVisible) {
  }

  public void handleMoreOptions(boolean showMore) {
    // Does nothing until getView has built binding, or when there is no category configuration.
    if (binding == null || categoryInfo == null) {
      return;
    }

    // Only a full row has a cell at index columns − 1 to rewrite, so a shorter row is left alone.
    if (binding.storeFrontCatMenu.getChildCount() >= categoryInfo.columns) {

      View mChildView = binding.storeFrontCatMenu.getChildAt(categoryInfo.columns - 1);
      if (mChildView != null) {
        if (showMore) {
          // Returns early when the cell is already a toggle, so the collapse call and listener
          // reset are not repeated.
          if (mChildView.findViewById(R.id.ll_more).getVisibility() == View.VISIBLE) {
            return;
          }
          mChildView.findViewById(R.id.ll_option).setVisibility(View.GONE);
          mChildView.findViewById(R.id.ll_more).setVisibility(View.VISIBLE);
          NB_TextView textView = mChildView.findViewById(R.id.tv_more);
          textView.setText(StaticStringPrefHelper.getInstance().getStoreFrontScreen().more);
          ImageView imageView = mChildView.findViewById(R.id.iv_more);
          imageView.setImageResource(R.drawable.sf_cat_more);
          // Tells the store-front screen to collapse, since the cell now offers "more" again.
          if (activity instanceof StoreFrontActivity) {
              ((StoreFrontActivity) activity).collapseViewSilently();
          }
          mChildView.setOnClickListener(view -> {
           showMoreCategories(true);
          });
        } else {
          // Restores the cell as the category at index columns − 1 and reopens its deep link on
          // click.
          mChildView.findViewById(R.id.ll_option).setVisibility(View.VISIBLE);
          mChildView.findViewById(R.id.ll_more).setVisibility(View.GONE);
          mChildView.setOnClickListener(view -> {
            trackEvent(displayCategories.get(categoryInfo.columns - 1).gaPayload);
            AppUtil.openDeepLink(activity, AppUtil
                .getCollectionDeepLink(displayCategories.get(categoryInfo.columns - 1).deepLink,
                    displayCategories.get(categoryInfo.columns - 1).displayName, "category icon", null, "Category icon"), null, null, displayCategories.get(categoryInfo.columns - 1).gaPayload);
          });
        }
      }
    }

  }

  /**
   * Always sets the navigation source to "category icon", but sends an event only when a payload
   * is present.
   */
  private void trackEvent(ItemModel.GAPayload gaPayload) {
    AppTracker.getTracker(activity).setNavigation("category icon");
    if (gaPayload != null) {
      AppTracker.getTracker(activity).trackEvent(gaPayload.category, gaPayload.action, gaPayload.label, null, null, false);
    }
  }

  /**
   * Does nothing unless the hosting activity is a StoreFrontActivity, which owns the
   * expand/collapse handling.
   */
  private void showMoreCategories(boolean show) {
    if (activity != null && activity instanceof StoreFrontActivity) {
      ((StoreFrontActivity) activity).handleCategoriesView(show);
    }
  }
}
