/*
 * Hosts a SamplePresenter: onCreate passes an empty query map to callApi, onStart attaches this
 * activity as the presenter's view, and onStop detaches it, while the onSuccess and onError
 * callbacks have empty bodies.
 */
package com.mellatra.nearbuymobile.modules.sample_module

import android.os.Bundle

import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.model.ErrorObject

import java.util.HashMap

class SampleActivity : AppBaseActivity(), SampleCallBack {

    //Network API Call starts
    private val queryHashMap : HashMap<String, String> by lazy {

        HashMap<String, String>()

    }

    private val presenter: SamplePresenter by lazy {
        SamplePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.callApi(queryHashMap)
    }

    override fun onStart() {

        super.onStart()
        attachPresenter()
    }

    override fun onStop() {

        super.onStop()
        detachPresenter()

    }

    fun attachPresenter() {

        // The check keeps repeated onStart calls from attaching the view a second time.
        if (!presenter.isViewAttached) {

            presenter.attachView(this)
        }
    }

    fun detachPresenter() {
        presenter.detachView()
    }

    override fun onSuccess(response: Any) {

    }

    override fun onError(errorObj: ErrorObject) {

    }
//Network API Call ends


}
