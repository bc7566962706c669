// Stand-in for com.markodevcic:peko (Peko), a library not served by any registry: only the members
// the app uses. It asks the platform for the permissions through the activity's result registry.
package com.markodevcic.peko

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

object Peko {
    private val nextKey = AtomicInteger()

    @Volatile
    private var requestInProgress = false

    /** True while a request waits for the user's answer. */
    fun isRequestInProgress(): Boolean = requestInProgress

    /**
     * Asks for the permissions not granted yet and suspends until the user answers. Granted when
     * all are granted (at once when they already are); otherwise the refused ones, as
     * JustDenied when the platform may still ask again, else DeniedPermanently. Cancelled when
     * no activity can ask or the answer came back empty.
     */
    suspend fun requestPermissionsAsync(context: Context, vararg permissions: String): PermissionResult {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return PermissionResult.Granted(permissions.toList())
        val activity = context.findActivity() ?: return PermissionResult.Cancelled

        requestInProgress = true
        var launcher: ActivityResultLauncher<Array<String>>? = null
        try {
            val answer = suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
                launcher = activity.activityResultRegistry.register(
                    "peko_request_" + nextKey.getAndIncrement(),
                    ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    if (continuation.isActive) continuation.resume(result)
                }
                launcher!!.launch(missing.toTypedArray())
            }
            if (answer.isEmpty()) return PermissionResult.Cancelled
            val denied = missing.filter { answer[it] != true }
            if (denied.isEmpty()) return PermissionResult.Granted(permissions.toList())
            return if (denied.any { activity.shouldShowRequestPermissionRationale(it) }) {
                PermissionResult.Denied.JustDenied(denied)
            } else {
                PermissionResult.Denied.DeniedPermanently(denied)
            }
        } finally {
            launcher?.unregister()
            requestInProgress = false
        }
    }

    private fun Context.findActivity(): ComponentActivity? {
        var current: Context? = this
        while (current != null) {
            if (current is ComponentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
