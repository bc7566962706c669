/*
 * Runs a task on a billing client, first starting a connection and pausing 500 ms if the client is
 * not ready.
 */
package fxc.dev.fox_billing.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener

import kotlinx.coroutines.delay

import timber.log.Timber

private suspend inline fun taskExecutionRetryPolicy(
    billingClient: BillingClient,
    listener: BillingClientStateListener,
    task: () -> Unit
) {
    if (!billingClient.isReady) {
        Timber.d("taskExecutionRetryPolicy billing not ready")
        billingClient.startConnection(listener)
        // This fixed pause does not wait for the listener's callback.
        delay(500)
    }

    task()
}
