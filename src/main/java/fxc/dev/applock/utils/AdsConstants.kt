/*
 * Supplies the ad library with the app's ad unit ids, one getter per ad format, each read from an
 * ads_ string resource.
 */
package fxc.dev.applock.utils

import androidx.annotation.StringRes
import fxc.dev.applock.MainApplication
import fxc.dev.applock.R
import fxc.dev.fox_ads.constants.AbstractAdsConstants

/**
 * The app's ad unit ids, read from the ads_* string resources.
 */
object AdsConstants : AbstractAdsConstants() {
    /**
     * Every getter resolves its string on each call through the application instance, so no
     * Context parameter is needed and nothing is cached.
     */
    private fun adUnitId(@StringRes id: Int): String = MainApplication.instance.getString(id)

    override fun getADMOB_APP_OPEN_ID(): String = adUnitId(R.string.ads_open_ads_id)

    override fun getADMOB_BACKWARD_INTERSTITIAL_ID(): String = adUnitId(R.string.ads_interstitial_backward_id)

    override fun getADMOB_BANNER_ID(): String = adUnitId(R.string.ads_banner_id)

    override fun getADMOB_INTERSTITIAL_ID(): String = adUnitId(R.string.ads_interstitial_id)

    override fun getADMOB_NATIVE_ID(): String = adUnitId(R.string.ads_native_id)

    override fun getADMOB_REWARDED_ID(): String = adUnitId(R.string.ads_rewarded_id)
}
