/*
 * Calls the factory only when the flow is collected, once per collection, then re-emits its
 * values.
 */
package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun <T> defer(flowFactory: suspend () -> Flow<T>): Flow<T> =
    flow { emitAll(flowFactory.invoke()) }
