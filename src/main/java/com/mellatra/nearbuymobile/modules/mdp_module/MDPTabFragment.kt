/*
 * Shows one tab's items in a vertical list, built from the TabModel stored in its arguments, and
 * works only inside MDPActivity, which it casts its activity to. Once the list is laid out, it
 * measures the list's top in the window plus its scroll range against the screen height. That
 * decides both whether the activity's header may collapse and whether the list scrolls nested. The
 * measurement reruns on each resume and whenever the view model's collapseStatus returns to
 * expanded.
 */
package com.mellatra.nearbuymobile.modules.mdp_module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.modules.mdp_module.common.TabModel
import com.mellatra.nearbuymobile.util.DeviceInfo

class MDPTabFragment : Fragment() {
    /**
     * Root view inflated in onCreateView; the list is looked up inside it each time.
     */
    var mainView: View? = null
    private lateinit var tabAdapter: MDPMasterAdapter
    private var tabModel: TabModel? = null
    /**
     * Last collapseStatus seen from the view model, starting at 1 (expanded).
     */
    private var collapseStatus: Int = 1
    /**
     * True only between onResume and onPause, so measuring happens only for the page being shown.
     */
    private var isFragmentVisible: Boolean = false
    lateinit var layoutManager: LinearLayoutManager

    companion object {
        @JvmStatic
        fun newInstance(tabModel: TabModel) = MDPTabFragment().apply {
            arguments = Bundle().apply {
                putParcelable("tabModel", tabModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        manageCollapse()
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
    }

    private fun manageCollapse() {
        if (!isFragmentVisible) return
        // Posting defers the measurement until after layout, when the position and scroll range
        // are known.
        mainView?.findViewById<RecyclerView>(R.id.tabSectionList)?.post(Runnable {
            val list = IntArray(2)
            mainView?.findViewById<RecyclerView>(R.id.tabSectionList)!!.getLocationInWindow(list)
            // Scrolling stays enabled unless the list is expanded and fits on screen
            var status = list[1] + (mainView?.findViewById<RecyclerView>(R.id.tabSectionList)?.computeVerticalScrollRange()
                    ?: 0) >= DeviceInfo.get(context).height
            // When the header is not fully expanded, scrolling is always kept on.
            if (collapseStatus != 1) status = true
            (activity as? MDPActivity)?.manageCollapse(status)
            mainView?.findViewById<RecyclerView>(R.id.tabSectionList)?.setNestedScrollingEnabled(status)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabModel = it.getParcelable("tabModel")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainView = inflater.inflate(R.layout.fragment_mdp_tab, container, false)
        initList()
        return mainView
    }

    private fun initList() {
        // This cast throws if the fragment is hosted by any activity other than MDPActivity.
        val viewModel = (activity as MDPActivity).viewModel
        tabAdapter = MDPMasterAdapter(activity as MDPActivity, viewModel, true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The layout manager and adapter are attached in a post, after items may already have been
        // loaded into the adapter below.
        mainView?.post {
            mainView?.findViewById<RecyclerView>(R.id.tabSectionList)?.let { rv ->
                rv.layoutManager = layoutManager
            }
            mainView?.findViewById<RecyclerView>(R.id.tabSectionList)?.let { rvTabSection ->
                rvTabSection.adapter = tabAdapter
            }
            manageCollapse()
        }
        tabModel?.items?.let { tabAdapter.refreshItem(it) }
        activity?.let {
            viewModel.collapseStatus.observe(viewLifecycleOwner, Observer { status ->
                if (status != null && status == 1 && collapseStatus != status) {
                    manageCollapse()
                }
                collapseStatus = status
            })
        }
    }
}
