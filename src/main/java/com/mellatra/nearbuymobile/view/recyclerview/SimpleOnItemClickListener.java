package com.mellatra.nearbuymobile.view.recyclerview;

import android.view.View;

import com.mellatra.nearbuymobile.base.BaseModel;

/**
 * Told when a row of a {@link RecyclerAdapter} is tapped, with the row's view and its item.
 */
public interface SimpleOnItemClickListener {

    void onItemClick(View view, BaseModel model);
}
