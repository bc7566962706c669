/*
 * Wraps a private EventBus: posts are launched on the main thread through MainScope, so post
 * returns before subscribers run, and unregistering an unknown subscriber only prints the
 * exception.
 */
package fxc.dev.common.bus

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal class BusProviderImpl : BusProvider {
    private val mainScope = MainScope()
    private val bus = EventBus()

    override fun post(event: Any) {
        mainScope.launch { bus.post(event) }
    }

    override fun register(subscriber: Any) {
        bus.register(subscriber)
    }

    override fun unregister(subscriber: Any) {
        try {
            bus.unregister(subscriber)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
