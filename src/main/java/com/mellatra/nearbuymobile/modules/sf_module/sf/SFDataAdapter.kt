/*
 * Builds a sectioned RecyclerView adapter from a response's sections and keeps it current as more
 * pages arrive. Sections whose first item type is not an SFBodyType name are dropped; the rest are
 * wrapped in SFSection objects that go into both the adapter and a parallel master list, in the
 * same order. Each section receives shared callbacks: one to remove it, one that marks the last
 * section's view holder for pagination, and one that records item impressions as GA entities. When
 * a marked holder is attached, the inner adapter asks the activity for the next page, and the
 * activity's callback clears the mark.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.SFBodyType
import com.mellatra.nearbuymobile.config.SFCarouselItemTypes
import com.mellatra.nearbuymobile.config.SFHeaderTypes
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.CarouselCard
import com.mellatra.nearbuymobile.util.KotlinUtils
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.Locale

class SFDataAdapter(private val activity: Activity) {

  var viewModel: SFViewModel? = null
  val gaEntities = ArrayList<GAEntity>()

  /**
   * Forwards to SFActivity.callPaginationApi. If the activity is not an SFActivity, nothing is
   * requested and the callback is never run, so the holder's pagination flag stays set.
   */
  private val callForPagination: ((() -> Unit) -> Unit) = { callBack ->
    (activity as? SFActivity)?.callPaginationApi(callBack)
  }

  val adapter = SFSectionedAdapter(callForPagination)
  /**
   * One pool shared by every nested carousel, so item views can move between carousels. It is
   * passed to sections built in setupAdapter.
   */
  val carousalPool = RecyclerView.RecycledViewPool()

  init {
    SFCarouselItemTypes.values().forEach {
      // Allows up to 12 recycled views for each carousel item type id.
      carousalPool.setMaxRecycledViews(it.id, 12)
    }
  }

  /**
   * Sections in the order they were added to the adapter. removeSection takes a section only out
   * of the adapter, so a hidden section stays in this list.
   */
  private var masterSectionList: ArrayList<SFSection> = ArrayList()
  /**
   * Raw models from the latest setupAdapter. addData appends to it only when it is already
   * non-null, and resetTracking walks it.
   */
  var sfSections: ArrayList<SFSectionModel>? = null

  fun getActivity() = activity


  /**
   * Hides the section and notifies the adapter with pos-1 as the previous position, then detaches
   * the section.
   */
  private val removeSection: ((section: Section, position:Int) -> Unit) = { sec: Section, pos:Int ->
    sec.isVisible = false
    adapter.notifySectionChangedToInvisible(sec,pos-1)
    adapter.removeSection(sec)
  }

  /**
   * Only the last section in the master list flags its body holder for pagination. A section
   * missing from a non-empty list gets indexOf -1 and is never flagged.
   */
  private val checkAndCallForPagination: ((sec: SFSection, vh: RecyclerView.ViewHolder?) -> Unit) = { sec, vh ->
    if (masterSectionList.indexOf(sec) == masterSectionList.lastIndex) {
      vh?.let {
        if (it is DerivedBodyViewHolder) {
          it.shouldCallPagination = true
        }
      }
    }
  }


  /**
   * Runs at most once per model while isItemTracked is false. mangeCount runs before the tracker
   * call. A trackingType of "product" in any case is tracked as a product, and everything else,
   * null included, as a promotion.
   */
  private val addToImpressionTracker: ((model: ItemModel?) -> Unit) = { model ->
    if (model != null && !model.isItemTracked) {
      PreferenceKeeper.mangeCount(model)
      val entity = when (model.trackingType?.uppercase(Locale.getDefault())) {
        "PRODUCT" -> {
          AppTracker.getTracker(activity).trackSFProduct(model)
        }

        else -> (AppTracker.getTracker(activity).trackSFPromotion(model))
      }
      // A null entity leaves the model untracked, so a later impression retries it and calls
      // mangeCount again.
      if (entity != null) {
        gaEntities.add(entity)
        model.isItemTracked = true
      }
    }
  }



  /**
   * Rewrites sub-item types in place so that trending-merchant sections use small cards and
   * hotspot sections use big cards. The section type must match exactly, including case.
   */
  fun mapData(sections: ArrayList<SFSectionModel>?) {
    sections?.forEach {
      if(it.sectionType == "TRENDING_MERCHANT") {
        it.body?.itemVO?.forEach{
            it.subItems?.forEach { cvo ->
                cvo.itemType = "SF_SMALL_CARD"
            }
        }
      }
      if(it.sectionType == "HOTSPOTS") {
        it.body?.itemVO?.forEach{
          it.subItems?.forEach { cvo ->
            cvo.itemType = "SF_BIG_CARD"
          }
        }
      }
    }
  }


  fun getAddToImpressionTracker() = addToImpressionTracker

  /**
   * Replaces all state: the adapter sections, the master list, the stored view model and the raw
   * section list. The same adapter instance is returned on every call.
   */
  fun setupAdapter(sfResponse: SFMainModel?, viewModel: SFViewModel?, isLastResponse: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    sfSections = sfResponse?.sections
    adapter.removeAllSections()
    masterSectionList.clear()
    this.viewModel = viewModel
    sfResponse?.sections?.forEachIndexed { index, section ->
      val sectionModel = section

      // skip sections whose first item isn't a known body type
      if (sectionModel.body?.itemVO?.firstOrNull()?.itemType.isNullOrBlank() ||
        enumValues<SFBodyType>().mapTo(mutableListOf()) { it.name }
          .contains(sectionModel.body?.itemVO?.firstOrNull()?.itemType).not()) {
        return@forEachIndexed
      }

      val section = SFSection(activity,sectionModel,
          parametersBuilder = SectionParameters.builder()
            .apply {
              // A header is requested only when the header type equals an SFHeaderTypes name. A
              // footer is requested when shouldProvideFooter() says so, and an item view is always
              // requested.
              if (enumValues<SFHeaderTypes>().mapTo(mutableListOf()) { it.name }
                  .contains(sectionModel.header?.type)) {
                headerViewWillBeProvided()
              }
              if (sectionModel.shouldProvideFooter()) {
                footerViewWillBeProvided()
              }

              itemViewWillBeProvided()
            }.build(), onLeaveSection = removeSection, viewModel = viewModel, adapter = adapter,
          callForPagination = checkAndCallForPagination, addToImpressionTracker = addToImpressionTracker, carouselPool = carousalPool)
      // Adding to both collections in the same order keeps master-list indices aligned with
      // adapter section order for the pagination and bubble lookups.
      masterSectionList.add(section)
      adapter.addSection(section)
    }
    return adapter
  }

  /**
   * Appends a page, filtering and building sections as setupAdapter does and reusing the stored
   * view model.
   */
  fun addData(sections: ArrayList<SFSectionModel>?, isLastResponse: Boolean = false) {
    if (sections != null) {
      sfSections?.addAll(sections)
    }
    sections?.forEachIndexed { index, section ->
      val sectionModel = section

      if (sectionModel.body?.itemVO?.firstOrNull()?.itemType.isNullOrBlank() ||
        enumValues<SFBodyType>().mapTo(mutableListOf()) { it.name }
          .contains(sectionModel.body?.itemVO?.firstOrNull()?.itemType).not()
      ) {
        return@forEachIndexed
      }

      val section = SFSection(activity,sectionModel,
        parametersBuilder = SectionParameters.builder()
          .apply {
            if (enumValues<SFHeaderTypes>().mapTo(mutableListOf()) { it.name }
                .contains(sectionModel.header?.type)) {
              headerViewWillBeProvided()
            }

            if (sectionModel.shouldProvideFooter()) {
              footerViewWillBeProvided()
            }

            itemViewWillBeProvided()
          }.build(), onLeaveSection = removeSection, viewModel = viewModel, adapter = adapter,
        callForPagination = checkAndCallForPagination, addToImpressionTracker = addToImpressionTracker)
      masterSectionList.add(section)
      adapter.addSection(section)
    }
    // Redraws the entire list, not only the appended range.
    adapter.notifyDataSetChanged()
  }

  /**
   * Applies the demographics state saved in preferences to every QUESTION section's first item.
   * ANSWERED_ALL clears its list, DISMISSED reloads the list from preferences, and any other state
   * keeps the current list.
   */
  fun updateDemoGraphicsData(){
    val newState = PreferenceKeeper.getDemographicsState()
    if (KotlinUtils.isAvailable(newState)) {
      ArrayList(masterSectionList).filter { it.section.body?.itemVO?.firstOrNull()?.itemType == SFBodyType.QUESTION.name }.forEach { section ->
        section.section.body?.itemVO?.get(0)?.viewType = newState
        when(newState.uppercase(Locale.getDefault())) {
          "ANSWERED_ALL" -> {section.section.body?.itemVO?.get(0)?.demographicsList = null}
          "DISMISSED" -> {section.section.body?.itemVO?.get(0)?.demographicsList = PreferenceKeeper.getDemographicsList()}
        }
        section.refresh()
      }
    }
  }
  /**
   * Finds the first later section that has not had its bubble clicked and has a header. It returns
   * that section's title, its adapter position, and a callback that marks it clicked. If the
   * position is not in an SFSection, indexOf gives -1, so fromIndex is 0 and the search starts at
   * the first section.
   */
  fun getBubbleData(lastVisibleItemPosition: Int): Triple<String?, Int, (() -> Unit)>? {
    val section = (adapter.getSectionForPosition(lastVisibleItemPosition) as? SFSection)
    val fromIndex = masterSectionList.indexOf(section) + 1
    // no sections follow the current one
    if (fromIndex > masterSectionList.lastIndex) return null
    // The subList end is exclusive, so the size is passed and the last section is included. With 5
    // sections and the current one at index 1, indices 2 to 4 are checked.
    return masterSectionList.subList(fromIndex,masterSectionList.size)
      .filter { !it.section.isBubbleClicked }.firstNotNullOfOrNull {
      it.section.header?.let {  header -> Triple(header.title, adapter.getSectionPosition(it)) {
        it.section.isBubbleClicked = true } }
    }
  }

  fun getGAEntities() = gaEntities
  fun clearGaEntities()  = gaEntities.clear()

  /**
   * Clears the tracked flag on every item, sub-item and nested item on the UI thread, so
   * addToImpressionTracker records them again.
   */
  fun resetTracking() {
    activity.runOnUiThread {
      sfSections?.map { it.body?.itemVO }
        ?.forEach {
          it?.forEach { itemModel ->
            itemModel.isItemTracked = false
            itemModel.subItems?.forEach {
              it.isItemTracked = false
            }
            itemModel.items?.forEach {
              it.isItemTracked = false
            }
          }
        }
    }
  }


  class SFSectionedAdapter(val callForPagination: ((() -> Unit) -> Unit)? = null) :
    SectionedRecyclerViewAdapter() {

    /**
     * Saves the carousel's first visible position into the model before the holder is reused. The
     * value is null when the carousel view is missing or its layout manager is not linear.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
      if (holder is DerivedBodyViewHolder && holder.sfItem is CarouselCard) {
        holder.model?.scrollPosition = holder.itemView?.findViewById<RecyclerView>(R.id.sfCarouselView)?.layoutManager.let {
          if (it is LinearLayoutManager) {
            it.findFirstVisibleItemPosition()
          } else {
            null
          }
        }
      }
      super.onViewRecycled(holder)
    }

      override fun getItemId(position: Int) = super.getItemId(position)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
      super.onViewAttachedToWindow(holder)
      // The flag is set by checkAndCallForPagination. Clearing it in the callback stops later
      // attaches from requesting again until the holder is flagged anew.
      if(holder is DerivedBodyViewHolder && holder.shouldCallPagination == true) {
        callForPagination?.invoke{holder.shouldCallPagination = false}
      }
    }
  }
}
