package fxc.dev.common.extension.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Each [trigger] call emits one event to the flows built by [triggerFlow].
 */
class Trigger {
    private val _triggerEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val triggerEvent: SharedFlow<Unit> = _triggerEvent

    fun trigger() {
        _triggerEvent.tryEmit(Unit)
    }
}
