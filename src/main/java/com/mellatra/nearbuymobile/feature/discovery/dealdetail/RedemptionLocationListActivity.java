/*
 * Shows the redemption locations passed in the launching intent as a single-choice list above an
 * optional map, and keeps the chosen location highlighted in both. onCreate reads the intent
 * first, because the header title and the list both depend on the location count, and then builds
 * the map and the list. The map can be used only after onMapReady sets isMapActive, which it does
 * only when Play services report success; until then row taps update the list but not the map. The
 * click handler keeps the selection in step in three places: each location's isSelected flag,
 * lastSelected and selectedLocationAddress.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityRedemptionLocationListBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.fragment.MapWrapperFragment;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

public class RedemptionLocationListActivity extends AppBaseActivity {
    private ActivityRedemptionLocationListBinding activityRedemptionLocationListBinding;
    private HeaderManager headerManager;
    /**
     * Same list instance the adapter draws from, so a change to isSelected here shows up the next
     * time the adapter binds that row.
     */
    private ArrayList<RedemptionLocation> locations;
    private RedemptionLocation selectedLocationAddress;
    /**
     * Index of the highlighted row; it starts at 0 to match initListView, which marks the first
     * location selected.
     */
    private int lastSelected = 0;
    private RedemptionLocationListAdapter adapter;
    private GoogleMap map;
    /**
     * True only after onMapReady has run with Play services available; setSelectedMapLocation does
     * nothing while it is false.
     */
    private boolean isMapActive;
    private MapWrapperFragment mapFragment;
    private String dealId, merchantName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRedemptionLocationListBinding = DataBindingUtil.setContentView(this, R.layout.activity_redemption_location_list);
        // Must run before initHeader and initListView, because both read locations.
        getDataFromIntent();
        initHeader();
        initUI();
        initListView();
    }

    private void initUI() {
        // Without Play services the map container is hidden and setUpMap is never called, so
        // isMapActive stays false for the life of the screen.
        if (AppUtil.checkPlayServices(this)) {
            activityRedemptionLocationListBinding.flMapParent.setVisibility(View.VISIBLE);
            setUpMap();
        } else {
            activityRedemptionLocationListBinding.flMapParent.setVisibility(View.GONE);
        }
        activityRedemptionLocationListBinding.lvMapLocationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Tapping the row that is already selected changes nothing.
                if (position == lastSelected)
                    return;
                // The flags are switched on the model too, so a row that scrolls off screen and is
                // rebound later by the adapter still shows the right radio icon.
                locations.get(lastSelected).isSelected = false;
                locations.get(position).isSelected = true;
                // Resets the old row's icon directly, since the adapter does not redraw by itself;
                // this must run before lastSelected is overwritten, or the wrong row would be
                // reset.
                updateView(lastSelected);
                lastSelected = position;
                selectedLocationAddress = locations.get(position);
                ((TextView)view.findViewById(R.id.tv_street_address)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_selected, 0,0,0);
                // Moves the map to the tapped location when the map is active; otherwise only the
                // list changes.
                setSelectedMapLocation(locations.get(position));
            }
        });
    }

    /**
     * Uses selectedLocationAddress, set by onMapReady or by a row tap, or else the selected row.
     */
    public void onDirectionClick(View view){
        if (selectedLocationAddress == null && !locations.isEmpty())
            selectedLocationAddress = locations.get(lastSelected);
        if (selectedLocationAddress == null)
            return;
        AppUtil.openGoogleMap(RedemptionLocationListActivity.this, null, new LatLng(selectedLocationAddress.lat, selectedLocationAddress.lng), merchantName);
    }

    private void setUpMap() {
        try {
            MapsInitializer.initialize(this);
            mapFragment = new MapWrapperFragment();
            // commitAllowingStateLoss lets the fragment transaction go through even if the
            // activity state has already been saved.
            getFragmentManager().beginTransaction().replace(R.id.fl_map, mapFragment).commitAllowingStateLoss();
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    map = googleMap;
                    // The map is marked active only if Play services are available at this point;
                    // otherwise map is kept but never drawn on.
                    int statusCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
                    if (statusCode == ConnectionResult.SUCCESS) {
                        isMapActive = true;
                        if (!locations.isEmpty()) {
                            // Points the selection at the first location, the one initListView
                            // marks selected, and draws it.
                            selectedLocationAddress = locations.get(0);
                            setSelectedMapLocation(locations.get(0));
                        }
                    }
                }
            });
        } catch (IllegalStateException e) {
            Logger.ERROR("Exception", e.getMessage());
        }
    }

    private void setSelectedMapLocation(final RedemptionLocation location) {
        if (isMapActive){
            // Drawing waits for the map-loaded callback; each call replaces the callback
            // registered before it, so only the latest selection is drawn.
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // Removes the previous selection's markers before the new ones are added.
                    map.clear();

                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    // The pin icon is the bitmap of the deal_location drawable, which is cast to
                    // BitmapDrawable to get it.
                    Marker dealMarker =  map.addMarker(new MarkerOptions().position(new LatLng(location.lat,location.lng)).icon(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) ContextCompat.getDrawable(RedemptionLocationListActivity.this, R.drawable.deal_location)).getBitmap())));
                    builder.include(dealMarker.getPosition());

                    if (!AppUtil.isLocationServiceTurnedOff(RedemptionLocationListActivity.this)) {
                        // A stored coordinate of exactly 0.0 in either latitude or longitude
                        // counts as no known user position, and the camera then falls back to the
                        // deal pin alone.
                        if (PreferenceKeeper.getUserLat() != 0.0d && PreferenceKeeper.getUserLng() != 0.0d){
                            Marker myLocationMarker = map.addMarker(new MarkerOptions().position(new LatLng(PreferenceKeeper.getUserLat(), PreferenceKeeper.getUserLng())).
                                    title("My location").icon(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) ContextCompat.getDrawable(RedemptionLocationListActivity.this, R.drawable.your_location)).getBitmap())));
                            builder.include(myLocationMarker.getPosition());
                            // Fits both pins in view, using the map_pins_padding dimension,
                            // truncated to whole pixels, as the inset.
                            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.map_pins_padding));
                            map.moveCamera(cameraUpdate);
                        } else {
                            // Single-pin case: centres on the deal at zoom level 13, as is done
                            // when location service is off.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(dealMarker.getPosition(), 13));
                        }
                    } else {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(dealMarker.getPosition(), 13));
                    }
                }
            });
        }
    }

    private void updateView(int selectedposition) {
        // ListView children cover only the visible rows, so the adapter position is shifted by the
        // first visible one; for example, lastSelected 7 with rows from 5 on screen gives child 2.
        View v = activityRedemptionLocationListBinding.lvMapLocationList.getChildAt(
                selectedposition - activityRedemptionLocationListBinding.lvMapLocationList.getFirstVisiblePosition());

        // A row scrolled out of view has no child; its icon is set right when the adapter rebinds
        // it from isSelected.
        if (v == null)
            return;
        ((TextView)v.findViewById(R.id.tv_street_address)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_default, 0,0,0);
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        // The header text is a MessageFormat pattern from the static strings, filled in with the
        // number of locations.
        headerManager.showCenterHeading(MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().redemptionLocationsListScreenHeader, locations.size()));
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.ic_cross_dark, 0, 0);
        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through the cross icon uses the same slide-down exit animation as the
                // back key.
                finish();
                overridePendingTransition(0, R.anim.slide_down);
            }
        });
    }

    private void initListView() {
        // With an empty list no adapter is set and no location is flagged as selected.
        if (locations.size() > 0) {
            locations.get(0).isSelected = true;
            adapter = new RedemptionLocationListAdapter(this,locations);
            activityRedemptionLocationListBinding.lvMapLocationList.setAdapter(adapter);
        }

    }

    public void getDataFromIntent() {
        dealId = getIntent().getStringExtra("dealId");
        merchantName = getIntent().getStringExtra("merchantName");
        // The locations arrive as a Parcelable list under the key ll, so RedemptionLocation must
        // be Parcelable.
        locations = getIntent().getParcelableArrayListExtra("ll");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the slide-down animation applies to the
        // finishing activity.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
