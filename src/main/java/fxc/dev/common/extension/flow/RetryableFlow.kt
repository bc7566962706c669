package fxc.dev.common.extension.flow

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Runs the flow from [flowProvider] each time [retryTrigger] fires, one after another,
 * and resets the trigger to IDLE on every emitted value
 */
@FlowPreview
fun <T> retryableFlow(retryTrigger: RetryTrigger, flowProvider: () -> Flow<T>): Flow<T> =
    with(retryTrigger.retryEvent) {
        // Only items RetryStateFilter forwards reach flatMapConcat. Each one starts a new
        // flowProvider() run, and only after the previous run completes.
        flow { collect(RetryStateFilter(this@flow)) }
            // ignore emit from retryEvent State and map it to start flow pipeline on every retry event
            .flatMapConcat { flowProvider() }
            // on every emitted value, reset the retry trigger to IDLE
            .onEach { value = RetryTrigger.State.IDLE }
    }
