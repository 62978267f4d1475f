package com.mellatra.nearbuymobile.feature.transaction.payment

import android.content.Intent
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction
import com.mellatra.nearbuymobile.util.AppUtil

class EnterPostPaidAmountActivity : AppBaseActivity(), EnterPostPaidAmountMVPCallback, EnteredAmountListener, Injectable {

    /**
     * Source retention means this annotation is dropped at compile time and has no runtime effect.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Visibility

    private var gaPayload: ItemModel.GAPayload? = null
    private var mellatraPromoCode: String? = null
    private var paymentMethod: String? = null
    private var productListName: String? = null
    private var sfGaPayload: ItemModel.GAPayload? = null
    /**
     * Stays 0.0 unless assigned, so revenue is reported as zero until then.
     */
    private var totalPrice = 0.0

    private fun checkOutProduct(bundle: TransactionScreenBundle?, step: Int, productActionValue: String, transactionId: String) {
        // Takes the bundle's GA products when they exist, otherwise falls back to the list stored
        // in PreferenceKeeper.
        if (bundle != null && bundle.gaPayload != null && bundle.gaPayload.gaProducts != null) {
            val action = ProductAction(productActionValue)
            if (AppUtil.isNotNullOrEmpty(productListName)) {
                productListName?.let { listName ->
                    action.setProductActionList(listName.toLowerCase())
                }
            }
            try {
                action.setTransactionRevenue(totalPrice)
            } catch (e: Exception) {
                // TODO: handle exception
            }
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) {
                mellatraPromoCode?.let { action.setTransactionCouponCode(it.toLowerCase()) }
            }

            paymentMethod?.let { action.setCheckoutOptions(it.toLowerCase()) }
            // The transaction ID is only set when non-empty, so an empty ID leaves the action
            // without one.
            if (AppUtil.isNotNullOrEmpty(transactionId)) action.setTransactionId(transactionId)
            action.setCheckoutStep(step)
            val products = ArrayList<Product>()
            bundle.gaPayload.gaProducts?.let { gaAnalyticsProduct ->
                for (gaProduct in gaAnalyticsProduct) {
                    val product = Product()
                    gaProduct.id?.let {
                        product.setId(it)
                    }

                    if (AppUtil.isNotNullOrEmpty(gaProduct.brand)) product.setBrand(gaProduct.brand.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.name)) product.setName(gaProduct.name.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.variant)) product.setVariant(gaProduct.variant.toLowerCase())

                    if (AppUtil.isNotNullOrEmpty(gaProduct.coupon)) {
                        product.setCouponCode(gaProduct.coupon.toLowerCase())
                        mellatraPromoCode?.let { action.setTransactionCouponCode(it) }
                    }
                    gaProduct.price?.let {
                        product.setPrice(it)
                    } ?: kotlin.run {
                        // A quantity of zero or less skips the division, so such a product is sent
                        // without any price.
                        if (gaProduct.quantity > 0) {
                            // This divides the bundle's own payablePrice in place, so the value
                            // stays divided after this call, and a second product without a price
                            // divides the already divided value again. For example, 300 with
                            // quantity 3 becomes 100, and a later product with quantity 2 turns it
                            // into 50.
                            bundle.payablePrice /= gaProduct.quantity.toDouble()
                            AppUtil.getFormattedPrice(bundle.payablePrice, true)
                            product.setPrice(bundle.payablePrice)
                        }
                    }

                    if (gaProduct.quantity > 0) product.setQuantity(gaProduct.quantity)
                    if (AppUtil.isNotNullOrEmpty(gaProduct.category)) product.setCategory(gaProduct.category.toLowerCase())

                    // Every custom dimension in gaCdMap is applied to every product, lowercased.
                    if (bundle.gaPayload.gaCdMap != null && bundle.gaPayload.gaCdMap.size > 0) {
                        for (key in bundle.gaPayload.gaCdMap.keys) {
                            val value = if (bundle.gaPayload.gaCdMap[key] != null) bundle.gaPayload.gaCdMap[key]?.toLowerCase() else null
                            product.setCustomDimension(key, value!!)
                        }
                    }
                    products.add(product)
                }
            }
            AppTracker.getTracker(this).trackTransaction("enter amount", products, action, false)
        } else {
            // Without GA products in the bundle, the action is always "checkout" whatever
            // productActionValue is passed, and the products come from the stored current list.
            val action = ProductAction("checkout")
            sfGaPayload?.let { payload ->
                if (AppUtil.isNotNullOrEmpty(payload.productListName)) {
                    action.setProductActionList(payload.productListName.toLowerCase())
                }
            }
            action.setTransactionRevenue(totalPrice)
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) action.setTransactionCouponCode(mellatraPromoCode!!.toLowerCase())
            paymentMethod?.let { action.setCheckoutOptions(it.toLowerCase()) }
            if (AppUtil.isNotNullOrEmpty(transactionId)) action.setTransactionId(transactionId.toLowerCase())
            action.setCheckoutStep(step)

            // This is set after the sfGaPayload list name, so when a stored list name exists it
            // replaces that one.
            if (PreferenceKeeper.getCurrentProductListName() != null) action.setProductActionList(PreferenceKeeper.getCurrentProductListName().toLowerCase())
            // Each stored product gets the promo code, and the list is saved back, so later reads
            // of the current product list also carry the coupon.
            if (PreferenceKeeper.getCurrentProductList() != null && PreferenceKeeper.getCurrentProductList().size > 0) {
                val currentProductList = PreferenceKeeper.getCurrentProductList()
                for (product in currentProductList) {
                    if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) product.setCouponCode(mellatraPromoCode!!.toLowerCase())
                }
                PreferenceKeeper.setCurrentProductList(currentProductList)
            }
            AppTracker.getTracker(this).trackTransaction("enter amount", PreferenceKeeper.getCurrentProductList(), action, false)
        }
    }

    /**
     * Same event as checkOutProduct, but the products are built from the bill-pay response's GA
     * payload.
     */
    private fun checkoutNBRewardsProducts(response: InitiateBillPayResponse?, transactionScreenBundle: TransactionScreenBundle, step: Int, productActionValue: String, transactionId: String) {
        // Unlike checkOutProduct there is no fallback, so nothing is tracked when the response
        // lacks GA products.
        if ((response != null) && (response.gaPayload != null) && (response.gaPayload.gaProducts != null)) {
            val action = ProductAction(productActionValue)
            if (AppUtil.isNotNullOrEmpty(productListName)) {
                productListName?.let { listName ->
                    action.setProductActionList(listName.toLowerCase())
                }
            }
            try {
                action.setTransactionRevenue(totalPrice)
            } catch (e: Exception) {
                // TODO: handle exception
            }
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) {
                mellatraPromoCode?.let { action.setTransactionCouponCode(it.toLowerCase()) }
            }

            paymentMethod?.let { action.setCheckoutOptions(it.toLowerCase()) }
            if (AppUtil.isNotNullOrEmpty(transactionId)) action.setTransactionId(transactionId)
            action.setCheckoutStep(step)
            val products = ArrayList<Product>()
            response.gaPayload.gaProducts?.let { gaAnalyticsProduct ->
                for (gaProduct in gaAnalyticsProduct) {
                    val product = Product()
                    gaProduct.id?.let {
                        product.setId(it)
                    }

                    if (AppUtil.isNotNullOrEmpty(gaProduct.brand)) product.setBrand(gaProduct.brand.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.name)) product.setName(gaProduct.name.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.variant)) product.setVariant(gaProduct.variant.toLowerCase())

                    if (AppUtil.isNotNullOrEmpty(gaProduct.coupon)) {
                        product.setCouponCode(gaProduct.coupon.toLowerCase())
                        mellatraPromoCode?.let { action.setTransactionCouponCode(it) }
                    }
                    gaProduct.price?.let {
                        product.setPrice(it)
                    } ?: kotlin.run {
                        if (gaProduct.quantity > 0) {
                            // Divides the bundle's payablePrice in place, the same way as in
                            // checkOutProduct, so each product without a price divides the already
                            // reduced value.
                            transactionScreenBundle.payablePrice /= gaProduct.quantity.toDouble()
                            AppUtil.getFormattedPrice(transactionScreenBundle.payablePrice, true)
                            product.setPrice(transactionScreenBundle.payablePrice)
                        }
                    }

                    if (gaProduct.quantity > 0) product.setQuantity(gaProduct.quantity)
                    if (AppUtil.isNotNullOrEmpty(gaProduct.category)) product.setCategory(gaProduct.category.toLowerCase())

                    if (response.gaPayload.gaCdMap != null && response.gaPayload.gaCdMap.size > 0) {
                        for (key in response.gaPayload.gaCdMap.keys) {
                            val value = if (response.gaPayload.gaCdMap[key] != null) response.gaPayload.gaCdMap[key]?.toLowerCase() else null
                            product.setCustomDimension(key, value!!)
                        }
                    }

                    products.add(product)
                }
            }
            AppTracker.getTracker(this).trackTransaction("enter amount", products, action, false)
        }
    }

    /**
     * A new intent sent to this screen is redirected, with its extras, to OPActivity, and this
     * screen closes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.setClass(this, OPActivity::class.java)
        startActivity(intent)
        finish()
    }

    companion object
}
