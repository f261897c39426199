package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Which actions a rebate card offers.
 */
@Serializable
public enum class RebateCtaConfiguration {
    ClipOnly,
    ScanOnly,
    ClipAndScan,
}
