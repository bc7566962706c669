package fxc.dev.applock.extensions

/**
 * Receives the outcome of requestPermission; override only the results of interest.
 */
open class PermissionListener {
    open fun onPermissionGrated(grantedPermissions: Collection<String>) {}

    open fun onPermissionDenied(deniedPermissions: Collection<String>) {}

    open fun onPermissionCancel() {}
}
