package fxc.dev.fox_billing

import fxc.dev.common.Fox
import fxc.dev.fox_billing.manager.BillingManager

/**
 * The instance BillingInitializer created.
 */
val Fox.billing: BillingManager
    get() = BillingManager.INSTANCE
