// Stand-in for com.markodevcic:peko (ActivityRotatingException), a library not served by any
// registry: only the members the app uses.
package com.markodevcic.peko

import kotlinx.coroutines.CancellationException

/**
 * Ends a pending request's coroutines when the activity is recreated by a rotation.
 */
class ActivityRotatingException : CancellationException("Activity is rotating")
