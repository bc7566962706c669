package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Drives [retryableFlow]: the flow runs at first (INITIAL) and again on each [retry]; after every
 * emitted value the state goes back to IDLE.
 */
class RetryTrigger {
    enum class State { INITIAL, RETRYING, IDLE }

    internal val retryEvent = MutableStateFlow(State.INITIAL)

    fun retry() {
        retryEvent.value = State.RETRYING
    }
}
