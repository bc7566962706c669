// Stand-in for com.markodevcic:peko (PermissionResult), a library not served by any registry:
// only the members the app uses.
package com.markodevcic.peko

/**
 * The outcome of Peko.requestPermissionsAsync.
 */
sealed class PermissionResult {
    /** Every permission asked for is granted. */
    class Granted(val grantedPermissions: Collection<String>) : PermissionResult()

    /** Some permissions were refused. */
    sealed class Denied(val deniedPermissions: Collection<String>) : PermissionResult() {
        /** Refused now; the platform will ask again next time. */
        class JustDenied(deniedPermissions: Collection<String>) : Denied(deniedPermissions)

        /** Refused before; the app should explain why it needs them. */
        class NeedsRationale(deniedPermissions: Collection<String>) : Denied(deniedPermissions)

        /** Refused for good; only the system settings can grant them now. */
        class DeniedPermanently(deniedPermissions: Collection<String>) : Denied(deniedPermissions)
    }

    /** The request was interrupted, or there was no activity to ask from. */
    object Cancelled : PermissionResult()
}
