/*
 * Exposes the manager's purchase history query as a set of records.
 */
package fxc.dev.fox_billing.manager

import com.android.billingclient.api.PurchaseHistoryRecord

internal suspend inline fun BillingManager.purchaseHistoryRecords(): Set<PurchaseHistoryRecord> {
    return queryPurchaseHistory()
}
