/*
 * Shared base for ad helpers, supplying a plain ad request, tracking tokens, and an ad gate tied
 * to premium status.
 */
package fxc.dev.fox_ads.base

import com.google.android.gms.ads.AdRequest
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_tracking.ITrackingManager
import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants

open class BaseAdUtils(
    private val premiumManager: IPremiumManager,
    open val trackingManager: ITrackingManager
) {

    internal fun getDefaultAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    internal val adjustTokenConstants: IAdjustTokenConstants get() = trackingManager.adjustTokenConstants

    /**
     * False while subscribed; subclasses check it before loading or showing.
     */
    internal val appAllowShowAd: Boolean get() = !premiumManager.isSubscribed
}
