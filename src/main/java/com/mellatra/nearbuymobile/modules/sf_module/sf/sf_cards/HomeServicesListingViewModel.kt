/*
 * Shows a list of home services, filling LiveData either from a network call or from the extras of
 * the launching Intent. getHomeServicesListing picks the source: deeplink launches fetch through
 * NetworkHelperKotlin, and all other launches go through initializeFromIntent. Observers read
 * servicesList, header and gaPayload from either path. level and selectedService are set only by
 * the Intent path, and errors go to the inherited apiError.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.HomeServicesHeader
import com.mellatra.nearbuymobile.model.HomeServicesListModel
import com.mellatra.nearbuymobile.model.HomeServicesListingResponse
import com.mellatra.nearbuymobile.util.KotlinUtils
import java.util.HashMap

class HomeServicesListingViewModel(private val mainApplication: MainApplication) : AppBaseViewModel() {

    val servicesList = MutableLiveData<ArrayList<HomeServicesListModel>>()
    val level=MutableLiveData<Int>()
    val selectedService=MutableLiveData<String>()
    val header = MutableLiveData<HomeServicesHeader>()
    val gaPayload=MutableLiveData<ItemModel.GAPayload>()
    val onActivityResult = MutableLiveData<Int>()


    /**
     * Progress is switched on before the onIO block and off inside onMain, so it is cleared
     * whether the call succeeds or fails.
     */
    fun getHomeServicesListing(intent: Intent, queryMap: HashMap<String, String>?) {
        if (KotlinUtils.fromDeeplink(intent)) {
            isShowProgress().postValue(true)

            onIO {
                val result = NetworkHelperKotlin.getHomeServicesListing(queryMap)
                onMain {
                    isShowProgress().postValue(false)
                    if (result is Result.Success<*>) {
                        // A successful result with null data posts nothing, so the screen just
                        // stops showing progress.
                        val listingResponse=result.data as HomeServicesListingResponse?
                        if(listingResponse!=null) {
                            header.postValue(listingResponse.header)
                            servicesList.postValue(listingResponse.products)
                            gaPayload.postValue(listingResponse.gaPayload)
                        }

                    } else if (result is Result.Error) {
                        apiError.postValue(result.error)
                    }
                }

            }
        } else {
            initializeFromIntent(intent)
        }

    }

    /**
     * With null extras nothing is posted. A missing "level" key posts 0, which is Bundle.getInt's
     * default, and missing list, header or service keys post null.
     */
    fun initializeFromIntent(intent: Intent){
        intent.let {

            if(intent.extras!=null) {
                val bundle=intent.extras
                servicesList.postValue(bundle?.getParcelableArrayList("serviceList"))
                header.postValue(bundle?.getParcelable("header"))
                level.postValue(bundle?.getInt("level"))
                selectedService.postValue(bundle?.getString("selectedService"))
            }
        }


    }

}
