package fxc.dev.applock.helper

import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * The app's Otto bus: one shared instance, used on the main thread. Screens register in their
 * base class and receive events through Otto's @Subscribe methods.
 */
class BusProvider private constructor() : Bus(ThreadEnforcer.MAIN) {
    companion object {
        private val INSTANCE: BusProvider by lazy { BusProvider() }

        fun instance(): BusProvider = INSTANCE
    }
}
