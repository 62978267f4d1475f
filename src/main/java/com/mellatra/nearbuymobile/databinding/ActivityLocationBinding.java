/*
 * Declares typed references to the views of the location screen layout, its three layout
 * variables, and the static entry points that inflate or attach that layout. Each public final
 * field is filled once from the constructor, so callers reach views without lookups. Setters for
 * the screen strings, click handler and context are abstract, while the getters only return the
 * protected fields. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.mellatra.nearbuymobile.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityLocationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityLocation;

    @NonNull
    public final ImageView backSearchArrowIcon;

    @NonNull
    public final LinearLayout containerLocationSelection;

    @NonNull
    public final LinearLayout containerPreLocationSelection;

    @NonNull
    public final ImageView crossButton;

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final RelativeLayout leftSearchIcon;

    @NonNull
    public final ListView listLocationSuggestions;

    @NonNull
    public final ListView listPopularCities;

    @NonNull
    public final NB_TextView locationHeaderText;

    @NonNull
    public final NB_TextView locationOnCta;

    @NonNull
    public final RelativeLayout locationSearchBox;

    @NonNull
    public final NB_TextView noSearchLayoutText;

    @NonNull
    public final LinearLayout nonSearchContainer;

    @NonNull
    public final ProgressBar progressBarSearch;

    @NonNull
    public final ImageView searchCrossButton;

    @NonNull
    public final CardView searchEditBoxCard;

    @NonNull
    public final NB_EditText searchEditText;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final LinearLayout suggestionListContainer;

    @NonNull
    public final NB_TextView tvListSuggestion;

    @NonNull
    public final NB_TextView tvListViewHeader;

    @NonNull
    public final NB_TextView tvLocationAction2;

    @NonNull
    public final NB_TextView tvLocationHeading;

    @NonNull
    public final NB_TextView tvLocationInfo;

    @NonNull
    public final NB_TextView tvOrLocationSelection;

    /**
     * Nothing in this class writes these three fields, so each getter returns null until some
     * subclass assigns its field.
     */
    @Nullable
    protected StaticStringModel.LocationScreen mLocationScreen;

    @Nullable
    protected LocationActivity.ClickHandler mClickHandler;

    @Nullable
    protected Context mContext;

    /**
     * _localFieldCount is the number of observable fields to track and goes straight to
     * ViewDataBinding; the views arrive already looked up and are stored once, so these fields
     * never change afterwards.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout activityLocation
        , ImageView backSearchArrowIcon
        , LinearLayout containerLocationSelection
        , LinearLayout containerPreLocationSelection
        , ImageView crossButton
        , RelativeLayout layoutHeader
        , RelativeLayout leftSearchIcon
        , ListView listLocationSuggestions
        , ListView listPopularCities
        , NB_TextView locationHeaderText
        , NB_TextView locationOnCta
        , RelativeLayout locationSearchBox
        , NB_TextView noSearchLayoutText
        , LinearLayout nonSearchContainer
        , ProgressBar progressBarSearch
        , ImageView searchCrossButton
        , CardView searchEditBoxCard
        , NB_EditText searchEditText
        , ImageView searchIcon
        , LinearLayout suggestionListContainer
        , NB_TextView tvListSuggestion
        , NB_TextView tvListViewHeader
        , NB_TextView tvLocationAction2
        , NB_TextView tvLocationHeading
        , NB_TextView tvLocationInfo
        , NB_TextView tvOrLocationSelection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLocation = activityLocation;
        this.backSearchArrowIcon = backSearchArrowIcon;
        this.containerLocationSelection = containerLocationSelection;
        this.containerPreLocationSelection = containerPreLocationSelection;
        this.crossButton = crossButton;
        this.layoutHeader = layoutHeader;
        this.leftSearchIcon = leftSearchIcon;
        this.listLocationSuggestions = listLocationSuggestions;
        this.listPopularCities = listPopularCities;
        this.locationHeaderText = locationHeaderText;
        this.locationOnCta = locationOnCta;
        this.locationSearchBox = locationSearchBox;
        this.noSearchLayoutText = noSearchLayoutText;
        this.nonSearchContainer = nonSearchContainer;
        this.progressBarSearch = progressBarSearch;
        this.searchCrossButton = searchCrossButton;
        this.searchEditBoxCard = searchEditBoxCard;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.suggestionListContainer = suggestionListContainer;
        this.tvListSuggestion = tvListSuggestion;
        this.tvListViewHeader = tvListViewHeader;
        this.tvLocationAction2 = tvLocationAction2;
        this.tvLocationHeading = tvLocationHeading;
        this.tvLocationInfo = tvLocationInfo;
        this.tvOrLocationSelection = tvOrLocationSelection;
    }

    /**
     * Left to the subclass; getLocationScreen only reads mLocationScreen and triggers nothing.
     */
    public abstract void setLocationScreen(@Nullable StaticStringModel.LocationScreen locationScreen);
    @Nullable
    public StaticStringModel.LocationScreen getLocationScreen() {
        return mLocationScreen;
    }

    public abstract void setClickHandler(@Nullable LocationActivity.ClickHandler clickHandler);
    @Nullable
    public LocationActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * This context is a layout variable kept apart from the root view's own context; getContext
     * returns only what was stored, or null.
     */
    public abstract void setContext(@Nullable Context context);
    @Nullable
    public Context getContext() {
        return mContext;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters for the new view.
     */
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.activity_location inflating to this binding type.
        return (ActivityLocationBinding)inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root element is not attached and its layout parameters are
        // not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLocationBinding)inflateInternal(inflater, R.layout.activity_location, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from activity_location instead of inflating a
     * new tree.
     */
    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the protected ViewDataBinding bind, whose argument order puts the component first
        // and takes the layout id to check against.
        return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
    }
}
