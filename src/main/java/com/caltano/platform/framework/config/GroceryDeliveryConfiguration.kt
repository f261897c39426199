/*
 * Holds grocery delivery settings, including two OrderItemConfiguration entries.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any field may be missing from the input when
 * kotlinx.serialization decodes it.
 */
@Serializable
public data class GroceryDeliveryConfiguration(
    public val cardListId: String = "5",
    public val imageAssetName: String = "",
    public val doorDash: OrderItemConfiguration = OrderItemConfiguration(),
    public val shipt: OrderItemConfiguration = OrderItemConfiguration(),
)
