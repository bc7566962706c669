/*
 * Property form of getAds, so callers can read Fox.ads.
 */
package fxc.dev.fox_ads

import fxc.dev.common.Fox

val Fox.ads: AdsManager
    get() = getAds()
