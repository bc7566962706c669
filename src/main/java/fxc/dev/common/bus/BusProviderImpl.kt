package fxc.dev.common.bus

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal class BusProviderImpl : BusProvider {
    private val mainScope = MainScope()
    private val bus = EventBus()

    override fun post(event: Any) {
        // Delivery runs on the main thread after post returns.
        mainScope.launch { bus.post(event) }
    }

    override fun register(obj: Any) {
        bus.register(obj)
    }

    override fun unregister(obj: Any) {
        try {
            bus.unregister(obj)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
