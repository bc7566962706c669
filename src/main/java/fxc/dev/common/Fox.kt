package fxc.dev.common

import fxc.dev.common.premium.PremiumManager

/**
 * The receiver is unused; this always returns the single shared instance.
 */
fun Fox.getPremium(): PremiumManager {
    return PremiumManager.INSTANCE
}
