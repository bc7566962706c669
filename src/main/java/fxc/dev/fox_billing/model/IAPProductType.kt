package fxc.dev.fox_billing.model

import com.android.billingclient.api.BillingClient

/**
 * The billing client's product type of each kind of product.
 */
enum class IAPProductType(val billingProductType: String) {
    Subscription(BillingClient.ProductType.SUBS),
    InApp(BillingClient.ProductType.INAPP)
}
