/*
 * Turns each trigger event into either one Unit emission or a full run of a provided flow.
 */
package fxc.dev.common.extension.flow

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

fun triggerFlow(trigger: Trigger): Flow<Unit> = with(trigger.triggerEvent) {
    flow { collect(MapToCollector(this@flow, Unit)) }
}

@FlowPreview
fun <T> triggerFlow(trigger: Trigger, flowProvider: () -> Flow<T>): Flow<T> = with(trigger.triggerEvent) {
    // flatMapConcat finishes each provided flow before the next event's flow starts.
    this.flatMapConcat { flowProvider() }
}
