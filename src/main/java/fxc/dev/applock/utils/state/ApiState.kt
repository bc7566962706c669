/*
 * Models an API call's state: Loading, Empty, Failure with an optional cause, or Success carrying
 * typed data.
 */
package fxc.dev.applock.utils.state

sealed class ApiState<out T> {
    object Loading : ApiState<Nothing>()

    data class Failure(val throwable: Throwable?) : ApiState<Nothing>()
    data class Success<out T>(val data: T,) : ApiState<T>()

    object Empty : ApiState<Nothing>()
}
