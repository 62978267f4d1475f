/*
 * Sets up the address map once it is ready. It stores the map on the activity, frames and styles
 * it, and wires its listeners. In the add flow, a saved home-services address id leads to a
 * viewmodel lookup. Otherwise the stored user coordinates move the map, with a fallback to the
 * lookup. Later, each time the camera settles, its centre is resolved to an address, and each
 * camera movement first resets the footer and header.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.widget.ImageView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.Coordinate
import org.jetbrains.anko.sdk27.coroutines.onClick

internal class MapReadyCallback(private val activity: AddAddressActivity) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        activity.googleMap = map
        // Initial camera centred over India
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(LatLng(20.5937, 78.9629))
                    .zoom(4f)
                    .build()
            )
        )
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.mapstyle))
        map.uiSettings.isCompassEnabled = false

        if (activity.isAddFlow) {
            if (PreferenceKeeperKotlin.homeServicesAddressId != null)
                activity.viewModel.getAddressFromCoordinates()

            // This is a separate check rather than an else, so the preference is read a second
            // time after the first branch's call.
            if (PreferenceKeeperKotlin.homeServicesAddressId == null)
                Coordinate(PreferenceKeeper.getUserLat(), PreferenceKeeper.getUserLng())
                    .apply {
                        // A zero in either stored coordinate counts as no known location, so the
                        // lookup without arguments runs instead of moving the map.
                        if (lat != 0.0 && lng != 0.0) {
                            activity.moveMaptoLocation(Coordinate(lat, lng))
                        } else {
                            activity.viewModel.getAddressFromCoordinates()
                        }
                    }
        }

        map.setOnCameraIdleListener {
            map.cameraPosition.target.apply {
                // The same zero rule applies to the camera: a target with latitude or longitude
                // exactly 0.0 triggers no lookup.
                if (latitude != 0.0 && longitude != 0.0)
                    activity.viewModel.getAddressFromCoordinates(Coordinate(latitude, longitude))
            }
        }

        map.setOnCameraMoveStartedListener {
            activity.handleFooterState(false)
            activity.setAddressHeaderSearchingState()
        }

        activity.findViewById<ImageView>(R.id.getMyLocationBtn).onClick {
            activity.checkLocationPermission()
        }
    }
}
