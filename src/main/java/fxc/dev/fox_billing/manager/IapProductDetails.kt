package fxc.dev.fox_billing.manager

import fxc.dev.fox_billing.model.IAPProduct

/**
 * Queries the product details of the configured IAP products.
 */
internal suspend inline fun BillingManager.iapProductDetails(): List<IAPProduct> {
    // Returns details only for the products listed in mIapProducts.
    return queryProductDetails(mIapProducts)
}
