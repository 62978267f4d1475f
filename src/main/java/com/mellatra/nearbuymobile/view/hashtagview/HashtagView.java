/*
 * Turns the caller's items into ItemData entries, optionally sorted by title length, and builds
 * the tag rows lazily inside onMeasure once a width is known. setData and removeItem change the
 * entry list and call prepareLayoutParams, which clears builtForWidth so that the next measure
 * pass rebuilds every row from scratch. The setters for mode, gravity, margin, padding and minimum
 * width only store values, so they show only after prepareLayoutParams or a change of width. Each
 * tag's selection lives in its ItemData and is mirrored on its view's selected state, which picks
 * the text colour and background through state lists.
 */
package com.mellatra.nearbuymobile.view.hashtagview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lays out a list of items as tags that flow into as many rows as the width needs. Each row is a
 * horizontal LinearLayout child of this view, and each tag a TextView (id tag_container) whose tag
 * is its {@link ItemData}. In select mode a tap toggles the tag and tells the
 * {@link TagsSelectListener}s.
 */
public class HashtagView extends LinearLayout {

    /** Turns an item into the text of its tag. */
    public interface DataTransform<T> {
        CharSequence prepare(T item);
    }

    /** Says which items start out selected. */
    public interface DataSelector<T> {
        boolean preselect(T item);
    }

    /** Told when a tag is tapped in select mode; both forms are called. */
    public interface TagsSelectListener {
        /**
         * Both forms have empty bodies, so a listener overrides only the one it needs; for each
         * tap they are called in this order.
         */
        default void onItemSelected(Object item, boolean selected) {
        }

        default void onItemSelected(ItemData itemData, Object item, boolean selected) {
        }
    }

    /** Tags keep the width of their text. */
    public static final int MODE_WRAP = 0;
    /** Tags of a row share out the row's spare width. */
    public static final int MODE_STRETCH = 1;

    private static final int SELECTED_COLOR = Color.parseColor("#FFEF534E");
    private static final int NORMAL_STROKE = Color.parseColor("#FFBDBDBD");
    private static final int NORMAL_TEXT = Color.parseColor("#FF616161");

    private final List<ItemData> items = new ArrayList<>();
    private final List<TagsSelectListener> selectListeners = new ArrayList<>();
    private boolean inSelectMode;
    /**
     * Read only inside setData, so changing it later reorders nothing until the next setData.
     */
    private boolean sortingRequired = true;
    private int rowGravity = Gravity.CENTER_HORIZONTAL;
    private int rowMode = MODE_WRAP;
    private int itemMargin;
    private int itemPaddingLeft;
    private int itemPaddingTop;
    private int itemPaddingRight;
    private int itemPaddingBottom;
    private int minItemWidth;
    /**
     * Width the current rows were built for; -1 forces a rebuild on the next measure pass.
     */
    private int builtForWidth = -1;

    public HashtagView(Context context) {
        this(context, null);
    }

    public HashtagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HashtagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        itemMargin = dp(4);
        itemPaddingLeft = itemPaddingRight = dp(12);
        itemPaddingTop = itemPaddingBottom = dp(6);
    }

    public <T> void setData(List<T> list, DataTransform<T> transform) {
        setData(list, transform, null);
    }

    public <T> void setData(List<T> list, DataTransform<T> transform, DataSelector<T> selector) {
        items.clear();
        if (list != null) {
            for (T item : list) {
                // With no transform the title is String.valueOf(item), so a null item shows as
                // "null".
                ItemData<T> itemData = new ItemData<>(item, transform != null ? transform.prepare(item) : String.valueOf(item));
                // Without a selector every item starts unselected.
                itemData.isSelected = selector != null && selector.preselect(item);
                items.add(itemData);
            }
        }
        if (sortingRequired) {
            // Shorter tags first, so that rows pack tightly.
            Collections.sort(items, new Comparator<ItemData>() {
                @Override
                public int compare(ItemData a, ItemData b) {
                    return Integer.compare(length(a.title), length(b.title));
                }
            });
        }
        prepareLayoutParams();
    }

    public void addOnTagSelectListener(TagsSelectListener listener) {
        // A null or already added listener is ignored, so each listener hears a tap only once.
        if (listener != null && !selectListeners.contains(listener)) {
            selectListeners.add(listener);
        }
    }

    public void setInSelectMode(boolean inSelectMode) {
        this.inSelectMode = inSelectMode;
    }

    public void setSortingRequired(boolean sortingRequired) {
        this.sortingRequired = sortingRequired;
    }

    public void setRowGravity(int rowGravity) {
        this.rowGravity = rowGravity;
    }

    public void setRowMode(int rowMode) {
        this.rowMode = rowMode;
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }

    public void setItemPadding(int left, int top, int right, int bottom) {
        itemPaddingLeft = left;
        itemPaddingTop = top;
        itemPaddingRight = right;
        itemPaddingBottom = bottom;
    }

    public void setMinItemWidth(int minItemWidth) {
        this.minItemWidth = minItemWidth;
    }

    /** Lays the tags out again with the current settings. */
    public void prepareLayoutParams() {
        // Only marks the rows stale; the rebuild waits for onMeasure, which has the width it
        // needs.
        builtForWidth = -1;
        requestLayout();
        invalidate();
    }

    /** Removes the tag of the given item. */
    public void removeItem(Object data) {
        for (int i = 0; i < items.size(); i++) {
            Object itemData = items.get(i).data;
            // Matches by identity or equals, and only the first match is removed.
            if (itemData == data || (itemData != null && itemData.equals(data))) {
                items.remove(i);
                prepareLayoutParams();
                return;
            }
        }
    }

    /** Marks the tag as not selected. */
    public void handelDeselection(ItemData itemData) {
        // Changes only the entry and its view; no select listener is told. A null entry is
        // ignored.
        if (itemData == null) {
            return;
        }
        itemData.isSelected = false;
        if (itemData.view != null) {
            itemData.view.setSelected(false);
        }
    }

    /** The items of the selected tags, in tag order. */
    public List<Object> getSelectedItems() {
        // Order follows the entry list, which is the sorted order when sorting was on during
        // setData.
        List<Object> selected = new ArrayList<>();
        for (ItemData itemData : items) {
            if (itemData.isSelected) {
                selected.add(itemData.data);
            }
        }
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED or zero width gives no bound to wrap against, so no rows are built then;
        // measuring again at the same width keeps the existing tag views.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != builtForWidth) {
            // The rows get the width inside this view's horizontal padding.
            buildRows(width - getPaddingLeft() - getPaddingRight());
            builtForWidth = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void buildRows(int available) {
        removeAllViews();
        // A fresh TextView's paint measures titles before any tag is laid out.
        Paint paint = new TextView(getContext()).getPaint();
        LinearLayout row = null;
        int used = 0;
        for (ItemData itemData : items) {
            TextView tag = makeTag(itemData);
            // Worked example: a 60px title with 12px side paddings and minItemWidth 0 gives max(0,
            // 84) = 84, plus two 4px margins = 92.
            int tagWidth = Math.max(minItemWidth, Math.round(paint.measureText(String.valueOf(itemData.title)))
                    + itemPaddingLeft + itemPaddingRight) + 2 * itemMargin;
            // A row with no tags always takes the next one, so a tag wider than the space gets a
            // row of its own. Example: available 200, used 184 after two 92px tags; 184 + 92 = 276
            // > 200, so a new row starts.
            if (row == null || (used + tagWidth > available && row.getChildCount() > 0)) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                row.setGravity(rowGravity);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            // Width 0 with weight 1 gives every tag of a row an equal share of the row's width.
            LayoutParams params = rowMode == MODE_STRETCH
                    ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            row.addView(tag, params);
            used += tagWidth;
        }
    }

    private TextView makeTag(final ItemData itemData) {
        TextView tag = new TextView(getContext());
        // Every tag gets this same id, so tags are told apart by their ItemData tag, not by id.
        tag.setId(R.id.tag_container);
        tag.setTag(itemData);
        tag.setText(itemData.title);
        tag.setGravity(Gravity.CENTER);
        tag.setMinWidth(minItemWidth);
        tag.setPadding(itemPaddingLeft, itemPaddingTop, itemPaddingRight, itemPaddingBottom);
        // The empty state set matches any state, so it must come after the selected entry; the
        // background list below follows the same order.
        tag.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.WHITE, NORMAL_TEXT}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, chip(SELECTED_COLOR, SELECTED_COLOR));
        background.addState(new int[]{}, chip(Color.WHITE, NORMAL_STROKE));
        tag.setBackground(background);
        // Carries the stored selection over to the new view when rows are rebuilt.
        tag.setSelected(itemData.isSelected);
        // Keeps the newest view so handelDeselection can update what is on screen.
        itemData.view = tag;
        tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside select mode a tap neither toggles the tag nor tells the listeners.
                if (!inSelectMode) {
                    return;
                }
                itemData.isSelected = !itemData.isSelected;
                v.setSelected(itemData.isSelected);
                // Iterating a copy lets a listener add listeners during the callback without a
                // ConcurrentModificationException.
                for (TagsSelectListener listener : new ArrayList<>(selectListeners)) {
                    listener.onItemSelected(itemData.data, itemData.isSelected);
                    listener.onItemSelected(itemData, itemData.data, itemData.isSelected);
                }
            }
        });
        return tag;
    }

    private GradientDrawable chip(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(16));
        drawable.setColor(fill);
        drawable.setStroke(dp(1), stroke);
        return drawable;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int length(CharSequence text) {
        // A null title counts as length 0 when sorting.
        return text == null ? 0 : text.length();
    }
}
