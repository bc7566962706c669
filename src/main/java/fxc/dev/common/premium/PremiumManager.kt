package fxc.dev.common.premium

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * Holds whether the user is subscribed. Only the billing manager of this module changes it, from
 * the purchases the billing client reports; everyone else observes [subscribedStateFlow].
 */
class PremiumManager private constructor() : IPremiumManager {

    private val _subscribedStateFlow = MutableStateFlow(false)
    override val subscribedStateFlow: StateFlow<Boolean> = _subscribedStateFlow.asStateFlow()

    override val isSubscribed: Boolean get() = _subscribedStateFlow.value

    /**
     * Called by the billing manager with whether an owned purchase exists.
     */
    internal fun updateSubscribedState(subscribed: Boolean) {
        if (_subscribedStateFlow.value != subscribed) {
            Timber.tag(TAG).d("Subscribed: %s", subscribed)
        }
        _subscribedStateFlow.value = subscribed
    }

    /**
     * A code typed on the subscription screen unlocks nothing: premium comes from billing alone.
     */
    fun updateUnlockByCodeState(unlocked: Boolean) {
        Timber.tag(TAG).d("Unlock by code (%s) ignored: premium follows billing only", unlocked)
    }

    companion object {
        private const val TAG = "PremiumManager"

        val INSTANCE: PremiumManager by lazy { PremiumManager() }
    }
}
