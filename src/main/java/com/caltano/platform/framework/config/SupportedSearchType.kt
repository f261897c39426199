package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * What the search screen searches. The default searches every type, in declaration order.
 */
@Serializable
public enum class SupportedSearchType {
    Products,
    Coupons;

    public companion object {
        public val defaultSearchTypes: List<SupportedSearchType> = entries.toList()
    }
}
