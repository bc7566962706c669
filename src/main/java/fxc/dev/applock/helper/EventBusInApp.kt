package fxc.dev.applock.helper

/**
 * Bus event posted when the purchase state says the user is premium.
 */
data class EventBusInApp(val isPurchased: Boolean)
