/*
 * Shows one outlet where a deal can be redeemed: its details, its place on a map and an optional
 * promotional card. onCreate reads the intent extras into fields, builds the header from them,
 * then fills the bound layout in initUI. initUI may start setUpMap, whose async map callback turns
 * on isMapActive and places the pins. If a popup section arrived, its card is filled and slid in
 * after two seconds, and its cross slides it back out. Both the header cross and the back key
 * close the screen with the same slide-down exit.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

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
import com.mellatra.nearbuymobile.databinding.ActivityRedemptionLocationBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MOLSection;
import com.mellatra.nearbuymobile.fragment.MapWrapperFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class RedemptionLocationActivity extends AppBaseActivity {
    private ActivityRedemptionLocationBinding activityRedemptionLocationBinding;
    private String dealId;
    private String merchantName;
    /**
     * The selected outlet, bound to the layout and pinned on the map; null when the extra was
     * absent, which initUI and setSelectedMapLocation check for.
     */
    private RedemptionLocation redemptionLocation;
    /**
     * Every outlet of the deal, passed on unchanged to the list screen; when null the "view other
     * outlets" link stays hidden.
     */
    private ArrayList<RedemptionLocation> locations;
    private MapWrapperFragment mapFragment;
    private GoogleMap map;
    /**
     * Set true only inside the map-ready callback once Play Services reports SUCCESS; until then
     * setSelectedMapLocation does nothing.
     */
    private boolean isMapActive;
    private HeaderManager headerManager;
    /**
     * Optional promotional section from the intent; null means the popup card is never filled or
     * animated in.
     */
    private MOLSection popupMol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRedemptionLocationBinding = DataBindingUtil.setContentView(this, R.layout.activity_redemption_location);
        // Must come first: initHeader reads merchantName and initUI reads the location fields, all
        // of which are set here.
        getDataFromIntent();
        initHeader();
        initUI();
        if (popupMol != null) {
            initMolCard(popupMol);
            // The card slides in 2000 ms after creation; animateMol also makes it visible, so it
            // stays hidden until then if the layout starts it hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateMol(activityRedemptionLocationBinding.llMolPopup);
                }
            }, 2000);
        }

    }

    /**
     * Slides the view down from one full height above its rest position to rest; for a 120 px view
     * it starts at -120 px. The overshoot interpolator with tension 2 carries it slightly past
     * rest before it settles back.
     */
    public void animateMol(View view) {

        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                -view.getHeight(),
                0);
        animate.setDuration(700);
        animate.setInterpolator(new OvershootInterpolator(2));
        view.startAnimation(animate);
        // Visibility is set right after starting, so the view shows as the slide begins.
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the view up by its own height plus 8 dp so it fully clears its top edge; for a 120 px
     * view at 3x density it ends at -144 px.
     */
    public void animateMolOut(View view) {

        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                -view.getHeight() - AppUtil.dpToPx(8, getResources()));
        animate.setDuration(500);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden only when the slide ends, so the view stays visible while it moves; the
                // animation does not keep its end position, so without this the card would jump
                // back into place.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animate);
    }


    /**
     * Fills the screen from the fields loaded by getDataFromIntent; the map part is built only
     * when the Play Services check passes, otherwise its container is removed.
     */
    private void initUI() {
        if (AppUtil.checkPlayServices(this)) {
            activityRedemptionLocationBinding.flMapParent.setVisibility(View.VISIBLE);
            setUpMap();
        } else {
            activityRedemptionLocationBinding.flMapParent.setVisibility(View.GONE);
        }

        if (redemptionLocation != null) {
            activityRedemptionLocationBinding.setRedemptionLocation(redemptionLocation);
            // The distance is shown only with location service on, both stored user coordinates
            // nonzero (zero is read as no known position) and a non-empty distance text.
            if (!AppUtil.isLocationServiceTurnedOff(this) &&  PreferenceKeeper.getUserLat() != 0 && PreferenceKeeper.getUserLng() != 0
                    && AppUtil.isNotNullOrEmpty(redemptionLocation.distanceText)) {
                activityRedemptionLocationBinding.tvDistance.setVisibility(View.VISIBLE);
                activityRedemptionLocationBinding.tvDistance.setText(this.redemptionLocation.distanceText);
            } else {
                activityRedemptionLocationBinding.tvDistance.setVisibility(View.GONE);
            }
            if (this.redemptionLocation.rating != null) {
                activityRedemptionLocationBinding.llRating.setVisibility(View.VISIBLE);
                activityRedemptionLocationBinding.llRating.setRatingData(this.redemptionLocation.rating, false);
            } else {
                activityRedemptionLocationBinding.llRating.setVisibility(View.GONE);
            }
        }

        // The link to other outlets needs the full list, a selected outlet and its ctaText; if any
        // is missing it is hidden.
        if (locations == null || this.redemptionLocation == null || this.redemptionLocation.ctaText == null) {
            activityRedemptionLocationBinding.tvCtaViewOtherOutlets.setVisibility(View.GONE);
        } else {
            activityRedemptionLocationBinding.tvCtaViewOtherOutlets.setVisibility(View.VISIBLE);
            activityRedemptionLocationBinding.tvCtaViewOtherOutlets.setText(this.redemptionLocation.ctaText);
            activityRedemptionLocationBinding.tvCtaViewOtherOutlets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RedemptionLocationActivity.this, RedemptionLocationListActivity.class);

                    intent.putExtra("dealId", dealId);
                    intent.putExtra("merchantName", merchantName);
                    // Uses the same "ll" key that getDataFromIntent reads, so the list screen gets
                    // the outlet list in the form it was received.
                    intent.putExtra("ll", RedemptionLocationActivity.this.locations);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
                    // This screen is closed so the list screen replaces it instead of stacking on
                    // top.
                    finish();
                }
            });
        }

    }

    /**
     * Wires and fills the promotional card. Each optional text is shown only when non-empty, and
     * each colour is applied only when its code is non-empty; Color.parseColor throws
     * IllegalArgumentException for a code it cannot parse.
     */
    private void initMolCard(final MOLSection popupMol) {
        activityRedemptionLocationBinding.ivMolCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateMolOut(activityRedemptionLocationBinding.llMolPopup);
            }
        });
        if (AppUtil.isNotNullOrEmpty(popupMol.getBgColorCode())) {
            activityRedemptionLocationBinding.llViewRootFooter.setBackgroundColor(Color.parseColor(popupMol.getBgColorCode()));
        }
        activityRedemptionLocationBinding.llViewRootFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap does nothing without a deep link. With one, it records "map" as the
                // navigation source, opens the link, flags the MLP screen view for tracking and
                // closes this screen.
                if (AppUtil.isNotNullOrEmpty(popupMol.getDeepLink())) {
                    AppTracker.getTracker(RedemptionLocationActivity.this).setNavigation("map");
                    AppUtil.openDeepLink(RedemptionLocationActivity.this, popupMol.getDeepLink());
                    AppUtil.setShouldTrackMLPScreenView(true);
                    finish();
                }
            }
        });
        activityRedemptionLocationBinding.tvMolTitle.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().merchantCallScreenMolTitle);

        // With no CTA object, tvCta keeps whatever state the layout gave it.
        CTA cta = popupMol.getCta();
        if (cta != null) {
            if (AppUtil.isNotNullOrEmpty(cta.getTitle())) {
                activityRedemptionLocationBinding.tvCta.setVisibility(View.VISIBLE);
                activityRedemptionLocationBinding.tvCta.setText(cta.getTitle());
                if (AppUtil.isNotNullOrEmpty(cta.getBgColor())) {
                    // mutate() gives this view its own copy of the drawable state, so the colour
                    // change does not spread to other views sharing the same background. The cast
                    // assumes the background is a GradientDrawable.
                    GradientDrawable drawable = (GradientDrawable) activityRedemptionLocationBinding.tvCta.getBackground().mutate();
                    drawable.setColor(Color.parseColor(cta.getBgColor()));
                }
                if (AppUtil.isNotNullOrEmpty(cta.getTextColor())) {
                    activityRedemptionLocationBinding.tvCta.setTextColor(Color.parseColor(cta.getTextColor()));
                }
            } else {
                // INVISIBLE rather than GONE keeps the button's space so the card layout does not
                // shift.
                activityRedemptionLocationBinding.tvCta.setVisibility(View.INVISIBLE);
            }
        }

        if (AppUtil.isNotNullOrEmpty(popupMol.getTitle())) {
            activityRedemptionLocationBinding.tvMolSubtitle.setVisibility(View.VISIBLE);
            activityRedemptionLocationBinding.tvMolSubtitle.setText(popupMol.getTitle());
            if (AppUtil.isNotNullOrEmpty(popupMol.getTitleTextColor())) {
                activityRedemptionLocationBinding.tvMolSubtitle.setTextColor(Color.parseColor(popupMol.getTitleTextColor()));
            }
        } else {
            // The subtitle also keeps its space when empty, while the deal count and starting
            // price below collapse with GONE.
            activityRedemptionLocationBinding.tvMolSubtitle.setVisibility(View.INVISIBLE);
        }
        if (AppUtil.isNotNullOrEmpty(popupMol.getSubtitle())) {
            activityRedemptionLocationBinding.tvMolDealCount.setVisibility(View.VISIBLE);
            activityRedemptionLocationBinding.tvMolDealCount.setText(popupMol.getSubtitle());
            if (AppUtil.isNotNullOrEmpty(popupMol.getSubTitleTextColor())) {
                activityRedemptionLocationBinding.tvMolDealCount.setTextColor(Color.parseColor(popupMol.getSubTitleTextColor()));
            }
        } else {
            activityRedemptionLocationBinding.tvMolDealCount.setVisibility(View.GONE);
        }

        if (AppUtil.isNotNullOrEmpty(popupMol.getStartingAtText())) {
            activityRedemptionLocationBinding.tvStartingPrice.setVisibility(View.VISIBLE);
            activityRedemptionLocationBinding.tvStartingPrice.setText(popupMol.getStartingAtText());
            if (AppUtil.isNotNullOrEmpty(popupMol.getStartingAtColor())) {
                activityRedemptionLocationBinding.tvStartingPrice.setTextColor(Color.parseColor(popupMol.getStartingAtColor()));
            }
        } else {
            activityRedemptionLocationBinding.tvStartingPrice.setVisibility(View.GONE);
        }

    }


    /**
     * Resets the count text to black and picks the source icon by case-insensitive name; a source
     * other than the three listed leaves the icon as it was.
     */
    private void updateRatingIcon(String ratingSource, ImageView ratingIcon, NB_TextView ratingCount, String pollSum) {
        ratingCount.setTextColor(getResources().getColor(R.color.black_n));

        if (ratingSource.equalsIgnoreCase("MELLATRA")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.mellatra_rating));
        } else if (ratingSource.equalsIgnoreCase("ZOMATO")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.zomato_rating));
        } else if (ratingSource.equalsIgnoreCase("TRIPADVISOR")) {
            ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.tripadvisor));
        }
    }

    /**
     * Hands the selected outlet's coordinates and the merchant name to AppUtil.openGoogleMap.
     */
    public void onDirectionClick(View v) {
        AppUtil.openGoogleMap(this, null, new LatLng(redemptionLocation.lat, redemptionLocation.lng), merchantName);
    }

    /**
     * Adds a fresh map fragment into fl_map and waits asynchronously for the map.
     * commitAllowingStateLoss does not throw if the activity state was already saved, but the
     * transaction can then be lost on restore. An IllegalStateException is only logged, so
     * isMapActive stays false and no pins are drawn.
     */
    private void setUpMap() {
        try {
            MapsInitializer.initialize(this);
            mapFragment = new MapWrapperFragment();
            getFragmentManager().beginTransaction().replace(R.id.fl_map, mapFragment).commitAllowingStateLoss();
            mapFragment.getMapAsync(new OnMapReadyCallback() {

                @Override
                public void onMapReady(GoogleMap googleMap) {
                    map = googleMap;
                    // Play Services is checked a second time here, and the map is marked active
                    // only on SUCCESS.
                    int isGoogleMapPlayServiceAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
                    if (isGoogleMapPlayServiceAvailable == ConnectionResult.SUCCESS) {
                        isMapActive = true;
                        setSelectedMapLocation(redemptionLocation);
                    }
                }
            });
        } catch (IllegalStateException e) {
            Logger.ERROR("Exception", e.getMessage());
        }
    }

    /**
     * Defers drawing until the map has loaded, because a bounds-based camera move needs the map to
     * have a laid-out size. Each run clears the old markers first, so calling it again does not
     * pile up pins.
     */
    private void setSelectedMapLocation(final RedemptionLocation location) {
        if (isMapActive && location != null) {
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.clear();
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(RedemptionLocationActivity.this, R.drawable.deal_location)).getBitmap();
                    Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(location.lat, location.lng))
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                    builder.include(marker.getPosition());

                    // Show the user's own pin too when they are close enough to the outlet
                    if (!AppUtil.isLocationServiceTurnedOff(RedemptionLocationActivity.this) && PreferenceKeeper.getUserLat() != 0 && PreferenceKeeper.getUserLng() != 0
                            && AppUtil.getDistanceBetweenPoints(location.lat, location.lng) < 100.0) {
                        // The user's pin uses the stored preference coordinates, not a live fix,
                        // and is added to the same bounds as the outlet.
                        bitmap = ((BitmapDrawable) ContextCompat.getDrawable(RedemptionLocationActivity.this, R.drawable.your_location)).getBitmap();
                        builder.include(map.addMarker(new MarkerOptions().position(new LatLng(PreferenceKeeper.getUserLat(), PreferenceKeeper.getUserLng())).title("My location")
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))).getPosition());

                        // Fits both pins on screen with the map_pins_padding dimension as the
                        // margin.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.map_pins_padding));
                        map.moveCamera(cameraUpdate);
                    } else {
                        // With only the outlet pinned, the camera centres on it at zoom level 13.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 13.0F));
                    }
                }
            });
        }
    }


    /**
     * Must run after getDataFromIntent, since the subheading is the merchant name from the intent.
     * The heading comes from the static string store, and the bold cross is set as the right icon.
     */
    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(StaticStringPrefHelper.getInstance().getDealDetailScreen().redemptionLocationScreenHeader);
        headerManager.showCenterSubHeading(merchantName);
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.cross_black_bold, 0, 0);

        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The exit uses the same slide-down animation as the back key, so both ways of
                // closing look the same.
                overridePendingTransition(0, R.anim.slide_down);
            }
        });
    }

    /**
     * Reads every extra by key; any missing extra leaves its field null, and the null checks in
     * onCreate and initUI decide what is left hidden.
     */
    public void getDataFromIntent() {
        Intent intent = getIntent();
        dealId = intent.getStringExtra("dealId");
        merchantName = intent.getStringExtra("merchantName");
        redemptionLocation = intent.getParcelableExtra("redemption_location");
        locations = intent.getParcelableArrayListExtra("ll");
        popupMol = intent.getParcelableExtra("popup_mol");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide-down replaces the default transition for
        // the finishing activity.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
