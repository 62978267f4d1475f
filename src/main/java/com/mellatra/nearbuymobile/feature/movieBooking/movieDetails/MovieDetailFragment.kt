/*
 * Shows one movie-detail tab: an optional format box that opens a popup dialog, a horizontal strip
 * of dates and a vertical list of sections. Tab data is read from the fragment arguments under
 * TAB, and setUpdatedData can replace it later and rebuild the current view through initView.
 * Legends and promo text are not drawn here; they are handed, together with the sections list, to
 * the host through the callback captured in onAttach. This happens both while building the view
 * and when the tab's user visibility changes. initView casts the activity to MovieDetailActivity
 * to read isSingleTab.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.PopUpFormat
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class MovieDetailFragment : Fragment(),
    ActivityToFragmentUpdateData {

    /**
     * Stays null until arguments or setUpdatedData supply it; with null data, initView hides the
     * format box and the sections list.
     */
    private var modelData: MovieDetailTabModel? = null
    /**
     * Set only when the host context implements the interface; while it is null, every legend call
     * below is skipped.
     */
    private var callbackToActivity: FragmentToActivityUpdateData? = null

    /**
     * Before onCreateView or after onDestroyView the view is null, so initView skips every view
     * step and only the legend push can run.
     */
    override fun setUpdatedData(modelData: MovieDetailTabModel?) {
        this.modelData = modelData
        initView(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentToActivityUpdateData) {
            callbackToActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            modelData = it.getParcelable(TAB)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_movie_detail, container, false)

        // Reads the arguments again, so data passed to setUpdatedData before the view exists is
        // replaced by the argument value.
        arguments?.let {
            modelData = it.getParcelable(TAB)
        }
        initView(view)
        return view
    }

    /**
     * With no data nothing happens. A tab with legends or promo text resends them only when it
     * becomes visible, but it reports visibility both ways. A tab without them only asks the host
     * to hide legends when it becomes visible, so leaving it does not change the host's legend
     * state.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        modelData?.also {
            if (((it.legends?.size ?: 0) > 0) || AppUtil.isNotNullOrEmpty(it.availablePromoText)) {
                if (isVisibleToUser) {
                    callbackToActivity?.setLegends(
                        it.legends,
                        it.availablePromoText,
                        view?.findViewById(R.id.rvSections)
                    )
                }
                callbackToActivity?.setLegendsVisibility(
                    isVisibleToUser,
                    view?.findViewById(R.id.rvSections)
                )
            } else if (isVisibleToUser) {
                callbackToActivity?.setLegendsVisibility(
                    false,
                    view?.findViewById(R.id.rvSections)
                )
            }
        }
    }

    private fun initView(view: View?) {
        activity?.let {
            // marginTop is shown only when the host reports a single tab.
            if ((it as MovieDetailActivity).isSingleTab()) {
                view?.findViewById<View>(R.id.marginTop)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<View>(R.id.marginTop)?.visibility = View.GONE
            }
        }

        // Same test as in setUserVisibleHint: at least one legend or non-empty promo text. Here
        // the legends are pushed on every build, whether or not the tab is visible.
        if (((modelData?.legends?.size ?: 0) > 0) || AppUtil.isNotNullOrEmpty(modelData?.availablePromoText)) {
            callbackToActivity?.setLegends(
                modelData?.legends,
                modelData?.availablePromoText,
                view?.findViewById(R.id.rvSections)
            )
        }

        // A non-null format shows the header and the format box. The presence of formatPopUp picks
        // the style: delight colours when a popup exists, disabled colours otherwise. The click
        // listener is always attached, and onFormatCLick ignores a null popup.
        modelData?.format?.let { format ->
            view?.findViewById<LinearLayout>(R.id.llHeader)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.llFormat)?.visibility = View.VISIBLE
            view?.findViewById<NB_TextView>(R.id.tvFormatTitle)?.let {
                KotlinUtils.safeAssign(
                    it,
                    format.title
                )
            }
            view?.findViewById<NB_TextView>(R.id.tvFormatSubtitle)?.let {
                KotlinUtils.safeAssign(
                    it,
                    format.subTitle
                )
            }
            if (modelData != null && modelData?.formatPopUp != null) {
                val color : Int? = activity?.resources?.getColor(R.color.delight)
                if (color != null) {
                    view?.findViewById<TextView>(R.id.tvFormatSubtitle)?.setTextColor(color)
                }
                view?.findViewById<LinearLayout>(R.id.llFormat)?.background = activity?.resources?.getDrawable(R.drawable.rounded_corner_delight_background_3dp)
            } else {
                val color : Int? = activity?.resources?.getColor(R.color.disable)
                if (color != null) {
                    view?.findViewById<TextView>(R.id.tvFormatSubtitle)?.setTextColor(color)
                }
                view?.findViewById<LinearLayout>(R.id.llFormat)?.background = activity?.resources?.getDrawable(R.drawable.rounded_corner_disabled_background_3dp)
            }
            view?.findViewById<LinearLayout>(R.id.llFormat)?.let {
                it.setOnClickListener {
                    onFormatCLick(modelData?.formatPopUp)
                }
            }
        } ?: run {
            // Without a format, the format box and divider are hidden; llHeader keeps whatever
            // state the layout or the date step gives it.
            view?.findViewById<LinearLayout>(R.id.llFormat)?.visibility = View.GONE
            view?.findViewById<View>(R.id.viewDivider)?.visibility = View.GONE
        }

        // If there are no dates, the divider is hidden even when a format is present.
        if ((modelData?.dates?.size ?: 0) > 0) {
            view?.findViewById<LinearLayout>(R.id.llHeader)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.rvDates)?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            var adapter =
                MovieDetailDatesAdapter(
                    activity as? MovieDetailActivity,
                    modelData?.dates!!,
                    this
                )
            view?.findViewById<RecyclerView>(R.id.rvDates)?.adapter = adapter
        }else{
            view?.findViewById<View>(R.id.viewDivider)?.visibility = View.GONE

        }
        if ((modelData?.sections?.size ?: 0) > 0) {
            view?.findViewById<RecyclerView>(R.id.rvSections)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.rvSections)?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            var adapter = MovieDetailSectionAdapter(
                activity as? MovieDetailActivity,
                modelData?.sections!!
            )
            view?.findViewById<RecyclerView>(R.id.rvSections)?.adapter = adapter
        } else {
            view?.findViewById<RecyclerView>(R.id.rvSections)?.visibility = View.GONE
        }
    }

    /**
     * A null popup does nothing. Otherwise the popup is sent under "data" with isFromDetail set,
     * the "format" navigation is tracked and the tab screen view is turned off before
     * DialogActivity opens.
     */
    private fun onFormatCLick(formatPopUp: PopUpFormat?) {
        formatPopUp?.let {
            val intent = Intent(activity, DialogActivity::class.java)
            intent.putExtra("data", it)
            intent.putExtra("isFromDetail", true)
            AppTracker.getTracker(context).setNavigation("format")
            if (activity is MovieDetailActivity) {
                (activity as MovieDetailActivity).setShowTabScreenView(false)
            }
            // Started from the activity, so the result arrives in the activity's onActivityResult
            // with code 2021, not in this fragment.
            activity?.startActivityForResult(
                intent,
                2021
            )
            // Passing 0 for both animations opens the dialog without a transition.
            activity?.overridePendingTransition(0, 0)
        }
    }

    /**
     * Declared as an instance member, so an existing fragment is needed to call it. It returns a
     * new fragment whose arguments hold tab under TAB, for onCreate and onCreateView to read.
     */
    fun newInstance(tab: MovieDetailTabModel?) =
        MovieDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TAB, tab)
            }
        }
}
