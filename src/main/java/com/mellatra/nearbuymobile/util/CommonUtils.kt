/*
 * Keeps a process-wide network-connected flag, set by a one-shot check in init and updated through
 * networkChanged. networkChanged stores the new state, posts it to a LiveData and calls every
 * listener in the list. The rest builds analytics Bundles or maps from optional values, adding
 * only the non-null ones.
 */
package com.mellatra.nearbuymobile.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.manager.TrackerParamKey

object CommonUtils  {
    /**
     * Public and writable, and false until init or networkChanged sets it.
     */
    var networkConnected: Boolean = false
    private var onNetworkChange: ArrayList<((isConnected: Boolean) -> Unit)> = ArrayList()
    /**
     * Filled with postValue, so it can be updated from background threads; observers see the
     * latest value, and quick successive posts may be merged into one.
     */
    val onNetworkChangeLiveData = MutableLiveData<Boolean>()

    fun init(context: Context) {
        // A snapshot only; later changes reach the flag through networkChanged.
        networkConnected = isNetworkConnected(context)
    }

    private fun addNetworkChangeCallback(context: Context){
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { cm ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Available and lost events are forwarded as true and false to networkChanged.
                val networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        networkChanged(true)
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        networkChanged(false)
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From N on, the system default network is tracked; older versions register
                    // with a default NetworkRequest.
                    cm.registerDefaultNetworkCallback(networkCallback)
                } else {
                    cm.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
                }
            } else TODO("VERSION.SDK_INT < LOLLIPOP")
        }
    }

    fun networkChanged(isAvailable:Boolean){
        // The flag is set before observers and listeners run, so they read the new value.
        networkConnected = isAvailable
        onNetworkChangeLiveData.postValue(isAvailable)
        onNetworkChange.forEach {
            it?.invoke(isAvailable)
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
            // From Q on, Wi-Fi transport, cellular transport or the internet capability each count
            // as connected; no active network gives null capabilities and so false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
                networkCapabilities?.let { capabilities ->
                    capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) or capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) or capabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET
                    )
                }
            } else {
                // Older versions use the deprecated NetworkInfo connection state; a missing
                // connectivity service yields false.
                val activeNetwork = it.activeNetworkInfo
                activeNetwork?.isConnected
            }
        } ?: false
    }

    fun getCleverTapMap(builderMap: Bundle): HashMap<String, Any> {
        val map: HashMap<String, Any> = hashMapOf()
        for (key in builderMap.keySet()) {
            if (builderMap.get(key) != null) {
                // Keys lose a leading "&" and values become strings, e.g. "&ec" holding 5 becomes
                // "ec" → "5"; null values become "". Keys that match after stripping, like "&x"
                // and "x", collide, and the later one wins.
                map[key.removePrefix("&")] = (builderMap.get(key)?: "").toString()
            } else {
                map[key.removePrefix("&")] = ""
            }
        }
        return map
    }

     fun createAnalyticsBundle(
        eventCategory: String? ,
        label: String? ,
        action: String? ,
        nonInteraction: Boolean? ,
        screenLabel: String? ,
        categoryId: String?,
        merchantId: String?,
        dealType: String?,
    ): Bundle {
        // A null argument leaves its key out instead of storing null; key names come from
        // TrackerParamKey.
        return Bundle().also { bundle ->
            eventCategory?.let {
                bundle.putString(TrackerParamKey.EVENT_CATEGORY.value, it)
            }
            label?.let {
                bundle.putString(TrackerParamKey.LABEL.value, it)
            }
            action?.let {
                bundle.putString(TrackerParamKey.ACTION.value, it)
            }
            nonInteraction?.let {
                // nonInteraction is the only value stored as a boolean.
                bundle.putBoolean(TrackerParamKey.NON_INTERACTION.value, it)
            }
            screenLabel?.let {
                bundle.putString(TrackerParamKey.SCREEN_LABEL.value, it)
            }
            categoryId?.let {
                bundle.putString(TrackerParamKey.CATEGORY_ID.value, it)
            }
            merchantId?.let {
                bundle.putString(TrackerParamKey.MERCHANT_ID.value, it)
            }
            dealType?.let {
                bundle.putString(TrackerParamKey.DEAL_TYPE.value, it)
            }
        }
    }

    /**
     * Every argument defaults to null and uses a literal key, e.g.
     * getTransactionEventBuilder(action = "buy") gives a Bundle holding only "action" → "buy".
     */
    @JvmOverloads
    fun getTransactionEventBuilder(cat: String? = null, action: String? = null,
                                   eventLabel: String? = null, pageLabel: String? = null,
                                   vertical: String? = null, categoryId:String? = null,
                                   variant: String? = null) = Bundle().also { bundle ->

        cat?.let {bundle.putString("category", it) }
        action?.let {  bundle.putString("action", it) }
        eventLabel?.let {  bundle.putString("eventLabel", it) }
        pageLabel?.let {  bundle.putString("pageLabel", it) }
        vertical?.let {  bundle.putString("vertical", it) }
        categoryId?.let {  bundle.putString("categoryId", it) }
        variant?.let {  bundle.putString("variant", it) }
    }
}
