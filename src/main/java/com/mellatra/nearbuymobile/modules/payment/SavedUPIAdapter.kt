/*
 * Builds the list of saved UPI entries once at construction by dropping UPI_APP entries whose
 * package cannot handle a upi pay request, while entries of other types are kept. If nothing is
 * left, noAppsExecuter runs right away. Each row's supportedType string picks the view type, which
 * selects an ID holder, an app holder or a blank placeholder. Binding passes each holder its entry
 * and whether it is the last position.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.transaction.payment.SavedUPI
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle

class SavedUPIAdapter(
    val savedUpis: ArrayList<SavedUPI>,
    val activity: Activity,
    val transactionScreenBundle: TransactionScreenBundle,
    noAppsExecuter: (() -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val appFetchingUri =
        "upi://pay?pa=samplemerchant@paytm&pn=SampleMerchantPrivateLimited&mc=5947&tid=20190827111212800110168255784684797&tr=20190827058399284225&am=10.0&cu=INR"

    /**
     * This is the list the adapter actually shows, set once in init as a new copy, so later
     * changes to savedUpis do not reach it.
     */
    var actualSavedUPI = arrayListOf<SavedUPI>()

    init {
        // Drop saved UPI apps that no installed app can handle
        val acceptedApps = fetchUPICapableActivities(appFetchingUri, activity)
            ?.map { it?.activityInfo?.packageName }

        // Collects the UPI_APP entries to drop: with a result, those whose package is absent from
        // it; with a null result, every UPI_APP entry. For example, A (UPI_APP, installed), B
        // (UPI_APP, not installed) and C (UPI) leave A and C.
        val removeSavedApps = arrayListOf<SavedUPI>().apply {
            acceptedApps?.let {
                savedUpis.forEach {
                    if (it.supportedType == SavedUPIType.UPI_APP.name && !acceptedApps.contains(it.upiApp?.packageName)) {
                        add(it)
                    }
                }
            } ?: run {
                savedUpis.forEach {
                    if (it.supportedType == SavedUPIType.UPI_APP.name) {
                        add(it)
                    }
                }
            }
        }

        // minus removes every element equal to one in removeSavedApps, so all duplicate entries of
        // a dropped app go as well.
        actualSavedUPI = ArrayList(savedUpis.minus(removeSavedApps))
        // This runs inside the constructor, before the adapter is attached to any list.
        if (actualSavedUPI.size == 0) {
            noAppsExecuter?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            SavedUPIType.UPI.id -> SavedUPIIDHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_upi_option, parent, false),
                activity,
                transactionScreenBundle
            )
            SavedUPIType.UPI_APP.id -> SavedUPIAPPSHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_upi_option, parent, false),
                activity,
                transactionScreenBundle
            )
            else -> {
                UPIEmptyViewHolder(View(activity))
            }
        }
    }

    override fun getItemCount(): Int {
        return actualSavedUPI.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any supportedType other than the two known names gives 0, which onCreateViewHolder
        // answers with a blank placeholder view unless 0 equals one of the two ids.
        return when (actualSavedUPI[position].supportedType) {
            SavedUPIType.UPI.name -> SavedUPIType.UPI.id
            SavedUPIType.UPI_APP.name -> SavedUPIType.UPI_APP.id
            else -> return 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder is never bound, and both real holders receive whether this row is
        // the last position.
        if (holder is SavedUPIAPPSHolder) {
            holder.bind(actualSavedUPI[position], position == actualSavedUPI.lastIndex)
        } else if (holder is SavedUPIIDHolder)
            holder.bind(actualSavedUPI[position], position == actualSavedUPI.lastIndex)
    }
}
