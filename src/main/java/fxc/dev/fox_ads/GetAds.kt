package fxc.dev.fox_ads

import fxc.dev.common.Fox

/**
 * The receiver is unused; this always returns the instance FoxAdsInitializer created.
 */
fun Fox.getAds(): AdsManager = AdsManager.INSTANCE
