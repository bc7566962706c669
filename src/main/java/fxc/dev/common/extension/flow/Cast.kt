/*
 * Casts each emitted value to R; castNotNull throws NullPointerException on a null element first.
 */
package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

inline fun <reified R> Flow<*>.cast(): Flow<R> =
    map { it as R }

inline fun <reified R : Any> Flow<*>.castNotNull(): Flow<R> =
    map { it!! as R }
