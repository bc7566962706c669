package fxc.dev.applock.ui.subscription

import android.view.View
import fxc.dev.applock.extensions.SingleClick
import fxc.dev.applock.runApp
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_billing.manager.BillingManager
import fxc.dev.fox_tracking.getTracking

/**
 * The premium state and the billing manager are singletons that outlive a test's application:
 * start from an unpaid user and a billing manager that knows no purchase. The test's application
 * configures the new manager when its first activity starts, as the app does.
 */
fun startUnpaid() {
    Fox.getPremium().updateSubscribedState(false)
    BillingManager.initialize(Fox.getTracking(), Fox.getPremium())
}

/** A tap that the app's double-tap guard lets through, then the app runs on. */
fun tap(view: View) {
    SingleClick.sLastClickTime = 0
    view.performClick()
    runApp(300)
}
