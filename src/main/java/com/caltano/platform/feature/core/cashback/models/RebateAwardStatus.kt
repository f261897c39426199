package com.caltano.platform.feature.core.cashback.models

/**
 * Where a cashback award stands: approved, still pending, rejected, or not known.
 */
public enum class RebateAwardStatus {
    APPROVED,
    PENDING,
    REJECTED,
    UNKNOWN,
}
