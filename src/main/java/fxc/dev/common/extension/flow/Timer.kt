package fxc.dev.common.extension.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/**
 * Emits [value] once after waiting [timeMillis] milliseconds
 */
internal fun <T> timer(value: T, timeMillis: Long): Flow<T> = flow {
    // If collection is cancelled during the delay, the flow ends without emitting.
    delay(timeMillis)
    emit(value)
}

/**
 * Emits [value] once after waiting the given [duration]
 */
internal fun <T> timer(value: T, duration: Duration): Flow<T> = flow {
    // Same as above, but the wait is given as a Duration.
    delay(duration)
    emit(value)
}
