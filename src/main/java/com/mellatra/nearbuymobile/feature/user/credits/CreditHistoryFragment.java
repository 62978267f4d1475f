/*
 * Shows one tab of a credit history as a pinned-section list whose pages are fetched by the
 * hosting activity through CreditFragmentToActivityListener. Each result comes back through
 * updateCreditHistory. It either appends the records to recordModels and refreshes the adapter, or
 * shows the empty view when no list exists yet. Scrolling near the end asks for the next page,
 * using the last response's lastRetrievedId and lastHeadingTitle as the cursor, while loadingMore
 * blocks repeat requests. Pull-to-refresh sets isPullRefreshStart so the next update replaces the
 * list instead of appending to it. The inflated view is kept and reused across onCreateView calls.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.BaseFragment;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_PinnedSectionListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class CreditHistoryFragment extends BaseFragment implements UpdateApiResponse, AbsListView.OnScrollListener, NB_PinnedSectionListView.PinnedListTouchListener {
    /**
     * Argument keys for the tab and the optional preloaded response passed by newInstance.
     */
    private static String REQUIRED_DATA = "required_data";
    private static String TABS = "tab";
    private View view;
    private NB_PinnedSectionListView pinnedSectionListView;
    ArrayList<RecordModel> recordModels;
    private RecordsAdapter recordsAdapter;
    private LinearLayout emptyView;
    private ProgressBar progressBar;
    private View footerView;
    private ProgressBar footerProgressBar;
    private View spaceView;
    private NB_TextView errorViewText;
    private View headerView;
    /**
     * Set when a load-more request is sent and cleared in updateCreditHistory, so the many
     * onScroll callbacks near the end send only one request per page.
     */
    private boolean loadingMore;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True from the start of a pull-to-refresh until the next updateCreditHistory; it makes that
     * update clear the old rows and drop the adapter.
     */
    private boolean isPullRefreshStart = false;
    private CreditHistoryResponse creditHistoryResponse;
    private Tabs tabs;
    private CreditFragmentToActivityListener creditFragmentToActivityListener;

    /**
     * A preloaded response that has records lets onCreateView render it at once; without one, the
     * fragment fetches the first page itself.
     */
    public static CreditHistoryFragment newInstance(Tabs tabs, CreditHistoryResponse requiredData) {
        CreditHistoryFragment creditHistoryFragment = new CreditHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TABS, tabs);
        bundle.putParcelable(REQUIRED_DATA, requiredData);
        creditHistoryFragment.setArguments(bundle);
        return creditHistoryFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is captured only when the host implements CreditFragmentToActivityListener;
        // every fetch and touch forward in this class goes through it.
        if (activity != null && activity instanceof CreditFragmentToActivityListener) {
            creditFragmentToActivityListener = (CreditFragmentToActivityListener) activity;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstance) {
        super.onCreateView(inflater,container,savedInstance);
        // The view is inflated only once. Later calls skip this block and take the reload branch
        // below, which reuses the same widgets.
        if (this.view == null) {
            view = inflater.inflate(R.layout.fragment_credit_history,container,false);
            pinnedSectionListView = view.findViewById(R.id.pinnedListView);
            progressBar = view.findViewById(R.id.progress);
            emptyView = view.findViewById(R.id.emptyView);
            errorViewText = view.findViewById(R.id.errorViewText);
            swipeRefreshLayout = view.findViewById(R.id.swipe_container);
            pinnedSectionListView.setOnScrollListener(this);
            if (getArguments() != null && getArguments().containsKey(TABS)) {
                tabs = getArguments().getParcelable(TABS);
            }
            if (getArguments() != null && getArguments().containsKey(REQUIRED_DATA)) {
                creditHistoryResponse = getArguments().getParcelable(REQUIRED_DATA);
            }
            // With no preloaded records, the first page is requested with loadMore false and no
            // cursor; otherwise the preloaded response is rendered as if it had just arrived.
            if ((creditHistoryResponse == null || creditHistoryResponse.records==null) && tabs != null) {
                showMainProgress();
                creditFragmentToActivityListener.callCreditHistory(tabs.id,false,null,null,this);
            } else if (tabs != null) {
                updateCreditHistory(tabs.id,creditHistoryResponse);
            }
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                        // Extra refresh gestures while one is pending are ignored;
                        // updateCreditHistory clears the flag.
                        if (!isPullRefreshStart) {
                            isPullRefreshStart = true;
                            // The stored response is dropped so onScroll finds no cursor and
                            // cannot start a load-more with the old cursor while the refresh is
                            // running.
                            creditHistoryResponse = null;
                            creditFragmentToActivityListener.callPullToRefresh(tabs.id,swipeRefreshLayout, CreditHistoryFragment.this);
                        }
                }
            });
        } else if (tabs != null) {
            // On reuse of the kept view, the rows, adapter and cursor are discarded so the freshly
            // fetched first page builds a new list rather than being appended.
            recordModels = null;
            recordsAdapter = null;
            creditHistoryResponse = null;
            showMainProgress();
            creditFragmentToActivityListener.callCreditHistory(tabs.id,false,null,null,this);
        }
        return view;
    }

    private void showMainProgress() {
        emptyView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideMainProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * pos is the tab id of the response. The flag, spinner and footer reset happens for any tab,
     * but the rows change only when pos matches this fragment's tab.
     */
    @Override
    public void updateCreditHistory(int pos, CreditHistoryResponse creditHistoryResponse) {
        // After a pull-to-refresh the old rows are cleared and the adapter dropped, so the branch
        // below creates a new adapter and header for the fresh first page.
        if (isPullRefreshStart && recordModels!=null) {
            recordModels.clear();
            if (recordsAdapter != null) {
                recordsAdapter.notifyDataSetChanged();
            }
            recordsAdapter = null;
        }
        isPullRefreshStart = false;
        swipeRefreshLayout.setRefreshing(false);
        hideMainProgress();
        this.loadingMore = false;
        this.creditHistoryResponse = creditHistoryResponse;
        // Hides the load-more spinner; the footer's spacer is shown only when the list fills the
        // screen.
        handleFooterView(false);
        if (tabs != null && pos == tabs.id) {
            if (creditHistoryResponse != null && creditHistoryResponse.records != null && creditHistoryResponse.records.size() > 0) {
                pinnedSectionListView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                if(this.recordModels==null) {
                    this.recordModels = new ArrayList<>();
                }
                // Each page is appended to the rows already held; for example, a first page of 20
                // records followed by a load-more page of 15 gives 35 rows.
                this.recordModels.addAll(creditHistoryResponse.records);
                // The first page, or the first page after a refresh, re-creates the header spacer
                // and a new adapter; later pages only notify the existing adapter.
                if (recordsAdapter == null) {
                    handleListViewHeader();
                    recordsAdapter = new RecordsAdapter(getContext(),recordModels);
                    pinnedSectionListView.setAdapter(recordsAdapter);
                }else {
                    recordsAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty page shows the empty view only when no list has been built yet; an
                // empty load-more page leaves the rows already on screen.
                if (recordModels == null || recordsAdapter == null) {
                    pinnedSectionListView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);

                    if (creditHistoryResponse != null && AppUtil.isNotNullOrEmpty(creditHistoryResponse.noRecordText)) {
                        errorViewText.setText(creditHistoryResponse.noRecordText);
                    }
                }
            }
        }
    }

    /**
     * lastInScreen is one past the last visible position, so a request fires once the view reaches
     * the last row or the one before it. For example, first 10 + visible 8 = 18 >= 19 - 1, which
     * triggers. totalItemCount includes the header and footer views.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int lastInScreen = firstVisibleItem + visibleItemCount;
        // Paging needs both cursor fields. When either is missing, or the stored response was
        // cleared, this is treated as the end of the list: the footer spinner is hidden and the
        // spacer is shown.
        if (creditHistoryResponse != null && creditHistoryResponse.records != null && creditHistoryResponse.lastRetrievedId != null && creditHistoryResponse.lastHeadingTitle != null) {
            if (recordModels != null) {
                if ((lastInScreen >= totalItemCount -1 )  && recordModels.size()>0) {
                    if(!loadingMore) {
                        loadingMore=true;
                        handleFooterView(true);
                        creditFragmentToActivityListener.callCreditHistory(tabs.id, true, creditHistoryResponse.lastRetrievedId, creditHistoryResponse.lastHeadingTitle, this);
                    }
                }
            }
        }
        else {
            if (footerProgressBar != null) {
                footerProgressBar.setVisibility(View.GONE);
            }
            if (spaceView != null) {
                spaceView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces any earlier header with a fresh transparent spacer 50dp tall, so repeated first
     * pages never stack headers.
     */
    private void handleListViewHeader() {
        if (headerView != null) {
            pinnedSectionListView.removeHeaderView(headerView);
            headerView = null;
        }
        // getContext() is null while the fragment is detached, so no header is added then.
        if (getContext() != null) {
            headerView = new View(getContext());
            headerView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getActivity().getResources().getDimension(R.dimen.dp_50));
            headerView.setLayoutParams(layoutParams);
            pinnedSectionListView.addHeaderView(headerView);
        }
    }

    /**
     * The footer is inflated and added once, then reused. Every call hides both its parts and then
     * shows the spinner while loading, or the spacer when idle and the list overflows the screen.
     */
    private void handleFooterView(boolean isVisibilityNeeded) {
        // Skipped while detached, because inflating needs a context.
        if (getActivity() != null && getContext() != null) {
            if (footerView == null) {
                footerView = View.inflate(getContext(), R.layout.layout_progress, null);
                spaceView = footerView.findViewById(R.id.spaceView);
                footerProgressBar = footerView.findViewById(R.id.footerProgress);
                // layout_progress is shared with the storefront, whose spinner is pb_load_more; this list's is footerProgress
                footerView.findViewById(R.id.pb_load_more).setVisibility(View.GONE);
                pinnedSectionListView.addFooterView(footerView);
            }
            spaceView.setVisibility(View.GONE);
            footerProgressBar.setVisibility(View.GONE);
            if (!isVisibilityNeeded) {
                // The spacer is shown only when willMyListScroll says the list already overflows
                // the screen.
                if (willMyListScroll()) {
                    spaceView.setVisibility(View.VISIBLE);
                }
            } else {
                footerProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Takes the span between the last and first visible positions and returns true only when it
     * exceeds 2 and is less than count - 1, that is, when not every row is on screen. For example,
     * with count 30 and positions 0..7 visible, span 7 gives true; with count 5 and positions
     * 0..4, span 4 is not below 4, so false.
     */
    boolean willMyListScroll()
    {
        int firstVisible = pinnedSectionListView.getLastVisiblePosition() -pinnedSectionListView.getFirstVisiblePosition();
        if(firstVisible>2 && pinnedSectionListView.getCount()>2 && firstVisible<pinnedSectionListView.getCount()-1) {
            return true;
        }
        return false;
    }

    /**
     * Forwards raw touches on the pinned list to the host, when one is attached.
     */
    @Override
    public void onPinnedListTouch(MotionEvent ev) {
        if (creditFragmentToActivityListener != null) {
            creditFragmentToActivityListener.pinnedListViewTouchEvent(ev);
        }
    }
}
