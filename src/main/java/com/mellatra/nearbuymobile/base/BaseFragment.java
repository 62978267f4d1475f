/*
 * Base fragment that keeps its host activity from onAttach and uses it for toasts and for removing
 * itself. It also fills a layout's header and content containers from layout IDs. The helpers need
 * the fragment attached first, since mActivity is set only in onAttach.
 */
package com.mellatra.nearbuymobile.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.manager.MessageHandler;

public class BaseFragment extends androidx.fragment.app.Fragment {

    protected androidx.fragment.app.FragmentActivity mActivity;
    public boolean isBackPress;

    /**
     * This is the Activity overload, and the cast requires the host to be a FragmentActivity.
     */
    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        if (activity != null)
            mActivity = (androidx.fragment.app.FragmentActivity) activity;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void showToast(String message, String heading, String errorCode) {
        MessageHandler.showShortToast(mActivity, message, heading, errorCode);
    }

    /**
     * v must contain headerParent and content views. Passing 0 skips a part, and for the header it
     * also hides the container.
     */
    public void addContentToHeaderLayout(View v, LayoutInflater inflater, int header, int content){
        ViewGroup parent = v.findViewById(R.id.headerParent);
        if(header != 0) {
            inflater.inflate(header, parent);
        }else{
            parent.setVisibility(View.GONE);
        }
        if(content != 0) {
            inflater.inflate(content, (ViewGroup) v.findViewById(R.id.content));
        }
    }

    /**
     * Removal is posted to this thread's looper, so it runs after the current message.
     * commitAllowingStateLoss lets it proceed even after state is saved.
     */
    public void killMe(){
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                androidx.fragment.app.FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                transaction.remove(BaseFragment.this);
                transaction.commitAllowingStateLoss();
            }
        });
    }
}
