package fxc.dev.common.bus

/**
 * An event bus: registered objects receive the events posted to it.
 */
interface BusProvider {
    fun post(event: Any)

    fun register(subscriber: Any)

    fun unregister(subscriber: Any)
}
