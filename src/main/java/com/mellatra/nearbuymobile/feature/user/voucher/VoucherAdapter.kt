/*
 * Renders a voucher screen as a list whose rows are the sections of a VoucherModel, choosing a
 * layout and holder per section from its type string. getView sends DESCRIPTION, INFORMATION,
 * CASHBACK_DETAILS, PAYMENT_DETAILS and FOOTER sections to their holders, and any other type
 * becomes an empty view. The description holder reads the shared voucherModel for the bill-paid
 * stamp and builds one row per description, with optional info dialogs whose CTAs open deep links.
 * A dialer launcher and a String extension for conditional text assignment sit alongside the
 * adapter.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemVoucherDetailBinding
import com.mellatra.nearbuymobile.databinding.ItemVoucherInfoBinding
import com.mellatra.nearbuymobile.databinding.LayoutVoucherSectionBinding
import com.mellatra.nearbuymobile.feature.DescriptionModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.CommonUtils
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.ArrayList
import java.util.HashMap

/**
 * ACTION_DIAL opens the dialer with the number prefilled and does not place the call. The number
 * goes into the tel: URI unchanged.
 */
fun openNumberInDialer(number: String, activity: Context) {
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:$number")
    activity.startActivity(callIntent)
}

/**
 * For a non-empty receiver it shows textView with the string as its text, then runs performTask
 * with the string. For an empty receiver it hides textView with GONE, then runs fallbackTask. When
 * performCommonAssign is false, or textView is null, the view is left alone but the chosen
 * callback still runs.
 */
fun String.safeAssign(
    textView: NB_TextView? = null,
    performTask: (String) -> Unit = {},
    fallbackTask: () -> Unit = {},
    performCommonAssign: Boolean = true
) {
    if (this.isNotEmpty()) {
        if (performCommonAssign) {
            textView?.visibility = View.VISIBLE
            textView?.text = this
        }
        performTask(this)
    } else {
        if (performCommonAssign) textView?.visibility = View.GONE
        fallbackTask()
    }
}

/**
 * context is cast to Activity in init, so the adapter must be built with an Activity. A null
 * voucherModel gives an empty list.
 */
class VoucherAdapter(val context: Context, val voucherModel: VoucherModel?) : BaseAdapter() {

    /**
     * This is resolved on first use and serves the DESCRIPTION branch and the description rows.
     * The other branches call LayoutInflater.from(context) instead.
     */
    private val inflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Runs on each construction and shows the rate-app dialog only while CommonUtils reports a
     * network connection.
     */
    init {
        if (CommonUtils.networkConnected) {
            KotlinUtils.showRateMyAppDialouge(context as Activity)
        }
    }

    /**
     * Returns zero when either the model or its sections list is null.
     */
    override fun getCount(): Int {

        voucherModel?.let { vm ->
            vm.sections?.let {
                return it.size
            }
        }
        return 0
    }

    /**
     * A null model or null sections give null, while an out-of-range position throws from the list
     * access.
     */
    override fun getItem(position: Int): Any? {

        voucherModel?.let { vm ->
            vm.sections?.let {
                return it[position]
            }
        }
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only PAYMENT_DETAILS reuses convertView. Every other type inflates a fresh view on each
     * call, so earlier bindings never carry into a recycled row. A null model yields a blank View.
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {

        voucherModel?.let {
            var view: View
            // A null section or null type falls to the else branch and produces an empty
            // placeholder View.
            when (it.sections?.get(position)?.type) {
                "DESCRIPTION" -> {
                    val binding = DataBindingUtil.inflate<LayoutVoucherSectionBinding>(inflater, R.layout.layout_voucher_section, viewGroup, false)
                    var holder = VoucherDescriptionHolder(binding)
                    holder.bindTo(it.sections?.get(position)?.descriptions)
                    view = holder.binding.root
                }
                "INFORMATION" -> {
                    val itemview = LayoutInflater.from(context).inflate(R.layout.layout_nbpay_customer_care_section, viewGroup, false)
                    var holder = VoucherCustomerCareSectionHolder(itemview)

                    // Missing analytics fields are defaulted and written back into the model. This
                    // keeps the !! in the Triple from failing, and later rows see the same
                    // defaults.
                    if (it.gaEventCategory == null)
                        it.gaEventCategory = ""
                    if (it.gaPageLabel == null)
                        it.gaPageLabel = ""
                    if (it.gaHitCdMap == null)
                        it.gaHitCdMap = HashMap()

                    holder.bind(it.sections?.get(position), context, Triple(it.gaEventCategory!!, it.gaPageLabel!!, it.gaHitCdMap!!))
                    view = holder.itemView
                }
                "CASHBACK_DETAILS" -> {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.layout_nbpay_cashback_section, viewGroup, false)
                    var holder = VoucherCashbackSectionHolder(itemView)
                    holder.bind(it.sections?.get(position), context)
                    view = holder.itemView
                }
                "PAYMENT_DETAILS" -> {
                    // The recycled view is reused only when its tag is a payment holder, which the
                    // branch below sets. Anything else is inflated anew.
                    if (convertView != null && convertView.tag != null && convertView.tag is VoucherPaymentSectionHolder) {
                        var holder = convertView.tag as VoucherPaymentSectionHolder
                        holder.bind(it.sections?.get(position), context)
                        view = holder.itemView
                    } else {
                        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_nbpay_payment_details_section, viewGroup, false)
                        var holder = VoucherPaymentSectionHolder(itemView)
                        holder.bind(it.sections?.get(position), context)
                        view = holder.itemView
                        // Storing the holder in the tag is what lets the reuse branch above find
                        // it on the next call.
                        view.tag = holder
                    }

                }
                "FOOTER" -> {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.footer, viewGroup, false)
                    var holder = FooterSection(itemView)
                    holder.bind(it.sections?.get(position), context)
                    view = holder.itemView
                }
                else -> {
                    view = View(context)
                }
            }
            return view
        }

        return View(context)
    }

    /**
     * Wraps the section binding. The RecyclerView.ViewHolder base only holds the root view here,
     * since the adapter is a BaseAdapter.
     */
    inner class VoucherDescriptionHolder(private var layoutVoucherSectionBinding: LayoutVoucherSectionBinding) : RecyclerView.ViewHolder(layoutVoucherSectionBinding.root) {

        val binding: ViewDataBinding get() = layoutVoucherSectionBinding

        /**
         * A null or empty list binds nothing, leaving the stamp and row container as inflated.
         * Otherwise it sets the bill-paid stamp from the shared model, which is non-null because
         * getView only calls this inside voucherModel?.let.
         */
        fun bindTo(voucherDescription: ArrayList<DescriptionModel>?) {

            if (voucherDescription != null && voucherDescription.size > 0) {

                if (voucherModel!!.showBillPaidStamp) {
                    layoutVoucherSectionBinding.ivBillPaid.visibility = View.VISIBLE
                } else {
                    layoutVoucherSectionBinding.ivBillPaid.visibility = View.GONE
                }

                // Appends one detail row per description to llVoucherDetail, in list order. The
                // section binding is inflated fresh per getView, so rows do not pile up.
                for (i in voucherDescription.indices) {
                    // The row is inflated without a parent and then bound. If bind returns null,
                    // the row is skipped and not added.
                    val view = inflater.inflate(R.layout.item_voucher_detail, null)
                    val innderBinding = DataBindingUtil.bind<ItemVoucherDetailBinding>(view)

                    innderBinding?.let { binding ->
                        if (voucherDescription[i].title != null) {
                            binding.tvTitle.visibility = View.VISIBLE
                            binding.tvTitle.text = voucherDescription[i].title

                            // A case-insensitive match on delight gives the highlight colour and
                            // bold face. Any other style, or a null one, gives black regular.
                            if (voucherDescription[i].style != null && voucherDescription[i].style.equals("delight", true)) {
                                binding.tvTitle.setTextColor(context.resources.getColor(R.color.delight))
                                binding.tvTitle.setTypeFace("Roboto-Bold.ttf")
                            } else {
                                binding.tvTitle.setTextColor(context.resources.getColor(R.color.black_n))
                                binding.tvTitle.setTypeFace("Roboto-Regular.ttf")
                            }

                            // A non-null info adds an icon at the title's end and makes the title
                            // open a themed dialog. Each CTA listener opens that CTA's deep link
                            // only when both the CTA and its link are non-null.
                            if (voucherDescription[i].info != null) {
                                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)

                                binding.tvTitle.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // The listener reads voucherDescription[i] at click time,
                                        // so it shows whatever the list holds at that index then.
                                        MessageHandler.getThemeAlertDialog(context, voucherDescription[i].info!!.isDismissible, 0, voucherDescription[i].info!!.iconUrl, voucherDescription[i].info!!.title, voucherDescription[i].info!!.subTitle, voucherDescription[i].info!!.primaryCTA, object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                voucherDescription[i].info!!.primaryCTA?.let {
                                                    it.deepLink?.let {
                                                        AppUtil.openDeepLink(context, it)
                                                    }
                                                }

                                            }
                                        }, voucherDescription[i].info!!.secondaryCTA, object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                voucherDescription[i].info!!.secondaryCTA?.let {
                                                    it.deepLink?.let {
                                                        AppUtil.openDeepLink(context, it)
                                                    }
                                                }
                                            }
                                        })
                                    }
                                })

                            } else {
                                // Clears compound drawables so a title without info shows no icon.
                                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            }

                        } else {
                            // Title and subtitle are hidden independently, and a row with both
                            // null is still added.
                            binding.tvTitle.visibility = View.GONE
                        }

                        if (voucherDescription[i].subTitle != null) {
                            binding.tvSubtitle.visibility = View.VISIBLE
                            binding.tvSubtitle.text = voucherDescription[i].subTitle
                        } else {
                            binding.tvSubtitle.visibility = View.GONE
                        }
                        layoutVoucherSectionBinding.llVoucherDetail.addView(view)
                    }

                }
            }
        }
    }

    /**
     * Binds one VoucherSection into the info item layout: title, subtitle and a CTA button, each
     * hidden when its text is null.
     */
    inner class VoucherInformationHolder(private var itemVoucherInfoBinding: ItemVoucherInfoBinding) : RecyclerView.ViewHolder(itemVoucherInfoBinding.root) {

        val binding: ViewDataBinding get() = itemVoucherInfoBinding

        fun bindTo(voucherSection: VoucherSection) {

            if (voucherSection.title != null) {
                itemVoucherInfoBinding.tvTitle.visibility = View.VISIBLE
                itemVoucherInfoBinding.tvTitle.text = voucherSection.title
            } else {
                itemVoucherInfoBinding.tvTitle.visibility = View.GONE
            }

            if (voucherSection.subTitle != null) {
                itemVoucherInfoBinding.tvSubtitle.visibility = View.VISIBLE
                itemVoucherInfoBinding.tvSubtitle.text = voucherSection.subTitle
            } else {
                itemVoucherInfoBinding.tvSubtitle.visibility = View.GONE
            }
            // The button is shown only when both cta and its title are non-null, and is hidden in
            // every other case.
            if (voucherSection.cta != null) {

                if (voucherSection.cta!!.title != null) {
                    itemVoucherInfoBinding.tvCtaButton.visibility = View.VISIBLE
                    itemVoucherInfoBinding.tvCtaButton.text = voucherSection.cta!!.title
                    itemVoucherInfoBinding.tvCtaButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A phone number takes priority over a deep link and is the only path
                            // that sends a tracking event, labelled "click on" plus the CTA title.
                            // With neither set, the tap does nothing.
                            if (voucherSection.cta!!.phoneNumber != null) {
                                AppTracker.getTracker(context).trackEvent(voucherModel!!.gaEventCategory, "click on " + voucherSection.cta!!.title, voucherModel.gaPageLabel, null, voucherModel.gaHitCdMap, false)
                                openNumberInDialer(voucherSection.cta!!.phoneNumber, context)
                            } else if (voucherSection.cta!!.deepLink != null) {
                                AppUtil.openDeepLink(context, voucherSection.cta!!.deepLink!!)
                            }
                        }
                    })


                } else {
                    itemVoucherInfoBinding.tvCtaButton.visibility = View.GONE
                }

            } else {
                itemVoucherInfoBinding.tvCtaButton.visibility = View.GONE
            }


        }
    }
}
