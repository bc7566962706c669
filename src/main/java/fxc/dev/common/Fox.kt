package fxc.dev.common

import fxc.dev.common.premium.PremiumManager

/**
 * Entry point of the maker's helpers: `Fox.premium`, `Fox.ads`, `Fox.billing` and `Fox.tracking`
 * are extension properties declared beside each helper.
 */
object Fox

/**
 * The receiver is unused; this always returns the single shared instance.
 */
fun Fox.getPremium(): PremiumManager {
    return PremiumManager.INSTANCE
}
