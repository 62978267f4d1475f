/*
 * Binds the request-an-offer card and runs the flow behind its button. onBind stores the model and
 * adapter, registers one result observer, and picks the inactive or active CTA from
 * isOfferRequested. A click on the active CTA leads to requestOffer, which calls the view model's
 * request when the user is logged in, or opens the login screen otherwise. The observer handles
 * requestOfferResult: on success it records the deal id, marks the model as requested and redraws
 * the item, which then shows the inactive CTA.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyGradient
import com.mellatra.nearbuymobile.view.NB_TextView
import timber.log.Timber

class NSMCardViewHolder(mainView: View,val viewPool: RecyclerView.RecycledViewPool,val isTabAdapter : Boolean?=false) : RecyclerView.ViewHolder(mainView) {
    /**
     * Set in onBind; requestOffer, the observer and the dialog all read model and adapter, so
     * onBind must run before any of them.
     */
    private lateinit var model: MDPItemModel
    private lateinit var adapter: MDPMasterAdapter
    private var observer: Observer<Result<Description>>? = null
    private val IS_FROM_DEAL_DETAIL="isDealDetailScreen"

    fun onBind(model: MDPItemModel, adapter: MDPMasterAdapter) {
        this.model=model
        this.adapter=adapter
        registerObservers()
        // A null flag counts as not requested; for example, null compared with true is false, so
        // activeCTA is used.
        val actionCTA= if (model.isOfferRequested==true)
        model.inactiveCTA
        else
        model.activeCTA
        actionCTA?.let {cta->

            itemView.findViewById<NB_TextView>(R.id.nsmTitle)?.applyCTA(cta, disableClick = true)

            cta.bgGradient?.let { gradientColor->

                val drawable=itemView.findViewById<LinearLayout>(R.id.nsmCta)?.background?.mutate() as? GradientDrawable
                        ?: return@let
                drawable.applyGradient(gradientColor)
            }

            // The listener is cleared, not just left alone, so a recycled view does not keep a
            // click handler from an earlier bind.
            if(model.isOfferRequested==true)
                itemView.findViewById<LinearLayout>(R.id.nsmCta)?.setOnClickListener(null)
            else
              itemView.findViewById<LinearLayout>(R.id.nsmCta)?.setOnClickListener {

                requestOffer()
            }
        }

    }

    internal fun requestOffer(){

        Timber.tag(javaClass.simpleName).d("Request offer")

        AppTracker.getTracker(adapter.context).trackEvent("nsm actions", "request an offer", null, null,adapter.commonCD,false)
        // The event is always tracked, but the request goes ahead only when the deal data has both
        // a non-empty id and a non-empty category.
        if(AppUtil.isNotNullOrEmpty(adapter.viewModel.getMdpData()?.id) && AppUtil.isNotNullOrEmpty(adapter.viewModel.getMdpData()?.category)){
            if(PreferenceKeeper.isUserLogedIn()){
                adapter.viewModel.callRequestOffer()
            }else{
                AppTracker.getTracker(adapter.context).setNavigation("request an offer ")
                // The login screen is started for a result with the offer-request code, and extras
                // that mark it as coming from deal detail with no skip option.
                val intent = Intent(adapter.context, LoginActivity::class.java)
                intent.putExtra(IS_FROM_DEAL_DETAIL,true)
                intent.putExtra("donotshowskip",true)
                intent.putExtra("requestCode",AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST)
                adapter.context.startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_DEAL_DETAIL_OFFER_REQUEST)
                adapter.context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)

            }

    }

    }

    private fun registerObservers() {

        // A holder keeps at most one observer, so rebinding does not attach a second one. A holder
        // that has left the list drops its observer on the next result.
        if (observer != null) return

        observer = Observer {
            // A holder with no adapter position is no longer in the list, so it removes itself
            // from the LiveData and clears the field.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                observer?.let { adapter.viewModel.requestOfferResult.removeObserver(it) }
                observer = null
                return@Observer
            }
            when (it) {
                is Result.Success -> {
                    Timber.tag(javaClass.simpleName).d("offer success")

                       // The deal id is saved to preferences so the offer can be recognised as
                       // requested later.
                       PreferenceKeeper.setOffersRequestedList(adapter.viewModel.getMdpData()?.id)
                    updateRequestOfferCard()
                    showOfferRequestedSuccessDialog()
                }
                is Result.Error -> {
                   adapter.context.showToast(it.error.errorMessage, null, "prompt_error")
                }
            }
        }
        adapter.viewModel.run {
            // The observer is registered only while the offer is not yet requested, and
            // adapter.context is used as the lifecycle owner.
            if (model.isOfferRequested!=true && observer != null)
                requestOfferResult.observe(adapter.context, observer!!)
        }
    }


    private fun showOfferRequestedSuccessDialog() {
        model.activeCTA?.warningDialog?.let { warningDialog ->

            MessageHandler.getThemeAlertDialog(adapter.context, warningDialog, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The clicked view's tag must hold the deep link as a String for the cast to
                    // succeed.
                    view?.tag?.let { tags ->
                        AppUtil.openDeepLink(adapter.context,tags as String)
                    }
                }
            }, null)
        }
    }

    private fun updateRequestOfferCard() {

        // post defers the change to the next pass of the UI thread's message queue, after the
        // current observer callback.
        itemView.post {

            model.isOfferRequested = true
            // notifyItemChanged rebinds this row, and with the flag now true, onBind picks
            // inactiveCTA and removes the click listener.
            adapter.notifyItemChanged(adapterPosition)
        }
    }
}
