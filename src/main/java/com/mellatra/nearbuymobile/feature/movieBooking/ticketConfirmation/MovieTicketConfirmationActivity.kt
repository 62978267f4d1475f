/*
 * Shows the ticket confirmation for an order taken from the launching intent's data URI, and
 * forwards that URI's query parameters with the order-status request. onCreate sets up a vertical
 * list, reads the intent and asks the presenter for the order status. The presenter answers
 * through setResponse, which tracks the screen, sets the header and installs a MovieTicketAdapter.
 * Email capture goes out through callEmailCaptureAPI, and its result updates the adapter's
 * showEmailSuccess. The presenter is attached in onStart and before the first request, and
 * detached in onStop.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import com.mellatra.nearbuymobile.config.MixpanelConstant
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

class MovieTicketConfirmationActivity : AppBaseActivity(),MovieTicketCallBack {
     /**
      * Created on first use and kept for the activity's life, so onStop/onStart detach and
      * reattach the same presenter rather than replacing it.
      */
     private val movieTicketPresenter:MovieTicketPresenter by lazy {
        MovieTicketPresenter()
    }
    private val queryHashMap:HashMap<String,String> by lazy { HashMap<String,String>() }
    private var adapter:MovieTicketAdapter?=null
    private var orderId:String?=null

    override fun setResponse(movieTicketRespose: TicketConfirmationResponse?) {
        movieTicketRespose?.let {
            trackScreen(it)
            initHeader(movieTicketRespose.headerTitle)
            adapter = MovieTicketAdapter(it, it.sections, this, orderId)
            findViewById<RecyclerView>(R.id.recylerView).adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithoutHeader(R.layout.activity_ticket_confirmation)

        var layoutMannager = LinearLayoutManager(this)
        layoutMannager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.recylerView).layoutManager = layoutMannager

        getIntentData(intent)
        // finish() inside getIntentData does not stop onCreate, so this return is what keeps
        // callOrderConfirmationApi and its orderId!! from running without an order id.
        if (orderId == null) return
        callOrderConfirmationApi()
    }

     override fun onStart() {
         super.onStart()
         attachPresenter()
     }

    fun trackScreen(response: TicketConfirmationResponse?) {
        response?.let {
            val props = HashMap<Int, String>()
            // The merchant dimension is added only when the response carries a merchant id;
            // otherwise the map goes out empty.
            it.merchantId?.let { merchantId -> props.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchantId) }
            AppTracker.getTracker(this).trackScreen("purchase status",it.voucherStatus ,props.toMutableMap(),this)
        }
    }

    fun callEmailCaptureAPI(params: Pair<String,String>) {
        // The email (second element) is stored on the adapter before the request, while the first
        // element goes to the presenter as the call's first argument.
        adapter?.currentEmail = params.second
        movieTicketPresenter.callEmailCaptureAPI(params)
    }

     override fun showEmailCaptureSuccessUI() {
         // A user-detail refresh is requested only when a customer id is stored.
         PreferenceKeeper.getCustomerID()?.let {
             callUserDetailApi(this, it);
         }
         adapter?.showEmailSuccess = Pair(EmailSectionType.SUCCESS,"")
     }

     override fun showEmailCaptureErrorUI(error: ErrorObject?) {
         // With no error object or no message, the error state is shown with an empty message.
         adapter?.showEmailSuccess = Pair(EmailSectionType.ERROR,error?.errorMessage ?: "")
     }

     private fun getIntentData(intnet: Intent?) {
        intnet?.data?.queryParameterNames?.let { keys ->
            queryHashMap.clear()
            for(key in keys)
            {
                // Parameters whose value is null are skipped, so they are not forwarded.
                intnet?.data?.getQueryParameter(key)?.let {queryHashMap[key]=it}
            }
        }

        // the order id is the last path segment of the deep link
        intnet?.data?.pathSegments?.let {
            // The let yields the if's Unit, so the finish() after the elvis runs only when the URI
            // or its path is null; an empty segment list just leaves orderId null for the check
            // below.
            if(it.size > 0)
                orderId = it[it.size-1]
        }?:finish()

        if(orderId==null)
            finish()
    }

    private fun attachPresenter(){
        // The guard matters because onCreate attaches through callOrderConfirmationApi before
        // onStart attaches again.
        if (!movieTicketPresenter.isViewAttached)
            movieTicketPresenter.attachView(this)
    }
    fun detachPresenter() {
        movieTicketPresenter.detachView()
    }

    private fun callOrderConfirmationApi() {
        // Attaching must come first: getOrderStatus does nothing unless a view is attached, and
        // onStart has not run yet.
        attachPresenter()
        val userId = PreferenceKeeper.getUserDetails().customerId
        movieTicketPresenter.getOrderStatus(userId,orderId!!,queryHashMap)
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0,R.anim.slide_down)

    }


    private fun initHeader(title:String?)
    {
        if (AppUtil.isNotNullOrEmpty(title)) {
            findViewById<NB_TextView>(R.id.tv_header_txt).setVisibility(View.VISIBLE)
            findViewById<NB_TextView>(R.id.tv_header_txt).setText(title)
        } else {
            findViewById<NB_TextView>(R.id.tv_header_txt).setVisibility(View.GONE)
        }
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {

      // When isLastActivity reports this as the last screen, back opens SFActivity instead of just
      // closing.
      if(isLastActivity(this)) {
          isBackPress=true
          startActivity(Intent(this, SFActivity::class.java))
          finish()
      }
        else
          super.onBackPressed()
        // Applied in both branches; the first branch's finish() has already applied the same
        // transition.
        overridePendingTransition(0, R.anim.slide_down)

    }
}
