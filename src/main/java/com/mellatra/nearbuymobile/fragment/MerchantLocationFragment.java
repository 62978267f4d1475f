/*
 * Shows a closable vertical list of merchant locations. The merchant list is stored in the
 * arguments bundle by getInstance and read back in onCreate. It is then handed to the adapter when
 * the view is built. A tap on the close icon is passed on to the host activity, but only if that
 * activity implements the callback interface.
 */
package com.mellatra.nearbuymobile.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.MerchantLocationAdaptor;
import com.mellatra.nearbuymobile.base.BaseFragment;
import com.mellatra.nearbuymobile.model.apiResponse.voucherresponse.Merchant;

import java.util.ArrayList;
import java.util.List;

public class MerchantLocationFragment extends BaseFragment {

    /**
     * Bundle key under which getInstance stores the merchant list and onCreate reads it back.
     */
    private static final String MERCHNAT_LIST = "MERCHNAT_LIST";

    private RecyclerView mRecyclerView;
    private View crossLocationFragment;
    private MerchantLocationAdaptor merchantLocationAdaptor;
    private List<Merchant> pMerchantList;
    private MerchantLocationFragmentCallBacks mCallback;

    public static MerchantLocationFragment getInstance(List<Merchant> pMerchantList) {
        MerchantLocationFragment fragment = new MerchantLocationFragment();
        Bundle args = new Bundle();
        // Bundle only accepts an ArrayList for parcelable lists, so callers must pass an ArrayList
        // whose elements are Parcelable.
        args.putParcelableArrayList(MERCHNAT_LIST, (ArrayList<? extends Parcelable>) pMerchantList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The callback stays null when the host does not implement the interface, and the close
        // tap then does nothing.
        if (getActivity() instanceof MerchantLocationFragmentCallBacks) {
            mCallback = (MerchantLocationFragmentCallBacks) getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments set by getInstance; a fragment created without them has null
        // arguments and throws a NullPointerException here.
        pMerchantList = getArguments().getParcelableArrayList(MERCHNAT_LIST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.merchant_location_list, container, false);
        mRecyclerView = view.findViewById(R.id.merchant_location_list_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        merchantLocationAdaptor = new MerchantLocationAdaptor(getActivity(), pMerchantList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(merchantLocationAdaptor);

        crossLocationFragment = view.findViewById(R.id.iv_close_location_fragment);
        crossLocationFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onCloseClick();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Implemented by the host activity so it learns when the user taps the close icon.
     */
    public interface MerchantLocationFragmentCallBacks {
        public void onCloseClick();
    }
}
