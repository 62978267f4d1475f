/*
 * Resolves a URL received as intent data into an in-app deep link through DeeplinkFinderPresenter,
 * then leaves. onCreate starts the request, and onSuccess or onError receives the result through
 * DeeplinkFinderCallback; each outcome ends by finishing or backing out. The presenter is attached
 * in onStart and detached in onStop. When isLastActivity reports true, SFActivity is started first
 * so the user has a screen to land on.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.content.Intent
import android.os.Bundle

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.DeeplinkFinderCallback
import com.mellatra.nearbuymobile.model.DeeplinkFinderRequest
import com.mellatra.nearbuymobile.model.DeeplinkFinderResponse
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils

class DeeplinkFinderActivity : AppBaseActivity(), DeeplinkFinderCallback {

    private val  deeplinkFinderPresenter by lazy { DeeplinkFinderPresenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Suppresses the enter animation so the screen does not visibly slide in before
        // redirecting.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_deeplink_finder)
        val url = intent?.data?.toString()
        // A missing or empty URI leaves nothing to resolve, so the screen backs out at once.
        if(url != null && url.isNotEmpty()){
            callApi(url)
        }else{
            onBackPressed()
        }
    }

    private fun callApi(urlDeeplink: String){
        // onCreate runs before onStart, so the presenter must be attached here for the request's
        // result to reach this activity.
        attachPresenter()
        deeplinkFinderPresenter.callApi(DeeplinkFinderRequest(urlDeeplink));
    }

    override fun onStart() {
        super.onStart()
        attachPresenter()
    }

    override fun onStop() {
        super.onStop()
        detachPresenter()
    }

    private fun attachPresenter(){
        // The guard keeps the later onStart call from attaching a second time after callApi
        // already did.
        if(!deeplinkFinderPresenter.isViewAttached)
            deeplinkFinderPresenter.attachView(this)
    }

    private fun detachPresenter(){
        deeplinkFinderPresenter.detachView()
    }

    override fun onSuccess(response: DeeplinkFinderResponse) {
        var isLastActivity = false
        if(response?.deepLink != null && !response.deepLink.isNullOrEmpty()){
            // Starts SFActivity before opening the deep link, and the flag then makes this screen
            // finish instead of going back.
            if(isLastActivity(this)) {
                startActivity(Intent(this, SFActivity::class.java))
                isLastActivity = true
            }
            AppUtil.openDeepLinkWithoutAnimation(this, response.deepLink)
        }

        if(isLastActivity)
            finish()
        else
            onBackPressed()
    }

    override fun onError(error: ErrorObject) {

        if(error != null && error.errorMessage != null){
            KotlinUtils.show(error.errorMessage, this)
        }

        onBackPressed()
    }

    override fun onBackPressed() {
        if(isLastActivity(this)){
            isBackPress = true
            startActivity(Intent(this, SFActivity::class.java))
            finish();
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }else {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
        }
    }
}
