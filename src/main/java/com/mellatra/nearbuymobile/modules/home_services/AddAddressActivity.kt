/*
 * Runs the address form screen. onCreate inflates the layout, binds or adds the bottom sheet,
 * builds AddAddressViewModel through the injected factory, reads the deep link, then wires the
 * form, the observers and the map in that order; initForm and initObservers need sheet and
 * viewModel, which come first. User actions (moving the point, picking a search result, saving)
 * become view model calls. Answers return through LiveData observers that refill the form, show
 * errors or toggle the footer and header. The current point lives in googleMap's camera when a map
 * exists and in chosenCoordinate otherwise, and saveAddress reads them in that order.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.databinding.ActivityAddAddressBinding
import com.mellatra.nearbuymobile.databinding.AddAddressBottomSheetLayoutBinding
import com.mellatra.nearbuymobile.databinding.AddressFormItemBinding
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.AutosuggestLocationModel
import com.mellatra.nearbuymobile.model.Coordinate
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.getDeepLinkParams
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.hideKeyboard
import com.mellatra.nearbuymobile.util.isAvailable
import com.mellatra.nearbuymobile.util.show
import javax.inject.Inject

/**
 * The address form of home services (deep link mellatra://addressForm). The user picks the point on
 * the map (or a place from the search) and fills name, building, landmark and contact number;
 * "save" sends the address through AddAddressViewModel, and SavedAddressObserver stores it and
 * closes the screen. With an addressId query parameter the stored address is loaded and edited;
 * without one a new address is added (isAddFlow).
 */
class AddAddressActivity : AppBaseActivity(), Injectable {

    /**
     * Must be set before onCreate builds the view model; being lateinit, reading it earlier
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: AddAddressViewModel

    /**
     * Stays null until assigned; while null, moveMaptoLocation looks the point up itself and
     * saveAddress falls back to chosenCoordinate.
     */
    var googleMap: GoogleMap? = null

    /**
     * Set in onCreate. False means edit: the stored address is fetched, saveAddress sends its
     * addressId and the tracked navigation reads "edit address".
     */
    var isAddFlow = true

    /**
     * The intent's deep link parameters, shared with the view model and passed to getAddress and
     * addAddress; addressId is read from here.
     */
    var queryParams: HashMap<String, String>? = null

    private lateinit var binding: ActivityAddAddressBinding
    /**
     * The bottom sheet holding the form and the place search, however bindBottomSheet found or
     * made it.
     */
    private lateinit var sheet: AddAddressBottomSheetLayoutBinding
    /**
     * Built with the activity but inflates rows through layoutInflater only when the list asks,
     * after onCreate has run.
     */
    private val suggestionAdapter = SuggestionAdapter()

    /** The point the address belongs to when no map is there to tell it (the last one chosen). */
    private var chosenCoordinate: Coordinate? = null

    /** The stored address in the edit flow, once loaded; saving keeps its other fields. */
    private var loadedAddress: HomeServiceAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist first: bindBottomSheet and initMap both reach views through it.
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sheet = bindBottomSheet()
        // Needs the injected factory; initObservers and the form's listeners read viewModel, so it
        // is built before them.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddAddressViewModel::class.java)

        queryParams = intent.getDeepLinkParams()
        viewModel.deepLinkParams = queryParams
        val addressId = queryParams?.get("addressId")
        // Whether addressId isAvailable picks the flow: available means edit.
        isAddFlow = !addressId.isAvailable()

        initForm()
        initObservers()
        initMap()
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvBottomCta.setOnClickListener { saveAddress() }
        // The header shimmers until something turns it off, such as the apiErrors observer.
        handleHeaderShimmerState(true)
        // The !! relies on isAddFlow being false only when an id was found.
        if (!isAddFlow) viewModel.getAddress(addressId!!, queryParams)
        AppTracker.getTracker(this).trackScreen("address form", "home services", null, this)
    }

    /** The sheet comes with the activity's layout; a layout without it gets it added at the bottom. */
    private fun bindBottomSheet(): AddAddressBottomSheetLayoutBinding {
        // Walks up from the search layout to its nearest NestedScrollView ancestor, taken as the
        // root of the included sheet, and binds that.
        var included: View? = findViewById(R.id.mapSearchLayout)
        while (included != null && included !is NestedScrollView) included = included.parent as? View
        included?.let { return AddAddressBottomSheetLayoutBinding.bind(it) }
        // With no such ancestor a fresh sheet is inflated without attaching, then added with
        // bottom gravity so it sits at the bottom of addresseRoot.
        val added = AddAddressBottomSheetLayoutBinding.inflate(layoutInflater, binding.addresseRoot, false)
        binding.addresseRoot.addView(added.root, CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.BOTTOM })
        return added
    }

    /** The map goes under everything else in mapLayout (marker, location button). */
    private fun initMap() {
        // A generated id gives the fragment transaction a container that the layout does not
        // declare.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        binding.mapLayout.addView(container, 0, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow attaches the fragment synchronously instead of queueing the transaction.
        supportFragmentManager.beginTransaction().replace(container.id, mapFragment).commitNow()
        mapFragment.getMapAsync(MapReadyCallback(this))
    }

    private fun initForm() {
        sheet.layoutName.tvTitlePersonalInfo.text = "Name"
        sheet.layoutBuilding.tvTitlePersonalInfo.text = "House / flat no., building"
        sheet.layoutLandmark.tvTitlePersonalInfo.text = "Landmark (optional)"
        sheet.layoutNumber.tvTitlePersonalInfo.text = "Contact number"
        listOf(sheet.layoutName, sheet.layoutBuilding, sheet.layoutLandmark, sheet.layoutNumber)
            .forEach { it.tvErrorText.hide() }
        // The number is changed through its dialog, which checks its length.
        sheet.layoutNumber.etPersonalInfo.isFocusable = false
        val numberClick = ContactNumberClickListener(this)
        sheet.layoutNumber.etPersonalInfo.setOnClickListener(numberClick)
        sheet.layoutNumber.ivEdit.setOnClickListener(numberClick)
        // Keeps any label the layout already gives the button.
        if (binding.tvBottomCta.text.isNullOrEmpty()) binding.tvBottomCta.text = "Save address"

        sheet.autosuggestList.layoutManager = LinearLayoutManager(this)
        sheet.autosuggestList.adapter = suggestionAdapter
        // The search starts hidden; showSearchCTA opens it, and cancelSearchCTA or back closes it.
        sheet.mapSearchLayout.hide()
        sheet.showSearchCTA.setOnClickListener { initSearchUI() }
        sheet.cancelSearchCTA.setOnClickListener { closeSearchUI() }
        // Clearing the text fires afterTextChanged with an empty string, which empties the
        // suggestion list.
        sheet.ivSearchCross.setOnClickListener { sheet.etSearch.setText("") }
        sheet.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so text of only spaces counts as empty.
                val text = s?.toString()?.trim().orEmpty()
                if (text.isEmpty()) {
                    suggestionAdapter.setItems(null)
                    sheet.recentSearchText.hide()
                } else {
                    // Called on every change; answers for older text are dropped in the
                    // searchSuggestions observer.
                    viewModel.callSearchSuggestionsApi(text)
                }
            }
        })
    }

    private fun initObservers() {
        viewModel.showProgressBar().observe(this, Observer {
            // it == true treats a null post as hidden.
            binding.progressLayout.show(it == true)
        })
        viewModel.apiErrors().observe(this, Observer {
            // Any API error stops the header shimmer, so the header does not keep waiting for an
            // answer that failed.
            handleHeaderShimmerState(false)
            it?.errorMessage.show(this)
        })
        viewModel.addressApiError.observe(this, Observer { it?.errorMessage.show(this) })
        viewModel.addressData.observe(this, Observer { address ->
            address ?: return@Observer
            // Kept so saveAddress starts from this address and keeps the fields the form does not
            // show.
            loadedAddress = address
            sheet.layoutName.etPersonalInfo.setText(address.name)
            sheet.layoutBuilding.etPersonalInfo.setText(address.line1)
            sheet.layoutLandmark.etPersonalInfo.setText(address.landmark)
            sheet.layoutNumber.etPersonalInfo.setText(address.phoneNumber)
        })
        viewModel.currentLocation.observe(this, Observer { location ->
            location?.first?.let { moveMaptoLocation(it, location.second) }
        })
        viewModel.latlngAddressResponse.observe(this, ServiceabilityObserver(this))
        // Posted once a lookup of the map's point has answered, either way: the form comes back.
        viewModel.disableBottomCTA.observe(this, Observer { if (it == true) handleFooterState(true) })
        viewModel.saveAddressResponse().observe(this, SavedAddressObserver(this))
        viewModel.searchSuggestions.observe(this, Observer { result ->
            result ?: return@Observer
            // Answers to text that has since changed are dropped.
            if (result.second != sheet.etSearch.text?.toString()?.trim()) return@Observer
            // Cached answers are the user's earlier searches.
            sheet.recentSearchText.show(!result.first)
            // A null addressLocations empties the list, since setItems treats null as empty.
            suggestionAdapter.setItems(result.third.addressLocations)
        })
        viewModel.searchSuggestionError.observe(this, Observer { it?.errorMessage.show(this) })
    }

    /** Centres the map on the point; without a map the point is looked up at once. */
    @JvmOverloads
    fun moveMaptoLocation(coordinate: Coordinate, zoom: Float = 17f) {
        // A coordinate missing lat or lng is ignored entirely: it is not remembered and the map
        // does not move.
        val lat = coordinate.lat ?: return
        val lng = coordinate.lng ?: return
        // Remembered so saveAddress has a point even when no map exists.
        chosenCoordinate = coordinate
        val map = googleMap
        if (map != null) {
            // With a map only the camera moves; nothing is looked up in this method.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
        } else {
            // The form hides and the header shimmers until disableBottomCTA reports that the
            // lookup answered.
            handleFooterState(false)
            setAddressHeaderSearchingState()
            viewModel.getAddressFromCoordinates(coordinate)
        }
    }

    /** Shows the address form and the save button, or hides them while the point is moving. */
    fun handleFooterState(show: Boolean) {
        sheet.mapAddressFormLayout.show(show)
        binding.tvBottomCta.show(show)
        // Disabled as well as hidden, so a click cannot reach saveAddress while the form is away.
        binding.tvBottomCta.isEnabled = show
    }

    /** The header waits for the address of the new point. */
    fun setAddressHeaderSearchingState() {
        handleHeaderShimmerState(true)
    }

    fun handleHeaderShimmerState(show: Boolean) {
        sheet.headerShimmer.show(show)
        // The shimmer and the locality, address and icon views are shown exclusively: one side is
        // always hidden.
        if (show) sheet.headerShimmer.startShimmer() else sheet.headerShimmer.stopShimmer()
        sheet.mapLocality.show(!show)
        sheet.mapAddress.show(!show)
        sheet.mapIcon.show(!show)
    }

    fun checkLocationPermission() {
        // Checks only fine location. Without it, both fine and coarse are requested, and the
        // answer arrives in onRequestPermissionsResult.
        if (AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchCurrentLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                AppConstant.RequestCodes.REQUEST_CODE_FOR_LOCATION_PERMISSION
            )
        }
    }

    private fun fetchCurrentLocation() {
        viewModel.setLocationCallback()
        viewModel.fetchLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, which is fine location as requested; a denial does
        // nothing further.
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_FOR_LOCATION_PERMISSION &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            fetchCurrentLocation()
        }
    }

    /** Swaps the address form for the place search. */
    fun initSearchUI() {
        sheet.mapAddressFormLayout.hide()
        binding.tvBottomCta.hide()
        sheet.mapSearchLayout.show()
        sheet.etSearch.requestFocus()
        // Reopening with text already typed searches again, so the list matches that text.
        sheet.etSearch.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { viewModel.callSearchSuggestionsApi(it) }
    }

    fun closeSearchUI() {
        // The keyboard goes first; the form and save button come back through handleFooterState.
        hideKeyboard(sheet.etSearch)
        sheet.mapSearchLayout.hide()
        handleFooterState(true)
    }

    /** A place picked from the search: the map moves to it, and its address is looked up there. */
    fun onSearchItemClick(item: AutosuggestLocationModel, closeSearch: Boolean) {
        // closeSearch false keeps the search open; an item without coordinates moves nothing.
        if (closeSearch) closeSearchUI()
        item.coordinates?.let { moveMaptoLocation(it) }
    }

    private fun saveAddress() {
        val name = sheet.layoutName.value()
        val building = sheet.layoutBuilding.value()
        val number = sheet.layoutNumber.value()
        // Each check runs before the &&, so every field shows its own error at once. An empty name
        // and a nine-digit number show two errors, and valid ends false.
        var valid = sheet.layoutName.check(name.isNotEmpty(), "Please enter a name.")
        valid = sheet.layoutBuilding.check(building.isNotEmpty(), "Please enter your house or building.") && valid
        // Exactly 10 characters after trimming.
        valid = sheet.layoutNumber.check(number.length == 10, "Please enter a valid contact number.") && valid
        if (!valid) return
        // Edits start from a copy of the loaded address, keeping fields the form does not set;
        // adds start from an empty HomeServiceAddress.
        val address = (loadedAddress?.copy() ?: HomeServiceAddress()).apply {
            this.name = name
            line1 = building
            landmark = sheet.layoutLandmark.value()
            phoneNumber = number
            // The point comes from the map's camera target, else the last chosenCoordinate, else
            // the address's own coordinates.
            coordinates = googleMap?.cameraPosition?.target?.let { Coordinate(it.latitude, it.longitude) }
                ?: chosenCoordinate ?: coordinates
            // The view model's payload if it holds one, else the address's own.
            payload = viewModel.latlngPayload ?: payload
            if (!isAddFlow) addressId = queryParams?.get("addressId")
        }
        AppTracker.getTracker(this).setNavigation(if (isAddFlow) "add address" else "edit address")
        // The answer arrives through saveAddressResponse, observed by SavedAddressObserver.
        viewModel.addAddress(address, queryParams)
    }

    /**
     * Trimmed field text; a null Editable gives an empty string.
     */
    private fun AddressFormItemBinding.value() = etPersonalInfo.text?.toString()?.trim().orEmpty()

    private fun AddressFormItemBinding.check(ok: Boolean, error: String): Boolean {
        // The message is always set but shown only when the check fails, so a passing check hides
        // an earlier error.
        tvErrorText.text = error
        tvErrorText.show(!ok)
        return ok
    }

    override fun onStart() {
        super.onStart()
        // The Google API client stays connected while the activity is started and is disconnected
        // in onStop before super.
        viewModel.connectGoogleApiClient()
    }

    override fun onStop() {
        viewModel.disconnectGoogleApiClient()
        super.onStop()
    }

    override fun onBackPressed() {
        if (sheet.mapSearchLayout.visibility == View.VISIBLE) {
            closeSearchUI()
            return
        }
        // Reached only with the search closed; the caller gets ADD_ADDRESS_BACK as the result.
        setResult(AppConstant.ResultCodes.ADD_ADDRESS_BACK)
        super.onBackPressed()
    }

    /** The place search's answers, one AutoSuggestViewHolder a place. */
    private inner class SuggestionAdapter : RecyclerView.Adapter<AutoSuggestViewHolder>() {
        private var items: List<AutosuggestLocationModel> = emptyList()

        /**
         * Null clears the list; every change redraws all rows.
         */
        fun setItems(list: List<AutosuggestLocationModel>?) {
            items = list ?: emptyList()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AutoSuggestViewHolder(
            layoutInflater.inflate(R.layout.item_address_search_result, parent, false), this@AddAddressActivity
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: AutoSuggestViewHolder, position: Int) {
            // The second argument is true only for the last row.
            holder.bind(items[position], position == items.size - 1)
        }
    }
}
