/*
 * Shows either a web page or a raw HTML string in a WebView, chosen by the type passed to
 * newInstance. newInstance stores the content and its type in the argument bundle, and onCreate
 * reads them back. onCreateView then configures the WebView, attaches a client that drives the
 * progress bar, and loads the content. setViewPager forwards a scroll flag to the host activity,
 * which onCreate captures as the listener.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.BaseFragment;
import com.mellatra.nearbuymobile.databinding.FragmentMenuWebBinding;

public class MenuWebFragment extends BaseFragment {
    /**
     * Bundle keys under which newInstance stores the content and its type; onCreate reads them
     * back with the same keys.
     */
    private static final String DATA = "weburl";
    private static final String TYPE = "datatype";
    /**
     * The only two type values that load anything; any other value leaves the WebView empty,
     * because onCreateView matches neither branch.
     */
    public static final int URLTYPE = 100;
    public static final int HTMLTYPE = 101;
    private String mData;
    private int mType;
    private ProgressDialog mProgress;
    private FragmentMenuWebBinding fragmentMenuWebBinding;
    /**
     * Set in onCreate from the host activity; setViewPager calls through it, so that call must
     * come after onCreate.
     */
    viewPagerListener viewPagerListener;

    /**
     * Implemented by the host, so that the fragment can ask it to turn view pager scrolling on or
     * off.
     */
    interface viewPagerListener {
        void setViewPager(boolean flag);
    }

    public MenuWebFragment() {
    }

    /**
     * Both values go into the argument bundle, so they survive the system recreating the fragment.
     * Example: newInstance(html, HTMLTYPE) later renders html through loadDataWithBaseURL.
     */
    public static MenuWebFragment newInstance(String data, int dataType) {
        MenuWebFragment fragment = new MenuWebFragment();
        Bundle args = new Bundle();
        args.putString(DATA, data);
        args.putInt(TYPE, dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MenuShowActivity; any other host throws
        // ClassCastException here.
        viewPagerListener = (MenuShowActivity)getActivity();

        // Without arguments, mData stays null and mType stays 0, which matches neither type, so
        // nothing is loaded.
        if (getArguments() != null) {
            mData = getArguments().getString(DATA);
            mType = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentMenuWebBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_web, container, false);

        fragmentMenuWebBinding.menuwebview.getSettings().setJavaScriptEnabled(true);
        fragmentMenuWebBinding.menuwebview.getSettings().setBuiltInZoomControls(true);



        // The client is set before any load call, so onPageStarted also fires for the first page.
        fragmentMenuWebBinding.menuwebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown only for URL content; HTML content is passed in as a string, so
                // the bar is hidden at once.
                if (mType == URLTYPE) {
                    fragmentMenuWebBinding.progressBar1.setVisibility(View.VISIBLE);
                } else {
                    fragmentMenuWebBinding.progressBar1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                fragmentMenuWebBinding.progressBar1.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


            }
        });


        if (mType == URLTYPE) {
            fragmentMenuWebBinding.menuwebview.loadUrl(mData);
        } else if (mType == HTMLTYPE) {
            // An empty base URL and history URL are passed, and the string is rendered as
            // text/html in UTF-8.
            fragmentMenuWebBinding.menuwebview.loadDataWithBaseURL("", mData, "text/html", "UTF-8", "");
        }


        return fragmentMenuWebBinding.getRoot();
    }

    /**
     * Passes the flag straight to the host listener captured in onCreate.
     */
    public void setViewPager (boolean isViewPagerScrolable) {
       viewPagerListener.setViewPager(isViewPagerScrolable);
    }
}
