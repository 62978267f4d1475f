/*
 * Flips a favourite flag once a background ping has finished and publishes the model to observers.
 * callFavUnfavApi pings on the IO dispatcher, then toggles isFav on the main thread and posts that
 * same instance through the LiveData that getFavModelLiveData exposes.
 */
package com.mellatra.nearbuymobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel

class ExternalWebViewModel (private val mainApplication: MainApplication):AppBaseViewModel(){

    private val favModelLiveData = MutableLiveData<FavModel>()

    fun getFavModelLiveData(): LiveData<FavModel> {
        return favModelLiveData
    }

    fun callFavUnfavApi(favModel: FavModel?){
        // A null model returns at once, so nothing is pinged or posted.
        if (favModel == null) return
        onIO {
            // The ping result is ignored; the favourite state is toggled locally once it completes
            NetworkHelperKotlin.getPingRequest()
            onMain {
               favModel.isFav = !favModel.isFav
                favModelLiveData.postValue(favModel)
            }
        }
    }

}
