/*
 * Wraps a map fragment's view in a FrameLayout that tells one optional listener about touches
 * before passing them on. onCreateView puts the map's own view inside a TouchableWrapper and
 * returns the wrapper, and getView returns that same wrapper. The listener is called on each press
 * down and each lift, not on moves, and every event still reaches the map.
 */
package com.mellatra.nearbuymobile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapFragment;

public class MapWrapperFragment extends MapFragment {

    public OnTouchListener mTouchListener;
    public View mOriginalContentView;
    public TouchableWrapper mTouchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {        
       // The map's own view is kept so it can be nested inside the wrapper.
       mOriginalContentView = super.onCreateView(inflater, parent, savedInstanceState);

       mTouchView = new TouchableWrapper(getActivity());
       mTouchView.addView(mOriginalContentView);
       return mTouchView;
    }

    @Override
    public View getView() {
        // This returns the wrapper rather than the map's view, so it is null until onCreateView
        // has run.
        return mTouchView;
    }

    public void setListener(OnTouchListener listener) {
        mTouchListener = listener;
    }

    public interface OnTouchListener {
        public abstract void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // With no listener set, events pass straight through. Down and up trigger the same
            // onTouch call, so the listener cannot tell them apart.
            if(mTouchListener!=null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mTouchListener.onTouch();
                        break;
                    case MotionEvent.ACTION_UP:
                        mTouchListener.onTouch();
                        break;
                }
            }
            // The result from super is returned whatever the listener does, so the listener cannot
            // consume or block a touch meant for the map.
            return super.dispatchTouchEvent(event);
        }
    }

}
