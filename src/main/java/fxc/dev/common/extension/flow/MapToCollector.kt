/*
 * Replaces each collected element, of any type, with one fixed value.
 */
package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.FlowCollector

internal class MapToCollector<T>(
    private val downstream: FlowCollector<T>,
    private val value: T,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Suspends until downstream finishes handling the value, so upstream waits.
        downstream.emit(this.value)
    }
}
