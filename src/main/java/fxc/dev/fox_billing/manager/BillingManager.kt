/*
 * configure must run first, because every other path uses mBillingClient, a lateinit that
 * configure builds once and reuses on later calls. A ready connection refreshes product details
 * and owned purchases into two StateFlows; a failed setup or a disconnect starts a retry. Results
 * of the purchase flow go to the optional listener, are merged with the known owned purchases and
 * are narrowed by updatePurchases, which also acknowledges new purchases and sets PremiumManager.
 * Launched coroutines run in MainScope, on the main dispatcher.
 */
package fxc.dev.fox_billing.manager

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import fxc.dev.common.extension.joinBy
import fxc.dev.common.premium.PremiumManager
import fxc.dev.fox_billing.model.IAPProduct
import fxc.dev.fox_billing.model.IAPProductType
import fxc.dev.fox_tracking.ITrackingManager
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Talks to Google Play Billing: product details for the configured products, the purchases the
 * user owns, and the purchase flow. The user is premium exactly while an owned purchase of a
 * configured product is known; purchases reach this class only through the billing client's
 * listener ([onPurchasesUpdated]) and its purchase queries.
 */
class BillingManager private constructor(
    private val tracking: ITrackingManager,
    private val premium: PremiumManager
) : PurchasesUpdatedListener, BillingClientStateListener {

    internal lateinit var mBillingClient: BillingClient
    /**
     * The configured products; updatePurchases keeps only purchases that include one of their
     * product ids.
     */
    internal var mIapProducts: List<IAPProduct> = emptyList()
    /**
     * Receives every purchase result before this class handles it, failures and cancellations
     * included.
     */
    private var purchasesUpdatedListener: PurchasesUpdatedListener? = null
    private val scope = MainScope()

    private val _iapProductsFlow = MutableStateFlow<List<IAPProduct>>(emptyList())

    /** The configured products, with their product details once billing returned them. */
    val iapProductsFlow: StateFlow<List<IAPProduct>> = _iapProductsFlow.asStateFlow()

    private val _nonConsumePurchasesFlow = MutableStateFlow<List<Purchase>>(emptyList())

    /** The owned (purchased, never consumed) purchases of the configured products. */
    val nonConsumePurchasesFlow: StateFlow<List<Purchase>> = _nonConsumePurchasesFlow.asStateFlow()

    fun configure(context: Context, iapProducts: List<IAPProduct>, listener: PurchasesUpdatedListener?) {
        mIapProducts = iapProducts
        purchasesUpdatedListener = listener
        // The client is built once, with the application context. A later configure keeps the
        // client and its connection and only swaps the products and the listener.
        if (!::mBillingClient.isInitialized) {
            mBillingClient = BillingClient.newBuilder(context.applicationContext)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }
        // When not ready, the products are published without details so they can be listed at
        // once. The retry counter is reset, and a connection starts unless one is already
        // CONNECTING; the refresh then comes from onBillingSetupFinished.
        if (mBillingClient.isReady) {
            refresh()
        } else {
            _iapProductsFlow.value = iapProducts
            RetryPolicies.resetConnectionRetryPolicyCounter()
            if (mBillingClient.connectionState != BillingClient.ConnectionState.CONNECTING) {
                mBillingClient.startConnection(this)
            }
        }
    }

    /**
     * On success the retry counter is reset and everything is reloaded; any other code is logged
     * and retried.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            RetryPolicies.resetConnectionRetryPolicyCounter()
            refresh()
        } else {
            Timber.tag(TAG).w("Billing setup failed: %d %s", billingResult.responseCode, billingResult.debugMessage)
            retryConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        retryConnection()
    }

    private fun retryConnection() {
        scope.launch {
            // Reconnecting runs inside connectionRetryPolicy, on the main scope.
            connectionRetryPolicy { mBillingClient.startConnection(this@BillingManager) }
        }
    }

    /** Reloads the product details and the owned purchases. */
    private fun refresh() {
        // Product details come first, then the purchases of each product type. If any purchase
        // query fails, the coroutine returns before updatePurchases, so the owned list and the
        // premium state keep their previous values.
        scope.launch {
            _iapProductsFlow.value = queryProductDetails(mIapProducts)
            val owned = mutableListOf<Purchase>()
            for (type in IAPProductType.entries) {
                val params = QueryPurchasesParams.newBuilder().setProductType(type.billingProductType).build()
                val result = mBillingClient.queryPurchasesAsync(params)
                if (result.billingResult.responseCode != BillingResponseCode.OK) {
                    Timber.tag(TAG).w("Query purchases failed: %s", result.billingResult.debugMessage)
                    return@launch
                }
                owned += result.purchasesList
            }
            updatePurchases(owned)
        }
    }

    internal suspend fun queryProductDetails(iapProducts: List<IAPProduct>): List<IAPProduct> {
        // The products are grouped by type because one query carries one product type; for
        // example, two subscriptions and one in-app product give two queries. A failed query is
        // logged, and its list, possibly empty, is still used.
        val details = iapProducts.groupBy { it.type }.flatMap { (type, products) ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(products.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType(type.billingProductType)
                        .build()
                })
                .build()
            val result = mBillingClient.queryProductDetails(params)
            if (result.billingResult.responseCode != BillingResponseCode.OK) {
                Timber.tag(TAG).w("Query product details failed: %s", result.billingResult.debugMessage)
            }
            result.productDetailsList.orEmpty()
        }
        // Each product paired with details of the same productId becomes a copy that carries those
        // details.
        return iapProducts.joinBy(details) { (product, productDetails) -> product.productId == productDetails.productId }
            .map { (product, productDetails) -> product.copy(productDetails = productDetails) }
    }

    /**
     * One history query per product type, combined into a set.
     */
    @Suppress("DEPRECATION")
    internal suspend fun queryPurchaseHistory(): Set<PurchaseHistoryRecord> =
        IAPProductType.entries.flatMap { type ->
            val params = QueryPurchaseHistoryParams.newBuilder().setProductType(type.billingProductType).build()
            mBillingClient.queryPurchaseHistory(params).purchaseHistoryRecordList.orEmpty()
        }.toSet()

    /** Starts the purchase of the product (its base plan for a subscription). */
    fun buyBasePlan(activity: Activity, iapProduct: IAPProduct) {
        // Without details, for example before the first query returned or after it failed, nothing
        // is launched.
        val productDetails = iapProduct.productDetails ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        if (iapProduct.type == IAPProductType.Subscription) {
            val offers = productDetails.subscriptionOfferDetails.orEmpty()
            // The offer with a null offerId is the base plan; when there is none, the first offer
            // is used, and a subscription without offers launches nothing. One-time products carry
            // no offer token.
            val basePlan = offers.firstOrNull { it.offerId == null } ?: offers.firstOrNull() ?: return
            productParams.setOfferToken(basePlan.offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
            .build()
        // The response code is only logged; the outcome of the purchase arrives later in
        // onPurchasesUpdated.
        val result = mBillingClient.launchBillingFlow(activity, flowParams)
        Timber.tag(TAG).d("Launch billing flow for %s: %d", iapProduct.productId, result.responseCode)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // The outside listener is called first, for every result, including failures and
        // cancellations.
        purchasesUpdatedListener?.onPurchasesUpdated(billingResult, purchases)
        if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) {
            Timber.tag(TAG).d("Purchase not completed: %d %s", billingResult.responseCode, billingResult.debugMessage)
            return
        }
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach {
            // One event per PURCHASED purchase, so pending ones are not counted; the product ids
            // are joined with ", ", for example ["a", "b"] becomes "a, b".
            tracking.logCustomEvent(tracking.adjustTokenConstants.PURCHASE_KEY, mapOf("product_id" to it.products.joinToString()))
        }
        // The known owned purchases come first, so distinctBy keeps the existing entry for a
        // repeated token; merging keeps earlier purchases that this callback does not list.
        updatePurchases((_nonConsumePurchasesFlow.value + purchases).distinctBy { it.purchaseToken })
    }

    /** Keeps the purchased ones of the configured products; premium follows whether any is left. */
    private fun updatePurchases(purchases: List<Purchase>) {
        val productIds = mIapProducts.map { it.productId }.toSet()
        // PENDING and other states are dropped, and so is a purchase whose products are all
        // outside the configured ids; an empty result clears premium.
        val owned = purchases.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { it in productIds }
        }
        // Each unacknowledged purchase is acknowledged in its own coroutine.
        owned.filterNot { it.isAcknowledged }.forEach { acknowledge(it) }
        _nonConsumePurchasesFlow.value = owned
        // Premium is true exactly when at least one owned purchase is left.
        premium.updateSubscribedState(owned.isNotEmpty())
    }

    private fun acknowledge(purchase: Purchase) {
        scope.launch {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            // The acknowledge result is only logged; a failure is not retried here.
            val result = mBillingClient.acknowledgePurchase(params)
            Timber.tag(TAG).d("Acknowledge %s: %d", purchase.products, result.responseCode)
        }
    }

    /**
     * A single counter shared through this object, reset to zero before a fresh connection and
     * after a successful setup.
     */
    internal object RetryPolicies {
        val retryCounter = AtomicInteger(0)

        fun resetConnectionRetryPolicyCounter() = retryCounter.set(0)
    }

    companion object {
        private const val TAG = "BillingManager"

        lateinit var INSTANCE: BillingManager
            private set

        /**
         * Creates a manager and stores it as INSTANCE, replacing any earlier one; reading INSTANCE
         * before this call throws, as it is a lateinit.
         */
        fun initialize(tracking: ITrackingManager, premium: PremiumManager): BillingManager =
            BillingManager(tracking, premium).also { INSTANCE = it }
    }
}
