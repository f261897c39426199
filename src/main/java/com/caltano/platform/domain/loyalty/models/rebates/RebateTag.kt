package com.caltano.platform.domain.loyalty.models.rebates

/**
 * The badge a rebate carries in lists.
 */
enum class RebateTag {
    Featured,
    Expiring,
    New,
}
