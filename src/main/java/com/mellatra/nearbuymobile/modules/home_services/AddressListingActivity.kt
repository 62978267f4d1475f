/*
 * Shows the signed-in user's saved home-service addresses, lets them add, edit or delete one, and
 * hands the chosen address back to the calling screen. onCreate parses the deep link into
 * queryParams, which the view model, the add link and the adapter all use. It then either opens
 * login (request 2040) or loads the list. The view model's LiveData drive the screen: listing
 * responses go to setData, successful deletes reload the list, and serviceability results either
 * show a dialog or finish with the address. Login, add and edit results come back through
 * onActivityResult and trigger a reload, while onBackPressed turns isAddressAvailable,
 * selectedItemId and isUpdateRequired into a result code.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.KotlinUtils.hide
import com.mellatra.nearbuymobile.util.KotlinUtils.isAvailable
import com.mellatra.nearbuymobile.util.KotlinUtils.loadImageFromUrl
import com.mellatra.nearbuymobile.util.KotlinUtils.show
import com.mellatra.nearbuymobile.util.ctaClickListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_address_listing.*

class AddressListingActivity : AppBaseActivity(), Injectable{
    // Assigned in onCreate before initObserving, because every observer is attached to this view
    // model.
    lateinit var viewModel: AddressListingViewModel
    private lateinit var headerManager: HeaderManager
    // Read in onCreate when the view model is created, so it must already be injected by then.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Replaced in onCreate with the parsed deep-link parameters, and that map is given to the view
    // model. Each reload, the adapter and the add-address link all use these parameters.
    var queryParams = HashMap<String, String>()
    private var contextPayloadStr: String? = null
    // Taken from the addressId parameter and passed to the adapter, with "" when absent. It is
    // cleared when the deleted address matches the stored home-services id. If it is empty on
    // back, the result is 1001.
    private var selectedItemId: String? = null
    // Set by onEditClick and read only when the edit result returns.
    private var isSelectedItem: Boolean = false
    // Set after any successful delete or after editing the selected address, and reset after
    // login. It turns the back result into 1002.
    private var isUpdateRequired = false
    // Kept in step with the last listing by setData and read only in onBackPressed.
    private var isAddressAvailable=false
    private fun initUi(){
        // Each parameter except addressId is appended as key=value. For example, {city=X,
        // addressId=7} gives "...updateUserIdToDefaults=false&city=X".
        var deepLink = "mellatra://addressForm?updateUserIdToDefaults=false"
        for ((k, v) in queryParams) {
            if (k != "addressId") {
                deepLink += "&$k=$v"
            }
        }
        // Both add buttons, the one above the list and the one on the empty screen, open the same
        // link with the add request code. Their result is handled in the REQUEST_CODE_ADD_ADDRESS
        // branch of onActivityResult.
        tv_add_address_cta.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AppTracker.getTracker(this@AddressListingActivity).setNavigation("add address")
                AppUtil.openDeepLinkWithRequestCode(this@AddressListingActivity,deepLink,AppConstant.RequestCodes.REQUEST_CODE_ADD_ADDRESS,true)
            }
        })
        tv_add_address_cta_2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AppTracker.getTracker(this@AddressListingActivity).setNavigation("add address")
                AppUtil.openDeepLinkWithRequestCode(this@AddressListingActivity,deepLink,AppConstant.RequestCodes.REQUEST_CODE_ADD_ADDRESS,true)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_address_listing)
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(AddressListingViewModel::class.java)
        initHeader()
        initObserving()
        queryParams = KotlinUtils.getDeepLinkParams(intent)
        viewModel.queryParams = queryParams
        if (queryParams.containsKey("contextPayload")) {
            contextPayloadStr = queryParams["contextPayload"]
        }
        if (queryParams.containsKey("addressId")) {
            selectedItemId = queryParams["addressId"]
        }
        // When logged out, loading and initUi are put off until the 2040 result confirms a login.
        // The same code is passed as an extra so the login screen can echo it.
        if (!PreferenceKeeper.isUserLogedIn()) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.putExtra(
                "requestCode",
                2040
            )
            loginIntent.putExtra("donotshowskip", true)
            loginIntent.putExtra("showfootertabs", false)
            startActivityForResult(
                loginIntent,
                2040
            )
        } else {
            llEmptyLayout.hide()
            viewModel.getAddressList(queryParams)
            initUi()
        }
    }

    fun initHeader() {
        headerManager = HeaderManager(this)
        headerManager.parentView?.show()
        headerManager.parentView?.show()
        headerManager.showLHSPanel()
        headerManager.showLeftButton()
        // The back icon goes through onBackPressed, so it sets the same result code as the system
        // back key.
        headerManager.setLeftIconClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
                overridePendingTransition(
                    R.anim.anim_left_to_right,
                    R.anim.anim_right_to_left
                )
            }
        })
    }


    override fun onBackPressed() {

        AppTracker.getTracker(this).setNavigation("back")
        // 1001 when no address is selected, 1002 when the selected address needs a refresh
        val resultCode = if (isAddressAvailable && !selectedItemId.isNullOrEmpty() ) {
             if (isUpdateRequired) 1002 else -1
        } else 1001
        setResult(resultCode)
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    private fun initObserving() {
        viewModel.showProgressBar().observe(this, androidx.lifecycle.Observer {
            if (it == true)
                showProgressBar()
            else hideProgressBar()
        })
        viewModel.apiErrors().observe(this, androidx.lifecycle.Observer {
            // The error message may be null here, and it is shown as given.
            KotlinUtils.show(it?.errorMessage, this, true)
        })
        viewModel.getListingResponse().observe(this, androidx.lifecycle.Observer {
            if (it == null) {
                return@Observer
            }
            setData(it)
        })
        viewModel.getDeleteResponse().observe(this,androidx.lifecycle.Observer {
            if(it==null)return@Observer
            // Only successful deletes act. The second value is the deleted id, which is compared
            // with the stored home-services address.
            if(it.first == true){
                if(it.second == PreferenceKeeperKotlin.homeServicesAddressId){
                    selectedItemId = null
                    PreferenceKeeperKotlin.homeServicesAddressId = null
                }
                AppTracker.getTracker(this).trackEvent(
                    "home services",
                    "address deleted", null, null, null, false
                )
                // This makes a later back press report 1002, but only if selectedItemId survived
                // the check above. Otherwise back reports 1001.
                isUpdateRequired = true
                llEmptyLayout.hide()
                viewModel.getAddressList(queryParams)
            }
        })
        // The pair holds the tapped address first and an optional dialog model second.
        viewModel.onCheckServiceability().observe(this,androidx.lifecycle.Observer {
            if(it== null) return@Observer
            val dialogModel = it.second
            // Without a popup to show, the address is picked right away
            if(dialogModel!=null){
                val dialog=  MessageHandler.getThemeAlertDialog(this,
                    dialogModel,
                    View.OnClickListener { _ ->
                        ctaClickListener(dialogModel.primaryCTA,this)
                        // The primary button stores the address id but neither sets a result nor
                        // finishes the screen.
                        PreferenceKeeperKotlin.homeServicesAddressId = it.first?.id
                    },
                    View.OnClickListener {
                        ctaClickListener(dialogModel.secondaryCTA,this)
                    })
                // Once a dialog is built the observer stops here. If getThemeAlertDialog returns
                // null, the code falls through and the address is selected directly.
                if(dialog!=null) return@Observer
            }
            PreferenceKeeperKotlin.homeServicesAddressId = it.first?.id
            val intent = Intent()
            AppTracker.getTracker(this).trackEvent("home services",
                "address selected",null,null,null,
                false)
            AppTracker.getTracker(this).setNavigation("change address")
            // The caller receives the address under "selected_address" with RESULT_OK, and the
            // stored id has already been updated above.
            intent.putExtra("selected_address", it.first)
            setResult(RESULT_OK, intent)
            finish()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        })
    }

    private fun setData(addressListObj: AddressesListing) {
        // A null list counts as empty for tracking, just like a list of size zero.
        trackScreen((addressListObj.addresses?.size ?: 0) > 0)
        if (addressListObj.addresses != null && addressListObj.addresses?.size!! > 0) {
            isAddressAvailable = true
            headerManager.showCenterHeading(getString(R.string.change_add_header))
            llEmptyLayout.hide()
            KotlinUtils.safeAssignObject(tv_save_address_label, addressListObj.titleObj)
            rv_addresses.show()
            rv_addresses.layoutManager = LinearLayoutManager(this)
            // A new layout manager and adapter are created on every listing response, and the
            // adapter is given the view model so it can start deletes and serviceability checks.
            rv_addresses.adapter = AddressAdapter(this,viewModel,addressListObj.addresses,queryParams,selectedItemId ?:"")
            // The top add button is shown only when the response carries a cta.
            if(addressListObj.cta!=null){
                tv_add_address_cta.show()
                tv_add_address_cta.text = addressListObj.cta?.title
            }else tv_add_address_cta.hide()

        } else {
            isAddressAvailable = false
            headerManager.showCenterHeading(getString(R.string.no_addrss_found_header))
            llEmptyLayout.show()
            rv_addresses.hide()
            tv_add_address_cta.hide()
            tv_save_address_label.hide()
            // Empty-screen text comes from stored static strings, not from the listing response.
            // If that data is null, the views keep whatever text they already had.
            val ssPref=StaticStringPrefHelper.getInstance()
            val emptyScreenObj  =ssPref.getAddressListingData()?.emptyScreenData
            if(emptyScreenObj!=null){
                if(emptyScreenObj.imageUrl.isAvailable()) {
                    ivEmptyView.loadImageFromUrl(this, emptyScreenObj.imageUrl)
                }
                tvEmptyViewTitle?.text= emptyScreenObj.title
                tvEmptyViewSubtitle?.text= emptyScreenObj.subtitle
                tv_add_address_cta_2?.text = emptyScreenObj.ctaText
            }

        }
    }

    private fun trackScreen(isAddressAvailable: Boolean) {
        if (isAddressAvailable) AppTracker.getTracker(this).trackScreen(
            "address listing",
            "addresses",
            null,
            this
        ) else AppTracker.getTracker(this).trackScreen(
            "address listing",
            "no address",
            null,
            this
        )
    }

    override fun showProgressBar() {
        progressBar.show()
    }

    override fun hideProgressBar() {
        progressBar.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // After a successful login the list is loaded and the buttons are wired for the first
            // time. If login fails, the screen exits through onBackPressed, and because no
            // addresses were loaded the result is 1001.
            2040 -> {
                if (PreferenceKeeper.isUserLogedIn()) {
                    isUpdateRequired=false
                    llEmptyLayout.hide()
                    viewModel.getAddressList(queryParams)
                    initUi()
                } else onBackPressed()
            }
            AppConstant.RequestCodes.REQUEST_CODE_ADD_ADDRESS -> {
                when (resultCode) {
                    // Only RESULT_OK, 1001 and 1002 trigger a reload, so a cancelled add screen
                    // leaves the list as it is.
                    RESULT_OK, 1001, 1002 -> {
                        llEmptyLayout.hide()
                        viewModel.getAddressList(queryParams)
                    }
                }
            }
            AppConstant.RequestCodes.REQUEST_CODE_EDIT_ADDRESS -> {
                when (resultCode) {
                    RESULT_OK, 1001, 1002 -> {
                        // Editing the selected address is reported to the caller as 1002 on back.
                        // Editing any other address keeps whatever was already pending.
                        isUpdateRequired = isUpdateRequired || isSelectedItem
                        llEmptyLayout.hide()
                        viewModel.getAddressList(queryParams)
                    }
                }
            }
        }
    }

    // Records whether the address being edited is the selected one, so the edit result can set
    // isUpdateRequired. It then opens the given link with the edit request code.
    fun onEditClick(deeplink: String, isSelectedItem: Boolean) {
        this.isSelectedItem = isSelectedItem
        AppTracker.getTracker(this).setNavigation("edit address")
        AppUtil.openDeepLinkWithRequestCode(this,deeplink,AppConstant.RequestCodes.REQUEST_CODE_EDIT_ADDRESS,true)
    }

}
