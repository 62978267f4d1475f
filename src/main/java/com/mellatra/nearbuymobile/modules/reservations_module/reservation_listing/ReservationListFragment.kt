/*
 * Shows one tab of reservations: either a list of its items or an empty-state panel whose image
 * and message depend on the home-services and food-delivery flags. newInstance packs the tab and
 * both flags into the fragment arguments. onCreate unpacks them, picks the empty-state text from
 * StaticStringPrefHelper by tab title, and takes the tab's items. onCreateView then styles the
 * empty-state image and either binds a ReservationListAdapter or calls showEmptyScreen. The text
 * must already be set by onCreate when onCreateView or showEmptyScreen reads it.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.model.ReservationListItem
import com.mellatra.nearbuymobile.model.ReservationListTabItem
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Argument keys written by newInstance and read back in onCreate; both sides must use these same
 * constants or the values come back as null or false.
 */
private const val TAB = "tab"
private const val HOMESERVICES = "isHomeServices"
private const val FOODDELIVERY = "isFoodDelivery"

class ReservationListFragment : Fragment() {

    private var tab: ReservationListTabItem? = null
    private var isHomeServices = false
    private var isFoodDelivery = false

    /**
     * Taken from the tab in onCreate; it is null when there are no arguments or no tab, and
     * onCreateView then shows the empty screen.
     */
    private var items: ArrayList<ReservationListItem>? = null

    /**
     * Public, and replaced with a new empty list on every onCreate, so anything stored in it
     * earlier is dropped.
     */
    var gaEntities: ArrayList<GAEntity>? = null

    /**
     * Message for the empty state; it stays null when the tab title is not ONGOING, UPCOMING or
     * ALL after upper-casing.
     */
    private var norReservationText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gaEntities = ArrayList()
        arguments?.let { args ->
            tab = args.getParcelable(TAB)
            isHomeServices = args.getBoolean(HOMESERVICES)
            isFoodDelivery = args.getBoolean(FOODDELIVERY)
            // The title is upper-cased, so "Upcoming" matches "UPCOMING". In every branch home
            // services wins over food delivery when both flags are true; ONGOING and UPCOMING pick
            // the same strings, while ALL picks the no-reservation or no-order variants.
            when ((tab?.title)?.toUpperCase()) {
                "ONGOING" -> {
                    norReservationText = if (isHomeServices) StaticStringPrefHelper.getInstance().reservationListData.homeServicesNoUpcomingText else {
                        if (isFoodDelivery) StaticStringPrefHelper.getInstance().reservationListData.foodDeliveryNoUpcomingText
                        else StaticStringPrefHelper.getInstance().reservationListData.homeServicesNoUpcomingText
                    }
                }
                "UPCOMING" -> {
                    norReservationText = if (isHomeServices) StaticStringPrefHelper.getInstance().reservationListData.homeServicesNoUpcomingText else {
                        if (isFoodDelivery) StaticStringPrefHelper.getInstance().reservationListData.foodDeliveryNoUpcomingText else
                        StaticStringPrefHelper.getInstance().reservationListData.homeServicesNoUpcomingText
                    }
                }
                "ALL" -> {
                    norReservationText = if (isHomeServices) StaticStringPrefHelper.getInstance().reservationListData.homeServicesNoReservationText else {
                        if (isFoodDelivery) StaticStringPrefHelper.getInstance().reservationListData.foodDeliveryNoOrderText else
                        StaticStringPrefHelper.getInstance().reservationListData.noReservationText
                    }
                }
            }
            items = tab?.items
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_reservation_listing, container, false)
        // The elvis branch below runs only when items is null, because this let block ends in an
        // if/else that yields Unit and never null.
        items?.let {
            var adapter: ReservationListAdapter? = null
            view?.let {
                // The empty-state image is styled and loaded whenever items is non-null, even if
                // the list will be shown; the safe casts leave the margins untouched if the layout
                // params are not LinearLayout ones.
                val ivNoReservation = it.findViewById<ImageView>(R.id.ivNoReservation)
                if (isHomeServices) {
                    (ivNoReservation.layoutParams as? LinearLayout.LayoutParams)?.apply { topMargin = 0 }
                    (ivNoReservation.layoutParams as? LinearLayout.LayoutParams)?.apply { bottomMargin = 0 }
                    KotlinUtils.loadImageFromObject(ivNoReservation, StaticStringPrefHelper.getInstance().reservationListData.homeServicesEmptyImage)
                } else {
                    // Food delivery gets top and bottom margins of 36 and 30 converted with
                    // KotlinUtils.toPx, while the other two cases reset both margins to 0.
                    if (isFoodDelivery) {
                        (ivNoReservation.layoutParams as? LinearLayout.LayoutParams)?.apply { topMargin = KotlinUtils.toPx(36F, view.context).toInt() }
                        (ivNoReservation.layoutParams as? LinearLayout.LayoutParams)?.apply { bottomMargin = KotlinUtils.toPx(30F, view.context).toInt() }
                        KotlinUtils.loadImageFromObject(ivNoReservation, StaticStringPrefHelper.getInstance().reservationListData.foodDeliveryEmptyImage)
                    } else {
                        (ivNoReservation.layoutParams as? LinearLayout.LayoutParams)?.apply { topMargin = 0 }
                        (ivNoReservation.layoutParams as? LinearLayout.LayoutParams)?.apply { bottomMargin = 0 }
                        KotlinUtils.loadImageFromObject(ivNoReservation, StaticStringPrefHelper.getInstance().reservationListData.reservationEmptyImage)
                    }

                }
            }
            if (it.size > 0) {
                view?.let {
                    it.findViewById<ListView>(R.id.lvReservations)?.visibility = View.VISIBLE
                }
                view?.let {
                    it.findViewById<LinearLayout>(R.id.llNoItems)?.visibility = View.GONE
                }
                // Here it still refers to items, not the view. If activity is null, adapter stays
                // null and the list is given no adapter.
                activity?.let { fragmentActivity ->
                    adapter = ReservationListAdapter(fragmentActivity, it)
                }
                view.findViewById<ListView>(R.id.lvReservations).adapter = adapter

            } else showEmptyScreen(view)
        } ?: showEmptyScreen(view)

        return view
    }

    /**
     * Sets the message and swaps visibility so that only the llNoItems panel shows; each lookup is
     * null-safe, so a view that is not found is skipped.
     */
    private fun showEmptyScreen(view: View?) {
        view?.let {
            it.findViewById<NB_TextView>(R.id.tvNoReservation)?.text = norReservationText
        }
        view?.let {
            it.findViewById<ListView>(R.id.lvReservations)?.visibility = View.GONE
        }
        view?.let {
            it.findViewById<LinearLayout>(R.id.llNoItems)?.visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * JvmStatic lets Java call newInstance directly on the class; both flags default to false,
         * which selects the generic reservation strings and image.
         */
        @JvmStatic
        fun newInstance(tab: ReservationListTabItem?, isHomeServices: Boolean = false, isFoodDelivery: Boolean = false) =
                ReservationListFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(TAB, tab)
                        putBoolean(HOMESERVICES, isHomeServices)
                        putBoolean(FOODDELIVERY, isFoodDelivery)
                    }
                }
    }
}
