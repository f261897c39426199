package com.caltano.platform.feature.core.cashback.models

/**
 * Where a cashback activity came from: a scanned receipt, the store's transaction log, a manual
 * adjustment, a goodwill credit, or anything else.
 */
public enum class RebateActivityType {
    RECEIPT_SCAN,
    TLOG,
    MANUAL_ADJUSTMENT,
    GOODWILL,
    OTHER,
}
