/*
 * Shows one tab of the user's purchased vouchers as a paged list with pull-to-refresh. When the
 * network call fails, it falls back to a locally cached first page. onCreateView either shows
 * cached orders at once, when the one-shot offline flag is set, or requests page 0 and starts a
 * five-second timer for a "go offline" snackbar. callVoucherListApi sends successful responses to
 * setVoucherList, which replaces or appends the list depending on isPaginationCall, and caches
 * page 0 under a key built from getFetchKey and the tab id. Scrolling near the end requests
 * nextOffset until an empty page or a null offset arrives, and the host must implement
 * OrderActivityListener to receive header, chat and snackbar updates.
 */
package com.mellatra.nearbuymobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.MyOrderListAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.interfaces.OrderActivityListener;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.Voucher;
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.util.VoucherListResponseDeserialiser;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MyOrderFragment extends Fragment {

    public static final int REQUEST_CODE_ORDER_LIST_UPDATE = 1235;
    private ListView voucherList;
    private MyOrderListAdapter myOrderListAdapter;
    private ArrayList<Voucher> orderList;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Offset of the next page to request; null means there are no further pages, which stops the
     * scroll listener from loading more.
     */
    private Integer nextOffset = 0;
    private String pageTitle;
    private Timer timer;
    private TimerTask showOfflineVoucherTask;
    /**
     * True while cached content is on screen. The next fresh first page clears it and shows the
     * "go online" snackbar, and onError does not re-apply the cache while it is set.
     */
    private boolean isShowingOfflineVoucher;
    /**
     * One-shot flag read in onCreateView. When set, cached orders are shown instead of calling the
     * API, and the flag is then cleared so later view creations fetch normally.
     */
    private boolean showOfflineVoucher;
    private String workflowType;
    private View rootView;
    private OrderActivityListener orderActivityListener;
    private Activity activity;
    private String tabId;
    private View viewSpace;
    private View progressBarView;
    /**
     * Prevents a second page request while one is in flight; both onSuccess and onError clear it.
     */
    private boolean loadingMore = false;
    /**
     * Tells the response handlers whether the current request appends a page (true) or replaces
     * the list (false).
     */
    private boolean isPaginationCall = false;

    public void setNextOffset(Integer nextOffset) {
        this.nextOffset = nextOffset;
    }

    /**
     * Stores every option in fields through the setters; the offset starts at 0 so the first
     * request loads the first page.
     */
    public static MyOrderFragment getInstanceOf(String pageTitle, String tabId,
                                                boolean isShowingOfflineVoucher, boolean showOfflineVoucher, String workflowType) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        myOrderFragment.setPageTitle(pageTitle);
        myOrderFragment.setTabId(tabId);
        myOrderFragment.setNextOffset(0);
        myOrderFragment.setIsShowingOfflineVoucher(isShowingOfflineVoucher);
        myOrderFragment.setShowingOfflineVoucher(showOfflineVoucher);
        myOrderFragment.setWorkflowType(workflowType);
        return myOrderFragment;
    }

    public void setIsShowingOfflineVoucher(boolean isShowingOfflineVoucher) {
        this.isShowingOfflineVoucher = isShowingOfflineVoucher;
    }

    public void setShowingOfflineVoucher(boolean showOfflineVoucher) {
        this.showOfflineVoucher = showOfflineVoucher;
    }


    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused on later calls, so the listeners are
        // bound only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_voucher_list, null);
            voucherList = rootView.findViewById(R.id.lv_fragment_voucher);
            swipeRefreshLayout = rootView.findViewById(R.id.sl_verification_account_screen);
            initListeners();

        }
        if (showOfflineVoucher) {
            showOfflineVoucher = false;
            hideProgressBar();
            // With no connection, the cached list is shown, or the no-internet screen if no cache
            // exists. With a connection, only cached content can appear, with no fallback screen.
            if (AppUtil.getInstance().getNetworkStatus().equalsIgnoreCase("NOT CONNECTED")) {
                showOfflineContent(true);
            } else {
                showOfflineContent(false);
            }
        } else {
            // Any earlier timer is cancelled so at most one snackbar task is pending.
            if (timer != null)
                timer.cancel();
            timer = new Timer();
            showOfflineVoucherTask = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's background thread, so the snackbar is posted to
                    // the UI thread; it is skipped once the fragment has been detached.
                    if (activity != null)
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (orderActivityListener != null)
                                    orderActivityListener.showGoOfflineSnackBar();
                            }
                        });
                }
            };

            // onSuccess cancels this task, so the snackbar appears when no successful response has
            // arrived within 5 seconds.
            timer.schedule(showOfflineVoucherTask, 5000);           // show go offline snack bar after 5s

            callVoucherListApi(0, true);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OrderActivityListener; any other context makes this cast throw a
        // ClassCastException.
        orderActivityListener = (OrderActivityListener) context;
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the callbacks and the timer task, which all check for null, stop reaching a
        // detached activity.
        orderActivityListener = null;
        activity = null;
    }

    /**
     * Replaces the list with an empty-state panel in one of three forms: no internet with a
     * Refresh button, the movies workflow, or the default. Each branch sets its own CTA listener,
     * which replaces any earlier one.
     */
    public void noVoucherScreen(boolean isNoInternet) {
        if (voucherList != null) {
            voucherList.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.ll_no_voucher).setVisibility(View.VISIBLE);

        if (isNoInternet) {
            ((ImageView) rootView.findViewById(R.id.iv_no_active_vouchers)).setImageResource(R.drawable.mascot_no_internet);
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_heading)).setText("No Internet Connection");
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_1)).setText("Please check your internet connection and try again");
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_2)).setVisibility(View.GONE);
            ((NB_TextView) rootView.findViewById(R.id.tv_cta_purchase_shopping)).setText("Refresh");

            rootView.findViewById(R.id.tv_cta_purchase_shopping).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refetches page 0 without the full-screen progress bar.
                    callVoucherListApi(0, false);
                }
            });
        } else if (AppUtil.isNotNullOrEmpty(workflowType) && workflowType.equals("BOOKING_REQUIRED_SHOWS")) {
            ((ImageView) rootView.findViewById(R.id.iv_no_active_vouchers)).setImageResource(R.drawable.movie_android);
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_heading)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().moviesNoActiveVouchersTitle);
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_1)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().moviesNoVouchersMessage1);

            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_2)).setVisibility(View.GONE);
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_2)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().moviesNoVouchersMessage2);

            ((NB_TextView) rootView.findViewById(R.id.tv_cta_purchase_shopping)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().moviesNoVouchersCTATitle);

            rootView.findViewById(R.id.tv_cta_purchase_shopping).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderActivityListener != null)
                        orderActivityListener.showMovies();
                }
            });

        } else {
            ((ImageView) rootView.findViewById(R.id.iv_no_active_vouchers)).setImageResource(R.drawable.mascot_my_purchase);
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_heading)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().noActiveVouchersTitle);
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_1)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().noActiveVouchersMessage1);

            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_2)).setVisibility(View.VISIBLE);
            ((NB_TextView) rootView.findViewById(R.id.tv_no_active_voucher_msg_2)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().noActiveVouchersMessage2);

            ((NB_TextView) rootView.findViewById(R.id.tv_cta_purchase_shopping)).setText(StaticStringPrefHelper.getInstance().getMyOrdersScreen().noActiveVouchersCTATitle);

            rootView.findViewById(R.id.tv_cta_purchase_shopping).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (orderActivityListener != null)
                        orderActivityListener.onHomeClick();
                }
            });

        }
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reloads page 0 with the swipe spinner as the indicator;
                        // both response handlers stop that spinner.
                        callVoucherListApi(0, false);
                    }
                }
        );
        voucherList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int
                    visibleItemCount, int totalItemCount) {

                // Index just past the last visible row. For example, a first visible row of 8 with
                // 5 rows visible gives 13; with totalItemCount 14, 13 >= 13, so the next page is
                // requested.
                final int lastItem = firstVisibleItem + visibleItemCount;

                if (nextOffset == null) {
                    return;
                }

                // A page is requested only after a list is shown, only one at a time, and only
                // when the network is available.
                if (orderList != null && orderList.size() > 0) {
                    if (lastItem >= totalItemCount - 1 && !loadingMore && AppUtil.getInstance().isNetworkAvailable(activity)) {
                        // Set before the call so that setVoucherList appends instead of replacing.
                        isPaginationCall = true;
                        loadingMore = true;
                        showFooterProgressBar();
                        callVoucherListApi(nextOffset, false);
                    }
                }
            }
        });
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getTabId() {
        return tabId;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * The nextOffset parameter shadows the field, and the handlers below read this parameter, so 0
     * marks a first-page request. When no customer ID is stored, the method returns without a
     * request or any UI change.
     */
    private void callVoucherListApi(final Integer nextOffset, boolean showProgressBar) {

        if (PreferenceKeeper.getCustomerID() == null)
            return;


        if (showProgressBar) {
            showProgressBar();
        }


        // The tab id is captured once, so the cache write and read in the callbacks use the tab
        // this request was made for.
        final String tabId = getTabId();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registers VoucherListResponseDeserialiser so that responses are parsed by it instead of
        // by Gson's default reflection.
        gsonBuilder.registerTypeAdapter(VoucherListResponse.class, new VoucherListResponseDeserialiser());
        Gson gson = gsonBuilder.create();
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true, gson);

        requestBuilder.callVoucherListApi(
                PreferenceKeeper.getCustomerID(), nextOffset, tabId, workflowType, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<VoucherListResponse>() {
            @Override
            public void onSuccess(VoucherListResponse response) {
                swipeRefreshLayout.setRefreshing(false);
                hideProgressBar();
                // A response has arrived, so the pending "go offline" snackbar task is cancelled.
                if (showOfflineVoucherTask != null)
                    showOfflineVoucherTask.cancel();

                if (orderActivityListener != null) {
                    if (response.pageTitle != null) {
                        orderActivityListener.setHeaderTitle(response.pageTitle);
                    } else {
                        orderActivityListener.setHeaderTitle("My purchases");
                    }
                    orderActivityListener.dismissSnackBar();
                }
                loadingMore = false;


                // Only first-page responses are written to the offline store, keyed by getFetchKey
                // and the tab id; showOfflineContent and onError read the same key.
                if (nextOffset == 0) {
                    KotlinUtils.buildAndSaveOfflineDetailData(response);
                    PreferenceKeeper.setMyOrdersList(getFetchKey(), response, tabId);
                }

                // An empty page during paging sets nextOffset to null so that onScroll stops
                // requesting. An empty first page shows the empty-state screen instead.
                if (response == null || response.orders == null || response.orders.size() == 0) {
                    if (!isPaginationCall) {
                        noVoucherScreen(false);
                    } else {
                        isPaginationCall = false;
                        setNextOffset(null);
                        hideFooterProgressBar();
                    }
                } else {
                    setVoucherList(response);
                    hideFooterProgressBar();
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {
                hideProgressBar();
                // The footer is hidden only once an adapter exists, that is, after a list has been
                // shown.
                if (myOrderListAdapter != null) {
                    hideFooterProgressBar();
                }
                loadingMore = false;
                swipeRefreshLayout.setRefreshing(false);
                // Error code "ER002" suppresses the toast and, below, selects the no-internet
                // variant when cached content is applied.
                if (!errorObject.getErrorCode().equalsIgnoreCase("ER002")
                        && getActivity() != null
                        && getActivity() instanceof AppBaseActivity) {
                    ((AppBaseActivity) getActivity()).showToast(errorObject.getErrorMessage(), null, "prompt_error");
                }

                VoucherListResponse offlineOrders = PreferenceKeeper.getMyOrdersList(getFetchKey(), tabId);

                // Cached orders are applied only for a failed first-page request that is not
                // paging, when a cache exists, and when cached content is not already showing.
                if (!isPaginationCall && nextOffset == 0 && offlineOrders != null) {
                    if (!isShowingOfflineVoucher) {
                        if (errorObject.getErrorCode().equalsIgnoreCase("ER002"))
                            showOfflineContent(true);
                        else
                            showOfflineContent(false);
                    }
                }
                // Reset here so that a failed page request does not make the next response append.
                isPaginationCall = false;
            }
        });
    }

    /**
     * Cache key per customer and workflow: customer ID "123" with workflowType "DEALS" gives
     * "123DEALS", and with a null or empty workflowType it is just "123".
     */
    private String getFetchKey() {
        String nbCustomerId = PreferenceKeeper.getCustomerID();
        return AppUtil.isNotNullOrEmpty(workflowType) ? nbCustomerId + workflowType : nbCustomerId;
    }

    /**
     * Applies cached orders. It sets the header title (default "My purchases"), passes the cache
     * to initializeChat, and restores the cached nextOffset so scrolling continues paging from
     * where that cache ended. With no cache, or a cache with no orders, the no-internet screen is
     * shown only when showNoVoucherScreen is true.
     */
    private void showOfflineContent(boolean showNoVoucherScreen) {
        VoucherListResponse offlineOrders = PreferenceKeeper.getMyOrdersList(getFetchKey(), tabId);
        if (offlineOrders != null) {
            if (orderActivityListener != null) {
                if (offlineOrders.pageTitle != null) {
                    orderActivityListener.setHeaderTitle(offlineOrders.pageTitle);
                } else {
                    orderActivityListener.setHeaderTitle("My purchases");
                }

                orderActivityListener.initializeChat(offlineOrders);
            }
            if (offlineOrders.orders != null) {
                orderList = offlineOrders.orders;
                setNextOffset(offlineOrders.nextOffset);
                voucherList.setVisibility(View.VISIBLE);
                setListSpacing();
                myOrderListAdapter = new MyOrderListAdapter(getActivity(), orderList);
                voucherList.setAdapter(myOrderListAdapter);
            } else {
                if (showNoVoucherScreen)
                    noVoucherScreen(true);
            }
        } else {
            if (showNoVoucherScreen)
                noVoucherScreen(true);
        }
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    private void showProgressBar() {
        if (rootView != null)
            rootView.findViewById(R.id.pb_fragment_voucher_list).setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (rootView != null)
            rootView.findViewById(R.id.pb_fragment_voucher_list).setVisibility(View.GONE);
    }

    /**
     * The footer view is inflated and attached once; after that only its visibility changes.
     */
    private void showFooterProgressBar() {
        if (progressBarView == null) {
            progressBarView = View.inflate(getContext(), R.layout.voucher_list_progress_bar, null);
            voucherList.addFooterView(progressBarView);
        }
        progressBarView.setVisibility(View.VISIBLE);
    }

    private void hideFooterProgressBar() {
        if (progressBarView != null)
            progressBarView.setVisibility(View.GONE);
    }

    /**
     * Stores the response's nextOffset first, so a null offset ends paging even when orders are
     * present.
     */
    public void setVoucherList(VoucherListResponse voucherListResponse) {
        setNextOffset(voucherListResponse.nextOffset);
        if (!isPaginationCall && (voucherListResponse.orders == null || voucherListResponse.orders.size() == 0)) {
            noVoucherScreen(false);
            return;
        }

        rootView.findViewById(R.id.ll_no_voucher).setVisibility(View.GONE);
        voucherList.setVisibility(View.VISIBLE);

        // A paging response appends to orderList and refreshes the existing adapter. onScroll only
        // pages when orderList is non-empty, so the list is already set here.
        if (isPaginationCall) {
            isPaginationCall = false;
            orderList.addAll(voucherListResponse.orders);

            if (myOrderListAdapter != null) {
                myOrderListAdapter.notifyDataSetChanged();
            }
        } else {
            // A first-page response replaces the list and adapter and passes the response to
            // initializeChat. If cached content had been showing, it switches to the "go online"
            // snackbar once.
            if (orderActivityListener != null) {
                orderActivityListener.initializeChat(voucherListResponse);
            }
            isPaginationCall = false;
            orderList = voucherListResponse.orders;
            setListSpacing();
            myOrderListAdapter = new MyOrderListAdapter(getActivity(), orderList);
            voucherList.setAdapter(myOrderListAdapter);

            if (isShowingOfflineVoucher) {
                if (orderActivityListener != null) {
                    isShowingOfflineVoucher = false;
                    orderActivityListener.showGoOnlineSnackBar();
                }
            }
        }


    }

    /**
     * Removes any previous spacer before adding a new 2dp header, so at most one spacer sits above
     * the list after repeated refreshes. No spacer is added while the fragment has no context.
     */
    private void setListSpacing() {
        if (viewSpace != null) {
            voucherList.removeHeaderView(viewSpace);
            viewSpace = null;
        }

        if (getContext() != null) {
            viewSpace = new View(getContext());
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AppUtil.dpToPx(2.0F, getResources()));
            viewSpace.setLayoutParams(params);
            viewSpace.setBackgroundColor(getContext().getResources().getColor(R.color.background));
            voucherList.addHeaderView(viewSpace);
        }
    }
}
