/*
 * Shows a scrollable list of reviews with a header, a progress bar and paging. onCreate builds the
 * header and the recycler view, attaches observers to the view model's LiveData, and then asks the
 * view model for the first page using the launching intent. A scroll listener built with the view
 * model's threshold asks for later pages. The adapter shares this activity's reviewList, which the
 * list observer refills on each emission.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.activities

import android.os.Bundle
import android.widget.ImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.modules.mdp_module.adapters.ReviewListAdapter
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.ThresholdScrollListener
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.AppProgressBar
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick
import javax.inject.Inject

class ReviewListActivity : AppBaseActivity(), Injectable {


    private var reviewList = ArrayList<MDPItemModel>()
    private lateinit var listAdapter: ReviewListAdapter
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ReviewListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mdp_review_list)
        // The view model must exist before initReviewList, because the scroll listener reads
        // viewModel.paginationThreshold when it is built.
        viewModel = ViewModelProvider(this,viewModelFactory).get(ReviewListViewModel::class.java)

        // Called with null first so the back button works before any data arrives. It is called
        // again with the real header when liveHeader emits, which also sets the click handler
        // again.
        initHeader(null)
        initReviewList()

        initObserver()

        // Fetching starts only after the observers are attached. With no isPagination flag this is
        // the first-page request.
        viewModel.fetchReviews(intent)
    }

    private fun initHeader(headerData: TextModel?) {
        findViewById<ImageButton>(R.id.ivBack)?.onClick {
            onBackPressed()
        }

        findViewById<NB_TextView>(R.id.headerTitle)?.let {
            KotlinUtils.applyTo(it, headerData)
        }
    }

    private fun initReviewList () {
        // The adapter is given the same list instance that the liveReviewList observer clears and
        // refills, so notifyDataSetChanged is enough to show new data.
        listAdapter = ReviewListAdapter(this, reviewList)
        layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rvReviewList)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvReviewList)?.adapter = listAdapter

        findViewById<RecyclerView>(R.id.rvReviewList)?.addOnScrollListener(
                ThresholdScrollListener(
                        layoutManager,
                        viewModel.paginationThreshold,
                        {
                            // Skips the request while one is still running, or when the last
                            // response gave no next offset, meaning no further page is known.
                            if (viewModel.isLoading || viewModel.nextOffset == null) {
                                return@ThresholdScrollListener
                            }

                            viewModel.fetchReviews(intent, isPagination = true)
                        }
                )
        )
    }

    private fun initObserver () {
        viewModel.isShowProgress.observe(this, Observer { isShowProgress ->
            if (isShowProgress == true) {
                findViewById<AppProgressBar>(R.id.progressBar)?.let { KotlinUtils.show(it) }
            } else {
                findViewById<AppProgressBar>(R.id.progressBar)?.let { KotlinUtils.hide(it) }
            }
        })

        // With no connection, the user always sees the message. The screen closes only if nothing
        // has been shown yet; otherwise the reviews already loaded stay visible.
        viewModel.noInternetObserver.observe(this, Observer { shouldCallApi ->
            if (shouldCallApi == true) {
                KotlinUtils.show("No Internet Connection", this)
                if (reviewList.isEmpty()) {
                    finish()
                }
            }
        })

        viewModel.liveHeader.observe(this, Observer { header ->
            initHeader(header)
        })


        viewModel.liveReviewList.observe(this, Observer { reviews ->
            reviews?.let {
                // The view model posts its whole accumulated list every time, so the list is
                // replaced here rather than appended to.
                reviewList.clear()
                reviewList.addAll(it)
                listAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onBackPressed() {
        // The navigation is recorded before super closes the activity. The transition is
        // overridden after that so it applies to this exit.
        KotlinUtils.setNavigation(this, "back")
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

}
