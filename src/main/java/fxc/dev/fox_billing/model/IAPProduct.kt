package fxc.dev.fox_billing.model

import com.android.billingclient.api.ProductDetails
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken

/**
 * A product the app sells; [productDetails] is filled in once the billing client returned them.
 */
data class IAPProduct(
    val type: IAPProductType,
    val productId: String,
    val productDetails: ProductDetails? = null
) {
    val productType: IAPProductType get() = type

    /**
     * Days of the free phase of the subscription's dearest offer (P3D -> 3, P1W -> 7), 0 if none.
     */
    val freeTrialDays: Int
        get() = productDetails?.biggestSubscriptionOfferDetailsToken()
            ?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros == 0L }
            ?.let { periodToDays(it.billingPeriod) } ?: 0

    val hasFreeTrial: Boolean get() = freeTrialDays > 0

    private fun periodToDays(period: String): Int {
        // ISO 8601 periods as billing gives them: P3D, P1W, P1M, P1Y (one unit each).
        val match = Regex("P(\\d+)([DWMY])").matchEntire(period) ?: return 0
        val count = match.groupValues[1].toInt()
        return when (match.groupValues[2]) {
            "D" -> count
            "W" -> count * 7
            "M" -> count * 30
            else -> count * 365
        }
    }
}
