package fxc.dev.common

import fxc.dev.common.premium.PremiumManager

/**
 * Property form of [getPremium], for callers that read `Fox.premium`.
 */
val Fox.premium: PremiumManager
    get() = getPremium()
