package fxc.dev.common.premium

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view of the premium state: subscribed while billing reports an owned purchase.
 */
interface IPremiumManager {
    val isSubscribed: Boolean
    val subscribedStateFlow: StateFlow<Boolean>
}
