/*
 * Shows merchants as pins on a Google Map alongside a ViewPager of merchant cards, and keeps the
 * selected pin and the current card in step. loadMerchantsToMap must run first: it stores the
 * activity, inflater, screen metrics and zoom thresholds, then either loads the map asynchronously
 * or resets it and moves the camera again. Each camera idle rebuilds the visible corners and
 * screen bounds, redraws pins inside them, and passes the corners to the activity's
 * fetchMapPinsApi. addMapPins then replaces the merchant list and fills pins within the current
 * bounds. Shared state: merchants is indexed by mainIndex, visibleMerchants by pager page
 * (subIndex), markerHashMap is keyed by mainIndex, and selectedMerchantPosition links them.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.BigMerchantMarkerBinding;
import com.mellatra.nearbuymobile.databinding.SmallMerchantMarkerSelectedBinding;
import com.mellatra.nearbuymobile.databinding.SmallMerchantMarkerUnselectedBinding;
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.helper.MapTrackingObjects;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppTrackerUtils;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.view.CustomViewPager;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MapManager implements GoogleMap.OnMarkerClickListener, ViewPager.OnPageChangeListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMapClickListener {

    /**
     * Big pins are used only while zoom is at least PIN_CHANGE_MAX_LEVEL and no more than this
     * many merchants are visible; otherwise the medium tier is used.
     */
    private static final int maxNumPinForZoom = 7;
    /**
     * Index into merchants (a mainIndex), and therefore also a key of markerHashMap; setMarkerIcon
     * compares against it to decide whether a marker is drawn as selected.
     */
    private int selectedMerchantPosition = 0;
    /**
     * Computed once, while screenFudge is still 0. screenFudge is the dp_5 inset applied to every
     * corner point in onCameraIdle.
     */
    private int screenFudge, viewPagerDefaultHeight, screenWidth;
    /**
     * Merchants from the last response that have a location, small pin text and an id; a
     * merchant's position here is its mainIndex.
     */
    private ArrayList<Merchants> merchants = new ArrayList<>();
    /**
     * Merchants inside screenBounds, in the order they first came into view; this order defines
     * the pager pages, and prepareSubIndex stores each position as subIndex.
     */
    private ArrayList<Merchants> visibleMerchants = new ArrayList<>();
    /**
     * Keyed by mainIndex. Only in-bounds merchants have an entry, plus any merchant selected
     * through highLightMarkerAtPosition.
     */
    private HashMap<Integer, Marker> markerHashMap = new HashMap<>();
    private MapPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private LayoutInflater inflater;
    private GoogleMap mMap;
    private MerchantListActivity activity;
    /**
     * Re-adds the page change listener 50 ms after fillMapWithPins moves the pager
     * programmatically.
     */
    private Timer timer = new Timer();
    private boolean isMarkerClicked;
    /**
     * Map coordinates of the screen corners from the last camera idle; the bottom pair sits just
     * above the pager. All are null before the first idle.
     */
    private LatLng topLeft, topRight, bottomRight, bottomLeft;
    private float newZoom, oldZoom;
    private String gaMapEventCategory, gaMapPageLabel;
    private String vertical;
    /**
     * Built only in onCameraIdle; fillMapWithPins reads it, so a camera idle must have happened
     * before pins are filled.
     */
    private LatLngBounds screenBounds;
    private Projection currentProjection;
    private Merchants selectedMerchant;

    /**
     * Values stored as the marker tag so setMarkerIcon can skip rebuilding an icon when the tier
     * and selection state have not changed.
     */
    private static final int BIG_PIN_SELECTED = 0;
    private static final int BIG_PIN_UNSELECTED = 1;
    private static final int MEDIUM_PIN_SELECTED = 2;
    private static final int MEDIUM_PIN_UNSELECTED = 3;
    private static final int SMALL_PIN_SELECTED = 4;
    private static final int SMALL_PIN_UNSELECTED = 5;

    /**
     * dp_10 in pixels, read once. addMarkerToMap negates it and passes it as the info window
     * anchor's y.
     */
    private static float infoWindowY;

    /**
     * False after each loadMerchantsToMap and true after the first camera idle. While it is false,
     * refreshing an existing adapter does not try the swipe hint.
     */
    private boolean isNotFirstTime;

    /**
     * Zoom thresholds taken from the response: at or above MAX (with few visible pins) pins are
     * big, at or above MIN they are medium, and below MIN they are plain drawables.
     */
    private float PIN_CHANGE_MAX_LEVEL, PIN_CHANGE_MIN_LEVEL;
    private float defaultZoomLevel;
    private MapTrackingObjects trackingObjects;
    /**
     * Limits the swipe hint to one run per loadMerchantsToMap call, on top of the persisted
     * seen-count limit.
     */
    private boolean isViewPagerAnimShown;
    /**
     * Static, so one empty info-window view is shared by all instances and inflated once per activity.
     */
    private static View view;
    /**
     * Supplies the map's min and max zoom and the number of times the swipe hint may be shown
     * overall.
     */
    private final StaticStringModel.MerchantListScreen merchantListScreen;

    public MapManager(StaticStringModel.MerchantListScreen merchantListScreen) {
        this.merchantListScreen = merchantListScreen;
    }

    /**
     * Precondition for every other method, since it stores activity, inflater and the thresholds.
     * On the first call the map is fetched asynchronously and configured in the callback; on later
     * calls it clears the pager and markers, passes the previous corners to fetchMapPinsApi with
     * true, and recentres. Either path moves the camera, which leads to onCameraIdle.
     */
    public void loadMerchantsToMap(final MerchantListActivity activity, CustomViewPager viewPager, MerchantListResponse merchantListResponse,
                                   MapTrackingObjects trackingObjects, String gaMapEventCategory, String gaMapPageLabel, String vertical) {
        this.PIN_CHANGE_MAX_LEVEL = merchantListResponse.pinChangeMaxLevel;
        this.PIN_CHANGE_MIN_LEVEL = merchantListResponse.pinChangeMinLevel;
        this.defaultZoomLevel = merchantListResponse.defaultZoomLevel;
        this.activity = activity;
        isNotFirstTime = false;
        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }
        isViewPagerAnimShown = false;
        this.trackingObjects = trackingObjects;
        this.gaMapEventCategory = gaMapEventCategory;
        this.gaMapPageLabel = gaMapPageLabel;
        this.vertical = vertical;
        // screenFudge is 0 only before the first call, so the dimensions and screen width are read
        // once per instance.
        if (screenFudge == 0) {
            screenFudge = (int) activity.getResources().getDimension(R.dimen.dp_5);
            viewPagerDefaultHeight = (int) activity.getResources().getDimension(R.dimen.default_view_pager_height);
            screenWidth = DeviceInfo.get(activity).getWidth();
        }
        // Only the first pager passed in is kept and set up; pagers passed in later calls are
        // ignored.
        if (this.viewPager == null) {
            this.viewPager = viewPager;
            setUpViewPager();
        }
        if (infoWindowY == 0)
            infoWindowY = activity.getResources().getDimension(R.dimen.dp_10);
        // The shared view is static, so it is inflated again when it belongs to a different
        // activity than the current one.
        if (view == null || view.getContext() != activity)
            view = View.inflate(activity, R.layout.empty, null);

        if (mMap == null) {
            loadMap(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mMap = googleMap;
                    mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mMap.getUiSettings().setIndoorLevelPickerEnabled(false);
                    // The location permission is requested each time the map becomes ready, with
                    // the store front permission message as the prompt.
                    activity.requestAppPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                            StaticStringPrefHelper.getInstance().getStoreFrontScreen().locationPermissionCard.message, RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION, true);
                    mMap.setOnMarkerClickListener(MapManager.this);
                    mMap.setOnCameraIdleListener(MapManager.this);
                    mMap.setOnMapClickListener(MapManager.this);
                    mMap.setOnMyLocationButtonClickListener(MapManager.this);
                    mMap.setMaxZoomPreference(merchantListScreen.maxZoomLevel);
                    mMap.setMinZoomPreference(merchantListScreen.minZoomLevel);
                    // getInfoWindow returns null, so the map uses its default frame and places the
                    // empty view inside it. bringMarkerToFront shows this window on the selected
                    // marker.
                    mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                        @Override
                        public View getInfoWindow(Marker marker) {
                            return null;
                        }

                        @Override
                        public View getInfoContents(Marker marker) {
                            return view;
                        }
                    });
                    // This camera move is what triggers the first onCameraIdle, and with it the
                    // first bounds and pin fetch.
                    animateToInitialPosition(merchantListResponse.mapFocusLat, merchantListResponse.mapFocusLng);
                }
            });
        } else {
            if (activity != null) {
                // The adapter is detached before resetMap clears visibleMerchants, the list it was
                // built on. selectedMerchant is cleared so prepareMerchantList falls back to the
                // first merchant.
                this.viewPager.setAdapter(null);
                selectedMerchant = null;
                resetMap();
                // Uses the corners from the previous camera idle, since the camera has not moved
                // yet.
                activity.fetchMapPinsApi(topLeft, topRight, bottomLeft, bottomRight, true);
                animateToInitialPosition(merchantListResponse.mapFocusLat, merchantListResponse.mapFocusLng);
            }
        }
    }

    /**
     * Values are only stored here; they reach the pager on the next populateMapViewPager, which
     * passes them to the adapter.
     */
    public void setGACategoryLabel(String gaMapEventCategory, String gaMapPageLabel, String vertical) {
        this.gaMapEventCategory = gaMapEventCategory;
        this.gaMapPageLabel = gaMapPageLabel;
        this.vertical = vertical;
    }

    /**
     * Removes every marker and empties the visible list and marker map, but keeps merchants and
     * selectedMerchant; the selected index is set back to 0.
     */
    private void resetMap() {
        selectedMerchantPosition = 0;
        mMap.clear();
        markerHashMap.clear();
        visibleMerchants.clear();
    }

    /**
     * The first call creates the adapter and tries the swipe hint. Later calls detach the adapter,
     * give it the new visible list and attach it again so the pager rebuilds its pages; the hint
     * is tried then only after the first camera idle.
     */
    private void populateMapViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new MapPagerAdapter(activity, inflater, visibleMerchants, trackingObjects, gaMapEventCategory, gaMapPageLabel, vertical);
            viewPager.setAdapter(pagerAdapter);
            animatePagerTransition(true);
        } else {
            viewPager.setAdapter(null);
            pagerAdapter.setMerchants(visibleMerchants, gaMapEventCategory, gaMapPageLabel, vertical);
            viewPager.setAdapter(pagerAdapter);
            if (isNotFirstTime)
                animatePagerTransition(true);
        }
    }

    /**
     * Briefly fake-drags the viewpager and back again, hinting that it can be swiped.
     *
     * @param reverseAnim : If set to {@code true}, the drag offset is negated.
     */
    private void animatePagerTransition(final boolean reverseAnim) {
        // With one page or none there is nothing to swipe to.
        if (viewPager.getChildCount() <= 1)
            return;

        if (!isViewPagerAnimShown) {
            // The seen count is persisted through PreferenceKeeper, so the hint stops once it has
            // been shown viewPagerDragAnimCount times in total.
            if (PreferenceKeeper.getVPDragAnimSeenCount() < merchantListScreen.viewPagerDragAnimCount) {
                isViewPagerAnimShown = true;
                PreferenceKeeper.updateVPDragAnimSeenCount();
                // Runs from 0 to a third of the pager width over 500 ms, then repeats once in
                // reverse back to 0. For example, a 900 px pager is dragged 300 px and then
                // returned.
                ValueAnimator animator = ValueAnimator.ofInt(0, viewPager.getWidth() / 3);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        viewPager.endFakeDrag();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        viewPager.endFakeDrag();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private int oldDragPosition = 0;

                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int currDragPosition = (int) valueAnimator.getAnimatedValue();
                        // fakeDragBy takes a change in offset, not an absolute position, so only
                        // the step since the last frame is applied.
                        int delta = currDragPosition - oldDragPosition;
                        oldDragPosition = currDragPosition;
                        // The pager can drop to one page while the hint is running; further drag
                        // steps are then skipped.
                        if (viewPager.getChildCount() <= 1) {
                            return;
                        }
                        viewPager.fakeDragBy(delta * (reverseAnim ? -1 : 1));
                    }
                });
                animator.setDuration(500);
                animator.setRepeatCount(1);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                // The fake drag must begin before the first fakeDragBy. It is ended in both
                // onAnimationEnd and onAnimationCancel.
                viewPager.beginFakeDrag();
                animator.start();
            }
        }

    }

    private void setUpViewPager() {
        // Up to 3 pages on each side stay built. The negative dp_80 page margin pulls neighbouring
        // cards into view next to the current one.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(-(int) activity.getResources().getDimension(R.dimen.dp_80));
        viewPager.addOnPageChangeListener(this);
        viewPager.setPageTransformer(false, pageTransformer);
    }

    private ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            // Scale is 1.0 at position 0 and 0.75 at ±1; at ±0.5 the normalised value is 0.5,
            // giving 0.875. Past ±1 the value rises again, so position 2 is back at scale 1.0.
            float normalisedPosition = Math.abs(Math.abs(position) - 1.0f);
            page.setScaleX(normalisedPosition / 4 + 0.75f);
            page.setScaleY(normalisedPosition / 4 + 0.75f);
        }
    };

    /**
     * Returns early when the position is already selected, which makes repeated calls harmless.
     * The old marker is redrawn with pos -1, which never equals a valid index, so it gets the
     * unselected icon. selectedMerchantPosition must be updated before the new marker's
     * setMarkerIcon call, because that method decides "selected" by comparing against it. A marker
     * is created if the merchant has none.
     */
    private void highLightMarkerAtPosition(int newMarkerPosition) {
        if (newMarkerPosition == selectedMerchantPosition) {
            return;
        }
        Marker oldMarker = markerHashMap.get(selectedMerchantPosition);
        if (oldMarker != null) {
            setMarkerIcon(oldMarker, merchants.get(selectedMerchantPosition), -1);
        }
        Marker newMarker;
        if (!markerHashMap.containsKey(newMarkerPosition)) {
            newMarker = addMarkerToMap(newMarkerPosition, merchants.get(newMarkerPosition).latLng);
        } else {
            newMarker = markerHashMap.get(newMarkerPosition);
        }
        selectedMerchantPosition = newMarkerPosition;
        selectedMerchant = merchants.get(selectedMerchantPosition);
        setMarkerIcon(newMarker, merchants.get(newMarkerPosition), newMarkerPosition);
        bringMarkerToFront(newMarker);
    }

    /**
     * Picks one of three tiers from newZoom and selected or unselected from pos. Example with MIN
     * 12 and MAX 15: zoom 16 with 5 visible gives big; zoom 16 with 9 visible gives medium; zoom
     * 11 gives the plain drawable. The tag test avoids inflating and rasterising a layout when the
     * icon would not change.
     */
    private void setMarkerIcon(Marker marker, Merchants merchant, int pos) {
        if (marker == null) return;
        if (selectedMerchantPosition == pos) {  //to check if marker is selected
            if (newZoom >= PIN_CHANGE_MAX_LEVEL &&
                    visibleMerchants.size() <= maxNumPinForZoom) {
                // Tags are only ever set here, to Integer constants, so the int cast holds.
                if (marker.getTag() == null || (int) marker.getTag() != BIG_PIN_SELECTED) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedBigMerchantMarker(merchant)));
                    marker.setTag(BIG_PIN_SELECTED);
                }
            } else if (newZoom >= PIN_CHANGE_MIN_LEVEL) {
                if (marker.getTag() == null || (int) marker.getTag() != MEDIUM_PIN_SELECTED) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedSmallMerchantMarker(merchant)));
                    marker.setTag(MEDIUM_PIN_SELECTED);

                }
            } else {
                if (marker.getTag() == null || (int) marker.getTag() != SMALL_PIN_SELECTED) {
                    // In the smallest tier, enabled and disabled merchants use different static
                    // drawables rather than rendered layouts.
                    if (merchant.isEnabled) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_active_selected));
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_inactive_selected));
                    }
                    marker.setTag(SMALL_PIN_SELECTED);
                }
            }
        } else {
            if (newZoom >= PIN_CHANGE_MAX_LEVEL &&
                    visibleMerchants.size() <= maxNumPinForZoom) {
                if (marker.getTag() == null || (int) marker.getTag() != BIG_PIN_UNSELECTED) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(unselectedBigMerchantMarker(merchant)));
                    marker.setTag(BIG_PIN_UNSELECTED);
                }
            } else if (newZoom >= PIN_CHANGE_MIN_LEVEL) {
                if (marker.getTag() == null || (int) marker.getTag() != MEDIUM_PIN_UNSELECTED) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(unselectedSmallMerchantMarker(merchant)));
                    marker.setTag(MEDIUM_PIN_UNSELECTED);
                }
            } else {
                if (marker.getTag() == null || (int) marker.getTag() != SMALL_PIN_UNSELECTED) {
                    if (merchant.isEnabled) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_active));
                    } else {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_inactive));
                    }
                    marker.setTag(SMALL_PIN_UNSELECTED);
                }
            }
        }
    }

    /**
     * Linear search of the marker map. It returns 0 when the marker is not found, which selects
     * the first merchant.
     */
    private int getMarkerPosition(Marker clickedMarker) {
        int position = 0;
        for (Map.Entry<Integer, Marker> entry : markerHashMap.entrySet()) {
            if (entry.getValue().equals(clickedMarker)) {
                position = entry.getKey();
                break;
            }
        }
        return position;
    }

    /**
     * Removes the marker from the map as well as from the lookup, so markerHashMap never points at
     * a removed marker.
     */
    private void removeMarker(Integer merchantPos) {
        if (markerHashMap.containsKey(merchantPos)) {
            markerHashMap.get(merchantPos).remove();
            markerHashMap.remove(merchantPos);
        }
    }

    /**
     * Requires activity to be set and the activity's R.id.map fragment to be a SupportMapFragment;
     * the callback runs once the map is ready.
     */
    public void loadMap(OnMapReadyCallback callback) {
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(callback);
    }

    /**
     * resetMap runs first so every in-bounds merchant is added again as a new marker. resetMap
     * sets the selection to 0, and prepareMerchantList then restores it by matching merchantId
     * against selectedMerchant.
     */
    public void addMapPins(MerchantListResponse merchantListResponse) {
        resetMap();
        prepareMerchantList(merchantListResponse);
        fillMapWithPins();
    }

    /**
     * Hides and then shows the marker's info window (the empty view). If the map rejects the call
     * with IllegalStateException, the shared view is inflated again for the current activity, and
     * the window is shown again on the next call.
     */
    private void bringMarkerToFront(Marker marker) {
        if (marker != null) {
            try {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
                marker.showInfoWindow();
            } catch (IllegalStateException e) {
                view = View.inflate(activity, R.layout.empty, null);
                Logger.ERROR("shi","marker bring to front error");
            }
        }
    }

    /**
     * Skips merchants missing a location, lat, lng, small pin text or id, and numbers the rest
     * consecutively. For example, in a response of four where the second lacks lat, the others get
     * mainIndex 0, 1 and 2. When nothing was selected before, the first kept merchant is selected.
     */
    private void prepareMerchantList(MerchantListResponse merchantListResponse) {
        merchants.clear();
        if (merchantListResponse.merchants == null) return;
        for (int i = 0; i < merchantListResponse.merchants.size(); i++) {
            Merchants merchant = merchantListResponse.merchants.get(i);
            if (merchant.redemptionLocation == null || merchant.redemptionLocation.lat == null || merchant.redemptionLocation.lng == null ||
                    TextUtils.isEmpty(merchant.smallPinText) || merchant.merchantId == null) {
                continue;
            }
            merchants.add(merchant);
            merchant.mainIndex = merchants.size() - 1;
            if (selectedMerchant != null) {
                if (merchant.merchantId.equals(selectedMerchant.merchantId))
                    selectedMerchantPosition = merchants.size() - 1;
            }
        }
        if (selectedMerchant == null && merchants.size() > 0)
            selectedMerchant = merchants.get(0);
    }

    /**
     * Marker icons depend on selectedMerchantPosition, so the icon is set after the marker exists,
     * using the current selection. The info window is hidden right after creation.
     */
    private Marker addMarkerToMap(int position, LatLng coordinates) {
        Merchants merchantMarker = merchants.get(position);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(coordinates);
        // Anchor x is 0 and y is -infoWindowY, both in the icon-relative units that MarkerOptions
        // uses for anchors.
        markerOptions.infoWindowAnchor(0, -infoWindowY);
        Marker marker = mMap.addMarker(markerOptions);
        setMarkerIcon(marker, merchantMarker, position);
        marker.hideInfoWindow();
        markerHashMap.put(position, marker);
        return marker;
    }

    /**
     * Medium-tier unselected pin: the small pin text on a fixed background, with the text colour
     * marking whether the merchant is enabled.
     */
    private Bitmap unselectedSmallMerchantMarker(Merchants merchant) {
        SmallMerchantMarkerUnselectedBinding markerUnselectedBinding = DataBindingUtil.inflate(inflater,
                R.layout.small_merchant_marker_unselected, null, false);
        markerUnselectedBinding.tvMarkerUnselected.setText(merchant.smallPinText);
        markerUnselectedBinding.markerUnselectedParent.setBackgroundDrawable(
                ContextCompat.getDrawable(activity, R.drawable.marker_pin_small));
        if (merchant.isEnabled) {
            markerUnselectedBinding.tvMarkerUnselected.setTextColor(
                    ContextCompat.getColor(activity, R.color.black_n));
        } else {
            markerUnselectedBinding.tvMarkerUnselected.setTextColor(
                    ContextCompat.getColor(activity, R.color.disable));
        }
        return getBitmap(markerUnselectedBinding.getRoot());
    }

    /**
     * Medium-tier selected pin: the text colour is left as the layout sets it, and the background
     * marks whether the merchant is enabled.
     */
    private Bitmap selectedSmallMerchantMarker(Merchants merchant) {
        SmallMerchantMarkerSelectedBinding markerSelectedBinding = DataBindingUtil.inflate(inflater,
                R.layout.small_merchant_marker_selected, null, false);
        markerSelectedBinding.tvMarkerSelected.setText(merchant.smallPinText);
        if (merchant.isEnabled) {
            markerSelectedBinding.markerSelectedParent.setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.marker_pin_small_active_selected));
        } else {
            markerSelectedBinding.markerSelectedParent.setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.marker_pin_small_inactive_selected));
        }
        return getBitmap(markerSelectedBinding.getRoot());
    }

    /**
     * Big unselected pin: the big pin text, plus a rating row only when the merchant has a rating.
     */
    private Bitmap unselectedBigMerchantMarker(Merchants merchant) {
        BigMerchantMarkerBinding bigMerchantMarkerBinding = DataBindingUtil.inflate(inflater,
                R.layout.big_merchant_marker, null, false);
        if (merchant.rating != null) {
            bigMerchantMarkerBinding.llRating.setVisibility(View.VISIBLE);
            bigMerchantMarkerBinding.llRating.setRatingData(merchant.rating, true);
        } else
            bigMerchantMarkerBinding.llRating.setVisibility(View.GONE);
        bigMerchantMarkerBinding.tvCashbackAmount.setText(merchant.bigPinText);
        bigMerchantMarkerBinding.parent.setBackgroundDrawable(
                (ContextCompat.getDrawable(activity, R.drawable.marker_pin_big)));
        if (merchant.isEnabled) {
            bigMerchantMarkerBinding.tvCashbackAmount.setTextColor(
                    ContextCompat.getColor(activity, R.color.black_n));
        } else {
            bigMerchantMarkerBinding.tvCashbackAmount.setTextColor(
                    ContextCompat.getColor(activity, R.color.disable));
        }
        return getBitmap(bigMerchantMarkerBinding.getRoot());
    }

    /**
     * Big selected pin: both the pin background and the amount background depend on whether the
     * merchant is enabled; disabled merchants keep the unselected pin frame.
     */
    private Bitmap selectedBigMerchantMarker(Merchants merchant) {
        BigMerchantMarkerBinding bigMerchantMarkerBinding = DataBindingUtil.inflate(inflater,
                R.layout.big_merchant_marker, null, false);
        if (merchant.rating != null) {
            bigMerchantMarkerBinding.llRating.setVisibility(View.VISIBLE);
            bigMerchantMarkerBinding.llRating.setRatingData(merchant.rating, true);
        } else
            bigMerchantMarkerBinding.llRating.setVisibility(View.GONE);
        bigMerchantMarkerBinding.tvCashbackAmount.setText(merchant.bigPinText);
        if (merchant.isEnabled) {
            bigMerchantMarkerBinding.parent.setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.marker_pin_big_active_selected));
            bigMerchantMarkerBinding.tvCashbackAmount.setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.big_marker_bg_active_selected));
        } else {
            bigMerchantMarkerBinding.parent.setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.marker_pin_big));
            bigMerchantMarkerBinding.tvCashbackAmount.setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.big_marker_bg_inactive_selected));
        }
        return getBitmap(bigMerchantMarkerBinding.getRoot());
    }

    /**
     * The view is not attached to any window, so it is measured with UNSPECIFIED specs at its
     * natural size and laid out by hand before drawing. When the drawing cache is unavailable, it
     * is drawn into a new ARGB_4444 bitmap of the measured size, background first.
     */
    private Bitmap getBitmap(View marker) {
        marker.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        marker.setDrawingCacheEnabled(true);
        Bitmap cachedBitmap = marker.getDrawingCache();
        if (cachedBitmap == null) {
            marker.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(),
                    marker.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            Drawable drawable = marker.getBackground();
            if (drawable != null) {
                drawable.draw(canvas);
            }
            marker.draw(canvas);
            return bitmap;
        } else {
            return cachedBitmap;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (viewPager != null) {
            isMarkerClicked = true;
            setViewPagerCurrentItem(getMarkerPosition(marker));
        }
        return true;
    }

    /**
     * The marker is highlighted directly when the target page is 0, because the pager may already
     * be on page 0 and then fire no selection; if it does fire, highLightMarkerAtPosition returns
     * early the second time.
     */
    private void setViewPagerCurrentItem(int idx) {
        int subIndex = merchants.get(idx).subIndex;
        if (subIndex == 0)
            highLightMarkerAtPosition(idx);
        selectedMerchant = merchants.get(idx);
        viewPager.setCurrentItem(subIndex, true);
    }

    private void animateToInitialPosition(double lat, double lng) {
        // Moves the camera at once to the default zoom, without animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), defaultZoomLevel));
    }

    @Override
    public void onPageScrollStateChanged(int scrollState) {

    }

    @Override
    public void onPageScrolled(int page, float offset, int off) {

    }

    @Override
    public void onPageSelected(int page) {
        Merchants merchant = visibleMerchants.get(page);
        highLightMarkerAtPosition(merchant.mainIndex);
        isMarkerClicked = false;
        trackMerchant(merchant);
    }

    /**
     * For the "Notifications LP DL" collection, the merchant's product list name is overwritten
     * before tracking. The scroll object is keyed by merchantId and built from the merchant and
     * activity GA payloads.
     */
    private void trackMerchant(Merchants merchant) {
        if (activity.collectionName != null && activity.collectionName.equalsIgnoreCase("Notifications LP DL")) {
            if (merchant.gaPayload != null) {
                merchant.gaPayload.productListName = "Notifications LP DL";
            }
        }
        if (activity.gaPayload != null) {
            trackingObjects.addScrollObject(merchant.merchantId, AppTrackerUtils.getGAProduct(activity, merchant.gaPayload, merchant.position, activity.gaPayload, activity.filterGAPayload, activity.searchTypeCat),
                    merchant.gaPayload != null ? merchant.gaPayload.productListName : null);
        } else {
            trackingObjects.addScrollObject(merchant.merchantId, AppTrackerUtils.getGAProduct(activity, merchant.gaPayload, merchant.position, null, activity.filterGAPayload, activity.searchTypeCat),
                    merchant.gaPayload != null ? merchant.gaPayload.productListName : null);
        }
    }

    /**
     * Text colour is first reset to black_n, and only the ZOMATO source may replace it with
     * labelColor. Sources are matched case-insensitively; any other source leaves the image
     * unchanged.
     */
    private void updateRatingIcon(String ratingSource, ImageView img, NB_TextView tvRating, String rating, String labelColor) {
        tvRating.setTextColor(ContextCompat.getColor(activity, R.color.black_n));
        if (ratingSource.equalsIgnoreCase("MELLATRA"))
            img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.mellatra_rating));
        else if (ratingSource.equalsIgnoreCase("ZOMATO")) {
            if (labelColor != null)
                tvRating.setTextColor(Color.parseColor(labelColor));
            img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.zomato_rating));
        } else if (ratingSource.equalsIgnoreCase("TRIPADVISOR"))
            img.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.tripadvisor));
    }

    @Override
    public void onCameraIdle() {
        if (mMap == null)
            return;

        currentProjection = mMap.getProjection();
        newZoom = mMap.getCameraPosition().zoom;

        //this is to get the pins which are not a part of viewpager
        if (viewPager.getHeight() > 0) {
            bottomLeft = currentProjection.fromScreenLocation(new Point(screenFudge, viewPager.getTop() - screenFudge));
            bottomRight = currentProjection.fromScreenLocation(new Point(screenWidth - screenFudge, viewPager.getTop() - screenFudge));
        } else {
            // Before the pager is laid out its height is 0, so its top is estimated from the map
            // height minus the default pager height.
            int mapHeight = activity.getSupportFragmentManager().findFragmentById(R.id.map).getView().getHeight();
            bottomLeft = currentProjection.fromScreenLocation(new Point(screenFudge, mapHeight - viewPagerDefaultHeight - screenFudge));
            bottomRight = currentProjection.fromScreenLocation(new Point(screenWidth - screenFudge, mapHeight - viewPagerDefaultHeight - screenFudge));
        }

        topLeft = currentProjection.fromScreenLocation(new Point(screenFudge, screenFudge));
        topRight = currentProjection.fromScreenLocation(new Point(screenWidth - screenFudge, screenFudge));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(topLeft);
        builder.include(topRight);
        builder.include(bottomLeft);
        builder.include(bottomRight);

        screenBounds = builder.build();

        // Pins are redrawn only when a list has already been loaded. The fetch request is sent on
        // every idle, with false as its last argument.
        if (merchants.size() > 0)
            fillMapWithPins();
        activity.fetchMapPinsApi(topLeft, topRight, bottomLeft, bottomRight, false);
        isNotFirstTime = true;
    }

    /**
     * For each merchant: inside the bounds it gets a marker and is appended to the visible list,
     * or its icon is refreshed; outside, it leaves both. If the selected merchant fell outside,
     * the selection moves to the first visible merchant. The pager is then rebuilt and moved to
     * the selected card.
     */
    private void fillMapWithPins() {
        boolean isCurrentPinPartOfScroll = false;
        for (int i = 0; i < merchants.size(); i++) {
            Merchants currentMerchant = merchants.get(i);
            // latLng is built once from the redemption location and reused on later passes.
            if (currentMerchant.latLng == null) {
                currentMerchant.latLng = new LatLng(currentMerchant.redemptionLocation.lat, currentMerchant.redemptionLocation.lng);
            }
            if (screenBounds.contains(currentMerchant.latLng)) {
                if (!markerHashMap.containsKey(i)) {
                    markerHashMap.put(i, addMarkerToMap(i, currentMerchant.latLng));
                    visibleMerchants.add(currentMerchant);
                } else {
                    setMarkerIcon(markerHashMap.get(i), merchants.get(i), i);
                }
            } else {
                if (selectedMerchantPosition == i)
                    isCurrentPinPartOfScroll = true;
                visibleMerchants.remove(currentMerchant);
                removeMarker(i);
            }
        }
        // Must run before the pager is rebuilt and before subIndex is read below, since subIndex
        // is a position in the updated visible list.
        prepareSubIndex();
        populateMapViewPager();
        if (visibleMerchants.size() > 0) {
            if (isCurrentPinPartOfScroll) {
                selectedMerchantPosition = visibleMerchants.get(0).mainIndex;
                selectedMerchant = merchants.get(selectedMerchantPosition);
            }
            int subIndex = merchants.get(selectedMerchantPosition).subIndex;
            // For page 0 the selected icon and the tracking call are applied here directly; other
            // pages get neither from this block.
            if (subIndex == 0) {
                setMarkerIcon(markerHashMap.get(selectedMerchantPosition), merchants.get(selectedMerchantPosition), selectedMerchantPosition);
                trackMerchant(merchants.get(selectedMerchantPosition));
            }
            // The listener is detached while the pager is moved programmatically so this move does
            // not go through onPageSelected. A Timer task re-attaches it 50 ms later, posted to
            // the UI thread because the Timer runs on its own thread.
            viewPager.removeOnPageChangeListener(this);
            viewPager.setCurrentItem(subIndex, true);
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.addOnPageChangeListener(MapManager.this);
                        }
                    });
                }
            };
            timer.schedule(timerTask, 50);
            bringMarkerToFront(markerHashMap.get(selectedMerchantPosition));
        }
    }

    /**
     * Sets subIndex to each merchant's page position. At high zoom all icons are refreshed,
     * because the big tier also depends on visibleMerchants.size(), which may have just changed.
     */
    private void prepareSubIndex() {
        for (int i = 0; i < visibleMerchants.size(); i++) {
            Merchants currentMerchant = visibleMerchants.get(i);
            currentMerchant.subIndex = i;
            if (newZoom >= PIN_CHANGE_MAX_LEVEL) {
                setMarkerIcon(markerHashMap.get(currentMerchant.mainIndex), currentMerchant, currentMerchant.mainIndex);
            }
        }
    }

    /**
     * The corner getters return the values from the last camera idle, or null before one has
     * happened.
     */
    public LatLng getTopLeft() {
        return topLeft;
    }

    public LatLng getTopRight() {
        return topRight;
    }

    public LatLng getBottomLeft() {
        return bottomLeft;
    }

    public LatLng getBottomRight() {
        return bottomRight;
    }

    /**
     * Returns 30% of the latitude span of the four corners, or 0 if any corner is missing.
     * Example: latitudes 12.98, 12.98, 12.94 and 12.94 span 0.04, giving 0.012. The else-if is
     * sufficient because a value cannot be both above the max and below the min.
     */
    public double getLatMargin() {
        if (topLeft != null && topRight != null && bottomLeft != null && bottomRight != null) {

            double minLat = topLeft.latitude;
            double maxLat = minLat;

            if (topRight.latitude > maxLat) {
                maxLat = topRight.latitude;
            } else if (topRight.latitude < minLat) {
                minLat = topRight.latitude;
            }

            if (bottomLeft.latitude > maxLat) {
                maxLat = bottomLeft.latitude;
            } else if (bottomLeft.latitude < minLat) {
                minLat = bottomLeft.latitude;
            }

            if (bottomRight.latitude > maxLat) {
                maxLat = bottomRight.latitude;
            } else if (bottomRight.latitude < minLat) {
                minLat = bottomRight.latitude;
            }

            return (maxLat - minLat) * 0.3;
        }

        return 0d;
    }

    /**
     * Same as getLatMargin for longitude: 30% of the span across the four corners, or 0 while any
     * corner is null.
     */
    public double getLngMargin() {
        if (topLeft != null && topRight != null && bottomLeft != null && bottomRight != null) {

            double minLng = topLeft.longitude;
            double maxLng = minLng;

            if (topRight.longitude > maxLng) {
                maxLng = topRight.longitude;
            } else if (topRight.longitude < minLng) {
                minLng = topRight.longitude;
            }

            if (bottomLeft.longitude > maxLng) {
                maxLng = bottomLeft.longitude;
            } else if (bottomLeft.longitude < minLng) {
                minLng = bottomLeft.longitude;
            }

            if (bottomRight.longitude > maxLng) {
                maxLng = bottomRight.longitude;
            } else if (bottomRight.longitude < minLng) {
                minLng = bottomRight.longitude;
            }

            return (maxLng - minLng) * 0.3;
        }

        return 0d;
    }

    /**
     * Enables the my-location layer if either fine or coarse location is granted; mMap must
     * already be ready.
     */
    public void showMyLocation() {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        if (!AppUtil.isLocationEnabled(activity)) {
            if (activity.locationUtil != null) {
                activity.locationUtil.setLocationCallBack(activity);
                activity.locationUtil.checkLocationSettings(activity);
            }
        }
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        bringMarkerToFront(markerHashMap.get(selectedMerchantPosition));
    }
}
