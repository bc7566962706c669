/*
 * Runs the suspend function anew on each collection and emits its single result.
 */
package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> flowFromSuspend(function: suspend () -> T): Flow<T> =
    flow { emit(function.invoke()) }
