package fxc.dev.fox_billing.manager

import com.android.billingclient.api.ProductDetails

import fxc.dev.fox_billing.model.IAPProduct

import kotlin.Pair

/**
 * True when the IAP product and its details share a productId.
 * A getter, so each read builds a new lambda matching by productId.
 */
private val iapProductWithProductDetails get() = { pair : Pair<IAPProduct, ProductDetails> ->
    pair.first.productId == pair.second.productId
}
