package fxc.dev.fox_billing.manager

import kotlinx.coroutines.delay

import kotlin.math.pow

// Exponential backoff: waits 500 ms * 2^attempt before retrying, at most 5 times
internal suspend inline fun connectionRetryPolicy(crossinline block: () -> Unit) {
    // This code only increments the shared counter. Delays run 500, 1000, 2000, 4000, 8000 ms.
    val attempt = BillingManager.RetryPolicies.retryCounter.getAndIncrement()
    if (attempt < 5)  {
        val delayTime = (2f.pow(attempt) * 500).toLong()
        delay(delayTime)
        block()
    }
}
