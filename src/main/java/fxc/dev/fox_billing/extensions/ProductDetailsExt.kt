/*
 * Picks the highest-priced pricing phase or offer by priceAmountMicros, returning null when there
 * are no offers or no price above zero.
 */
package fxc.dev.fox_billing.extensions

import com.android.billingclient.api.ProductDetails

internal fun ProductDetails.SubscriptionOfferDetails.biggestPrice() =
    pricingPhases.pricingPhaseList.maxByOrNull { it.priceAmountMicros }
        ?.takeIf { it.priceAmountMicros > 0L }

internal fun ProductDetails.biggestSubscriptionOfferDetailsToken(): ProductDetails.SubscriptionOfferDetails? {
    // An offer with no phases scores 0L; on ties the earlier offer wins, so two offers both
    // peaking at 9990000 micros return the first.
    return subscriptionOfferDetails?.maxByOrNull { subscriptionOfferDetails ->
        subscriptionOfferDetails.pricingPhases.pricingPhaseList.maxByOrNull { it.priceAmountMicros }?.priceAmountMicros
            ?: 0L
    }?.takeIf { offer -> offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros > 0L } }
}
