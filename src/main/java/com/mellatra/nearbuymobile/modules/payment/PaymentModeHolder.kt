/*
 * Binds one payment-method row of a RecyclerView from a PaymentMethodItem: it fills the texts,
 * icon, call-to-action button and divider, then branches on the item's supported type. Wallet rows
 * show a cached balance or ask PaymentViewModel for one, and they register three LiveData
 * observers that redraw the balance when data, connection or refresh events arrive. Saved UPI app
 * rows swap in the installed app's label and icon. The observers are kept in fields so each rebind
 * of a recycled holder can detach the previous ones first. Both the pay button and the whole row
 * pass the item to PaymentActivity.onPaymentModeClick.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.PaymentMethodSupportedTypes
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.AppProgressBar
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class PaymentModeHolder(mainView: View) :
    RecyclerView.ViewHolder(mainView) {

    /**
     * These fields hold the observers attached by the latest wallet bind, so the next setData call
     * can remove them. They stay null until the holder first binds a wallet row.
     */
    var walletBalanceObserver: Observer<WalletBalanceResponse>? = null
    var isConnectedObserver: Observer<String>? = null
    var isRefreshedObserver: Observer<String>? = null

    @SuppressLint("SetTextI18n")
    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel,

        ) {
        methodDetail?.let { data ->
            itemView.apply {
                // A null backgroundColor gives a transparent row. A non-null value must be a
                // string that Color.parseColor accepts, such as "#RRGGBB", or that call throws.
                setBackgroundColor(data.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)
                findViewById<NB_TextView>(R.id.optiontitle)?.apply {
                    KotlinUtils.applyTo(this, data.titleObj)
                }
                findViewById<NB_TextView>(R.id.optionSubtitle)?.apply {
                    KotlinUtils.applyTo(this, data.subTitleObj)
                }
                findViewById<NB_TextView>(R.id.optionDescription)?.apply {
                    KotlinUtils.applyTo(this, data.descriptionObj)
                }
                findViewById<ImageView>(R.id.optionIcon)?.apply {
                    KotlinUtils.loadImageFromObject(this, data.icon)
                }

                val btnActionView =
                    findViewById<NB_TextView>(R.id.optionPayBtn)?.apply {
                        KotlinUtils.applyCTA(this, data.cta, activity, null, true)
                    }
                // separatorVisible is a nullable Boolean, so only an explicit false hides the
                // divider. Both null and true show it.
                if (data.separatorVisible == false) {
                    findViewById<View>(R.id.optionBottomDivider)?.apply {
                        KotlinUtils.hide(this)
                    }
                } else {
                    findViewById<View>(R.id.optionBottomDivider)?.apply {
                        KotlinUtils.show(this)
                    }
                }
                // Holders are recycled. Without this removal, observers from an earlier item would
                // keep writing that item's balance into this row's views.
                walletBalanceObserver?.let { viewModel.walletBalanceData.removeObserver(it) }
                isConnectedObserver?.let { viewModel.isConnected.removeObserver(it) }
                isRefreshedObserver?.let { viewModel.isRefreshed.removeObserver(it) }
                if (data.supportedType == PaymentMethodSupportedTypes.WALLET) {

                    // The balance view is made visible first, and manageWalletText then decides
                    // the final state of it and the progress bar.
                    findViewById<NB_TextView>(R.id.tvWalletPrice)?.visibility = View.VISIBLE
                    manageWalletText(
                        data,
                        findViewById(R.id.tvWalletPrice),
                        findViewById(R.id.progressWallet),
                        viewModel,
                        false
                    )

                    walletBalanceObserver?.let {
                        viewModel.walletBalanceData.removeObserver(it)
                    }
                    walletBalanceObserver = object : Observer<WalletBalanceResponse> {
                        override fun onChanged(t: WalletBalanceResponse) {
                            // walletBalanceData is shared by every wallet row, so each row accepts
                            // only a response whose walletType matches its own paymentMode. A null
                            // or empty balance is ignored and leaves the progress bar as it was.
                            if (data.paymentMode == t.walletType) {

                                if (!(t.walletBalance.isNullOrEmpty())) {
                                    findViewById<AppProgressBar>(R.id.progressWallet)?.visibility =
                                        View.GONE
                                    findViewById<NB_TextView>(R.id.tvWalletPrice)?.apply {
                                        text = "(" + t.walletBalance + ")"
                                        visibility = View.VISIBLE
                                    }
                                    // Caching the balance on the item lets a later rebind with
                                    // isRefreshed false show it without another fetch.
                                    data.priceText = t.walletBalance
                                    data.balance = t.balance
                                }
                            }
                        }
                    }
                    // The activity is the lifecycle owner, so it must be an AppCompatActivity or
                    // the cast throws.
                    walletBalanceObserver?.let {
                        viewModel.walletBalanceData.observe(
                            activity as AppCompatActivity,
                            it
                        )
                    }
                    isConnectedObserver?.let {
                        viewModel.isConnected.removeObserver(it)
                    }
                    // On a connection event, the cached priceText is shown if there is one;
                    // otherwise a linked wallet refetches its balance.
                    isConnectedObserver = object : Observer<String> {
                        override fun onChanged(t: String) {

                            manageWalletText(
                                data,
                                findViewById(R.id.tvWalletPrice),
                                findViewById(R.id.progressWallet),
                                viewModel,
                                false
                            )
                        }
                    }
                    isConnectedObserver?.let { viewModel.isConnected.observe(activity as AppCompatActivity, it) }

                    isRefreshedObserver?.let {
                        viewModel.isRefreshed.removeObserver(it)
                    }
                    // Passing true skips the cached-text branch of manageWalletText, so a linked
                    // wallet always refetches even when priceText is set. An unlinked wallet hides
                    // both views.
                    isRefreshedObserver = Observer<String>() {
                        manageWalletText(
                            data,
                            findViewById(R.id.tvWalletPrice),
                            findViewById(R.id.progressWallet),
                            viewModel,
                            true
                        )
                    }
                    isRefreshedObserver?.let { viewModel.isRefreshed.observe(activity as AppCompatActivity, it) }


                } else if (data.supportedType == PaymentMethodSupportedTypes.SAVED_UPI_APP) {

                    // getApplicationInfo throws NameNotFoundException when the package is not
                    // installed. That case becomes null, so the row keeps the title and icon from
                    // the item.
                    var appInfo =
                        data.packageName?.let {
                            try {
                                activity.packageManager.getApplicationInfo(
                                    it,
                                    0
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                null
                            }
                        }
                    if (appInfo != null) {

                        findViewById<NB_TextView>(R.id.optiontitle)?.apply {
                            KotlinUtils.applyTo(this,
                                TextModel(
                                    appInfo
                                        .loadLabel(activity.packageManager).toString()
                                ))
                        }
                        val iconView = findViewById<ImageView?>(R.id.optionIcon)
                        iconView?.visibility = View.VISIBLE
                        val icon = appInfo.loadIcon(activity.packageManager)

                        // If the app's icon is missing, the "po_upi" image is loaded instead.
                        if (icon != null) {
                            iconView?.setImageDrawable(icon)
                        } else {
                            iconView?.let {
                                KotlinUtils.loadImageFromObject(it, "po_upi")
                            }
                        }

                    }
                    // A recycled holder may have shown balance views for a wallet, so non-wallet
                    // rows hide them explicitly.
                    findViewById<AppProgressBar>(R.id.progressWallet)?.visibility = View.GONE
                    findViewById<NB_TextView>(R.id.tvWalletPrice)?.visibility = View.GONE
                } else {
                    findViewById<AppProgressBar>(R.id.progressWallet)?.visibility = View.GONE
                    findViewById<NB_TextView>(R.id.tvWalletPrice)?.visibility = View.GONE
                }
                // The safe cast means a click does nothing when the host is not a PaymentActivity.
                btnActionView?.onClick {
                    (activity as? PaymentActivity)?.onPaymentModeClick(data)
                }
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        (activity as? PaymentActivity)?.onPaymentModeClick(data)
                    }
                })
            }
        }
    }

    /**
     * Chooses between three states. Example: with priceText "₹120" and isRefreshed false, it shows
     * "(₹120)" and hides the progress bar. With isRefreshed true and isLinked true, it shows the
     * progress bar and requests a fetch; the result arrives later through walletBalanceObserver.
     * With isLinked false or null and no usable cache, it hides both views.
     */
    internal fun manageWalletText(
        data: PaymentMethodItem?,
        tvWalletPrice: NB_TextView?,
        progressWallet: AppProgressBar?,
        viewModel: PaymentViewModel?,
        isRefreshed: Boolean
    ) {
        // The let runs on a nullable value, so both a null item and a null or empty priceText fail
        // this test.
        if (data?.priceText.let { it != null && it.length > 0 }  && !isRefreshed) {
            tvWalletPrice?.visibility = View.VISIBLE
            progressWallet?.visibility = View.GONE
            tvWalletPrice?.apply {
                text = "(" + data!!.priceText + ")"
            }
        } else if (data?.isLinked == true) {
            progressWallet?.visibility = View.VISIBLE
            tvWalletPrice?.visibility = View.GONE
            // The request carries only the wallet type, taken from paymentMode. This matches the
            // walletType filter in walletBalanceObserver.
            var walletRequest = WalletBalanceRequest()
            walletRequest.walletType = data.paymentMode
            viewModel?.fetchWalletBalance(walletRequest)
        } else {
            progressWallet?.visibility = View.GONE
            tvWalletPrice?.visibility = View.GONE
        }
    }
}
