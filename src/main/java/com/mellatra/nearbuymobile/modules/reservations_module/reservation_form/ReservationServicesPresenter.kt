/*
 * Holds the reservation form's service sections, filters them by a search query for the view, and
 * writes the user's selections back into them. setData stores the list; filterList builds a
 * filtered list of sections and hands it, with the query, to the attached view's setAdapter;
 * getFinalList marks inner items in place and returns the same stored list.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemInnerValueModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.util.AppUtil

class ReservationServicesPresenter : BasePresenter<ReservationServiceCallBack>() {
    private var servicesList: ArrayList<ReservationFormSectionItemValueModel>? = null
    override var callBaseAttach = true
        set(callBaseAttach) {
            field = callBaseAttach
        }

    fun setData(servicesList: ArrayList<ReservationFormSectionItemValueModel>?) {
        this.servicesList = servicesList
    }

    /**
     * An empty query sends the whole stored list, which needs setData to have stored a non-null
     * list because of the !!. A section whose title contains the query, ignoring case, is kept
     * whole; otherwise a new section with the same title holds only the matching inner items.
     * Example: query "cut" keeps "Haircut" with all its items, and turns "Hair" with items "Trim
     * cut" and "Color" into "Hair" with just "Trim cut".
     */
    fun filterList(query: String) {
        if (!AppUtil.isNotNullOrEmpty(query)) {
            mvpView?.setAdapter(servicesList!!, query)
            return
        }
        if (servicesList != null) {
            val newResults = ArrayList<ReservationFormSectionItemValueModel>()
            for (model in servicesList!!) {
                if (model.title?.contains(query.toString(), true) == true) {
                    newResults.add(model)
                    continue
                }
                val values = model.values
                if (null != values) {
                    val selectedInnerModels = hasInnerItem(values, query.toString())
                    if (selectedInnerModels) {
                        // Keep only the inner items matching the query under this section's title
                        val innerList = values
                                .filter { it.title!!.contains(query.toString(), true) }
                                .map { it } as ArrayList<ReservationFormSectionItemInnerValueModel>
                        val modelToAdd = ReservationFormSectionItemValueModel(model.title,
                                values = innerList)
                        newResults.add(modelToAdd)
                    }
                }
            }
            mvpView?.setAdapter(newResults, query)
        }
    }

    /**
     * True when any inner item's title contains the text, ignoring case.
     */
    private fun hasInnerItem(
            values: java.util.ArrayList<ReservationFormSectionItemInnerValueModel>?,
            text: String?
    ): Boolean {
        return (values != null) and values!!.any({ it ->
            it.title!!.contains(text.toString(), true)
        })
    }

    /**
     * An inner item becomes selected exactly when its value is a key in the map, so items absent
     * from the map are cleared rather than left as they were.
     */
    fun getFinalList(selectedServiceMap: HashMap<String, ReservationFormSectionItemInnerValueModel>)
            : ArrayList<ReservationFormSectionItemValueModel>? {
        if (null != servicesList) {
            for (model in servicesList!!) {
                model.values?.let { list ->
                    for (innerModel in list) {
                        innerModel.isSelected = selectedServiceMap.containsKey(innerModel.value)
                    }
                }
            }
        }
        return servicesList
    }

}
