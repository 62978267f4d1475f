/*
 * Shows the user's reward points list. onCreate asks RewardsListingPresenter for the list by
 * customer id, and setUpUI or setError switch between the list and an empty view. The presenter is
 * detached in onStop and attached again in onStart. initCoachMark launches a one-time highlight
 * over a row's on-screen bounds.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.ActivityRewardsListingBinding
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.CoachMarkActivity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.util.safeAssign

/**
 * The user's reward points, one row per merchant (RewardsListingAdapter), loaded from
 * nbrewards/{userId}/rewardPointList/ through RewardsListingPresenter.
 */
class RewardsListingActivity : AppBaseActivity(), RewardsListingMVPCallback {

    private lateinit var binding: ActivityRewardsListingBinding
    private val presenter by lazy { RewardsListingPresenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardsListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvListing.layoutManager = LinearLayoutManager(this)
        binding.headerBack.setOnClickListener { onBackPressed() }
        // Both the header arrow and the bottom call-to-action simply leave the screen.
        binding.tvCta.setOnClickListener { onBackPressed() }
        presenter.attachView(this)
        // A missing customer id is sent as an empty string.
        presenter.getUIData(PreferenceKeeper.getCustomerID() ?: "")
    }

    override fun onStart() {
        super.onStart()
        if (!presenter.isViewAttached) presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun setUpUI(response: RewardsListingModel?) {
        hideProgressBar()
        binding.tvPageTitle.safeAssign(response?.pageTitle)
        val rewards = response?.rewardList
        // A null response, a null list and an empty list all show the empty view, with a null
        // title.
        if (rewards.isNullOrEmpty()) {
            showEmptyView(null)
        } else {
            binding.llEmptyView.visibility = View.GONE
            binding.rvListing.visibility = View.VISIBLE
            binding.rvListing.adapter = RewardsListingAdapter(rewards, this)
        }
    }

    override fun setError(errorObject: ErrorObject?) {
        hideProgressBar()
        // An error reuses the empty view, with the error message as its title.
        showEmptyView(errorObject)
    }

    private fun showEmptyView(errorObject: ErrorObject?) {
        binding.rvListing.visibility = View.GONE
        binding.llEmptyView.visibility = View.VISIBLE
        binding.tvEmptyViewTitle.safeAssign(errorObject?.errorMessage)
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /** Highlights the first reward row once (CoachMarkActivity's "nbRewards" variant). */
    fun initCoachMark(coachMarkView: View) {
        val key = RewardsListingActivity::class.java.simpleName
        // The flag is stored before launching, so every later call, from any row, returns here.
        if (PreferenceKeeper.isCoachMarkShownAt(key)) return
        PreferenceKeeper.shownCoachMarkAt(key)
        val loc = IntArray(2)
        // Example: a view at 40,300 sized 600x120 gives left 40, top 300, right 640 and bottom
        // 420.
        coachMarkView.getLocationOnScreen(loc)
        val intent = Intent(this, CoachMarkActivity::class.java)
        intent.putExtra("tag", "nbRewards")
        intent.putExtra("left", loc[0])
        intent.putExtra("top", loc[1])
        intent.putExtra("right", loc[0] + coachMarkView.width)
        intent.putExtra("bottom", loc[1] + coachMarkView.height)
        intent.putExtra("padding", 0)
        startActivity(intent)
        // Zero animations make the overlay appear at once over this screen.
        overridePendingTransition(0, 0)
    }
}
