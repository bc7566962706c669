/*
 * Event tokens that the app supplies as the adjustToken argument of configure, and which
 * adjustTokenConstants later returns. Purchase keys are split by plan length.
 */
package fxc.dev.fox_tracking.adjust

/**
 * The app's analytics event tokens (see the app's AdjustTokenConstants).
 */
interface IAdjustTokenConstants {
    val ADJUST_TOKEN: String
    val PURCHASE_KEY: String
    val RESTORE_PURCHASE_KEY: String
    val WEEKLY_PURCHASED_KEY: String
    val MONTHLY_PURCHASED_KEY: String
    val YEARLY_PURCHASED_KEY: String
    val ONETIME_PURCHASED_KEY: String
    /**
     * Ad keys come in click and impression pairs for BANNER, INTER, NATIVE and OPEN.
     */
    val BANNER_AD_CLICK: String
    val BANNER_AD_IMPRESSION: String
    val INTER_AD_CLICK: String
    val INTER_AD_IMPRESSION: String
    val NATIVE_AD_CLICK: String
    val NATIVE_AD_IMPRESSION: String
    val OPEN_AD_CLICK: String
    val OPEN_AD_IMPRESSION: String
}
