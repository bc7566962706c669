/*
 * Runs a product-details query on the manager's billing client through the suspending billing KTX
 * extension and returns the ProductDetailsResult.
 */
package fxc.dev.fox_billing.manager

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

private suspend inline fun BillingManager.productInAppDetailsResult(
    paramInApp: QueryProductDetailsParams
) : ProductDetailsResult {
    return mBillingClient.queryProductDetails(paramInApp)
}
