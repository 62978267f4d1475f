package com.mellatra.nearbuymobile.view.hashtagview;

import android.view.View;

/**
 * One tag of a {@link HashtagView}: the caller's item, the text shown for it and whether it is
 * selected. The tag's view carries it as its tag.
 */
public class ItemData<T> {

    public T data;
    public CharSequence title;
    public boolean isSelected;
    View view;

    ItemData(T data, CharSequence title) {
        this.data = data;
        this.title = title;
    }
}
