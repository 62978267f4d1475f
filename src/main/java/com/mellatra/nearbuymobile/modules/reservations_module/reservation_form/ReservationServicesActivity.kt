/*
 * Screen for picking reservation services. It reads categories from the intent and splits the
 * plain ones from the entry flagged custom. The plain ones are shown with a shared selection map,
 * and search text is filtered through the presenter, whose results reach setAdapter. Custom
 * services are typed in a bottom dialog whose done button also closes the screen. On leaving, it
 * returns the presenter's final list built from the map plus the custom services. The presenter is
 * attached in onStart and detached in onStop.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemInnerValueModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.ItemSpaceDecoration
import kotlinx.android.synthetic.main.activity_services_reservation.*

class ReservationServicesActivity : AppBaseActivity(), ReservationServiceCallBack {
    // Created on first use and kept for the screen's life, so filterList works on the list given
    // in onCreate.
    private val presenter:ReservationServicesPresenter by lazy { ReservationServicesPresenter() }
    // Filled by the inner adapters' holders as rows are bound or tapped, and read once in
    // onBackPressed.
    private val selectedServiceMap=HashMap<String,ReservationFormSectionItemInnerValueModel>()
    private var reservationServiceAdapter:ReservationServiceAdapter?=null
    private var servicesList: ArrayList<ReservationFormSectionItemValueModel>?=null
    // Holds custom services passed in plus any typed in the dialog, and is returned as-is.
    private var customServiceList = ArrayList<ReservationFormSectionItemInnerValueModel>()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services_reservation)
        val passedServices = intent?.getParcelableArrayListExtra<ReservationFormSectionItemValueModel>("reservation_services")

        // Only entries with a null isCustom are listed, so entries with isCustom false appear
        // nowhere. A missing extra makes the cast throw, which is why passedServices is used as
        // non-null below.
        servicesList= passedServices?.filter { it.isCustom == null } as ArrayList<ReservationFormSectionItemValueModel>
        // services previously added by the user arrive in the first entry flagged as custom
        val customEntries = passedServices.filter { it.isCustom == true }
        // Any further custom entries are ignored.
        if (customEntries.isNotEmpty()) {
            val firstCustomEntry = customEntries.get(0)
            firstCustomEntry.values?.forEach {
                customServiceList.add(it)
            }
        }

        // The presenter gets the full list before the UI exists.
        presenter.setData(servicesList)
        initUi()
    }


    private fun initUi() {
        iv_close.setOnClickListener {
            this.onBackPressed()
        }
        // The clear icon stays hidden until the search box has text.
        iv_cross.visibility = View.GONE
        iv_cross.setOnClickListener {
            et_search.setText("")
        }
        rv_services.layoutManager = LinearLayoutManager(this@ReservationServicesActivity)
        reservationServiceAdapter = ReservationServiceAdapter(servicesList, selectedServiceMap)
        rv_services.adapter =reservationServiceAdapter
        // The guard keeps the spacing decoration from being added twice.
        if (rv_services.itemDecorationCount == 0) {
            rv_services.addItemDecoration(ItemSpaceDecoration(this, R.dimen.dp_10, R.dimen.dp_0))
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filtering is left to the presenter, and setAdapter below receives a list
                // together with the query.
                presenter.filterList(s.toString())
                if (s!!.isNotEmpty()) {
                    iv_cross.visibility = View.VISIBLE
                }else{
                    iv_cross.visibility = View.GONE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        rv_services.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Any scroll state change, including the start of a drag, hides the keyboard.
                AppUtil.hideKeyBoard(this@ReservationServicesActivity)
            }
        })
        tv_add_service.setOnClickListener {
            val dialog = InfoBottomDialog(this@ReservationServicesActivity, true)
            dialog.setTitleAndCta(getString(R.string.custom_service_title), null, getString(R.string.done), null)
            dialog.setCTAClickListener(object : CTAClickListener {
                override fun onClick(textEntered: String?) {
                    // A null entry adds nothing, but the screen still closes and returns its
                    // result.
                    textEntered?.let { it ->
                        customServiceList.add(ReservationFormSectionItemInnerValueModel(it, isCustom = true))
                    }
                    this@ReservationServicesActivity.onBackPressed()
                }

            })
            dialog.showDialog()

        }
    }


    override fun setAdapter(list: ArrayList<ReservationFormSectionItemValueModel>, query:String) {
        // Calls that arrive before initUi creates the adapter are ignored.
        if (reservationServiceAdapter != null) {
            reservationServiceAdapter!!.refresh(list)
            // When no category matches, the message is built from two strings. The query is bolded
            // in the first and the word Add in the second, and the add button switches to its
            // filled style.
            if(list.isEmpty()){
                tv_service_not_found.text =android.text.SpannableStringBuilder(AppUtil.makeSectionOfTextBold(getString(R.string.reservation_service_not_available_1,query),query,this)).append(
                    AppUtil.makeSectionOfTextBold(getString(R.string.reservation_service_not_available_2),"Add",this))
                tv_add_service.setBackgroundResource(R.drawable.rounded_corner_delight_background_3dp)
                tv_add_service.setTextColor(ContextCompat.getColor(this,R.color.white))

            }else{
                // Otherwise the default message and the outlined button style come back.
                tv_service_not_found.text = getString(R.string.service_not_listed)
                tv_add_service.setBackgroundResource(R.drawable.rounded_corner_delight_border)
                tv_add_service.setTextColor(ContextCompat.getColor(this,R.color.button))
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        // The check stops a second attach when onStart runs again.
        if (!presenter.isViewAttached) {
            presenter.attachView(this)
        }
    }
    public override fun onStop() {
        super.onStop()
        // Pairs with the attach in onStart.
        presenter.detachView()
    }

    // The close icon, the back key and the dialog's done button all come here, so the screen
    // always ends with RESULT_OK and the current selection, never a cancel.
    override fun onBackPressed() {
         val returnIntent = Intent()
        returnIntent.putParcelableArrayListExtra("reservation_services", presenter.getFinalList(selectedServiceMap))
        returnIntent.putParcelableArrayListExtra("reservation_services_custom", customServiceList)
        // Echoes the key from the launching intent unchanged.
        returnIntent.putExtra("reservation_services_key", intent.getStringExtra("reservation_services_key"))
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
