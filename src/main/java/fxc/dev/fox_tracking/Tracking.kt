/*
 * Property form of getTracking, so every read returns one instance.
 */
package fxc.dev.fox_tracking

import fxc.dev.common.Fox

val Fox.tracking: ITrackingManager
    get() = getTracking()
