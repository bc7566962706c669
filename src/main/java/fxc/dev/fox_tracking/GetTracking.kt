/*
 * Gives any Fox access to the tracking manager through an extension function.
 */
package fxc.dev.fox_tracking

import fxc.dev.common.Fox

/**
 * The receiver is never read; the result is always TrackingManager.INSTANCE.
 */
fun Fox.getTracking(): ITrackingManager = TrackingManager.INSTANCE
