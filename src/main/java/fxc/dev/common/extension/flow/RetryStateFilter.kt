package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards INITIAL and RETRYING states, drops IDLE, so only a start or a retry runs the flow.
 */
internal class RetryStateFilter(
    private val downstream: FlowCollector<RetryTrigger.State>,
) : FlowCollector<RetryTrigger.State> {

    override suspend fun emit(value: RetryTrigger.State) {
        if (value != RetryTrigger.State.IDLE) downstream.emit(value)
    }
}
