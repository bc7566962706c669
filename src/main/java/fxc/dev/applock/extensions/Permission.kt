/*
 * Asks for runtime permissions through Peko from a fragment or an activity and passes the outcome
 * to an optional PermissionListener. Each request function suspends until Peko returns a result,
 * then branches on its type. Cancellation calls onPermissionCancel and a grant calls
 * onPermissionGrated. Each of the three denial kinds calls onPermissionDenied and then opens the
 * shared alert dialog, whose OK action passes the activity and 9999 to AppUtils.goToSettings.
 */
package fxc.dev.applock.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.markodevcic.peko.Peko
import com.markodevcic.peko.PermissionResult
import fxc.dev.applock.R
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.widgets.dialog.alert.TAlertAction
import fxc.dev.applock.widgets.dialog.alert.TAlertActionStyle
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog

suspend fun Fragment.requestPermission(
    permissions: Array<String>,
    listener: PermissionListener? = null
) {
    // If a request is already in progress, this call returns at once, so the listener gets no
    // callback for it.
    if (Peko.isRequestInProgress()) return
    // The fragment must be attached here, because requireContext and requireActivity throw when it
    // is not.
    when (val result = Peko.requestPermissionsAsync(requireContext(), *permissions)) {
        is PermissionResult.Cancelled -> {
            listener?.onPermissionCancel()
        }
        is PermissionResult.Denied.DeniedPermanently -> {
            // Permanent denial, plain denial and needs-rationale are handled alike: report the
            // denied list, then show the dialog.
            listener?.onPermissionDenied(result.deniedPermissions)
            showDialogRequirePermission(requireActivity())
        }
        is PermissionResult.Denied.JustDenied -> {
            listener?.onPermissionDenied(result.deniedPermissions)
            showDialogRequirePermission(requireActivity())
        }
        is PermissionResult.Denied.NeedsRationale -> {
            listener?.onPermissionDenied(result.deniedPermissions)
            showDialogRequirePermission(requireActivity())
        }
        is PermissionResult.Granted -> {
            listener?.onPermissionGrated(result.grantedPermissions)
        }
        else -> {}
    }
}

/**
 * The cancel-styled left action has no callback; only the confirm-styled right action runs the
 * settings call.
 */
fun showDialogRequirePermission(activity: FragmentActivity) {
    TAlertDialog.Builder(activity).setTitle(R.string.permission_failed_title)
        .setMessage(R.string.permission_failed_message)
        .setLeftAction(TAlertAction(activity.getString(R.string.cancel), TAlertActionStyle.CANCEL))
        .setRightAction(
            action = TAlertAction(
                activity.getString(R.string.ok),
                TAlertActionStyle.CONFIRM,
                action = {
                    AppUtils.goToSettings(activity, 9999)
                }
            )
        ).let {
            TAlertDialog(it)
        }.show(activity.supportFragmentManager)
}

suspend fun FragmentActivity.requestPermission(
    permissions: Array<String>,
    listener: PermissionListener? = null
) {
    // Same flow as the Fragment version, with the activity itself as both the context and the
    // dialog host.
    if (Peko.isRequestInProgress()) return
    when (val result = Peko.requestPermissionsAsync(this, *permissions)) {
        is PermissionResult.Cancelled -> {
            listener?.onPermissionCancel()
        }
        is PermissionResult.Denied.DeniedPermanently -> {
            listener?.onPermissionDenied(result.deniedPermissions)
            showDialogRequirePermission(this)
        }
        is PermissionResult.Denied.JustDenied -> {
            listener?.onPermissionDenied(result.deniedPermissions)
            showDialogRequirePermission(this)
        }
        is PermissionResult.Denied.NeedsRationale -> {
            listener?.onPermissionDenied(result.deniedPermissions)
            showDialogRequirePermission(this)
        }
        is PermissionResult.Granted -> {
            listener?.onPermissionGrated(result.grantedPermissions)
        }
        else -> {}
    }
}
