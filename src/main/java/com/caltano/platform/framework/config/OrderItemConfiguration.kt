package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/** Order options and requirements. */
@Serializable
data class OrderItemConfiguration(
    /** The name of the image asset used to represent a this item in order management. */
    val imageAssetName: String = "",
    /** @suppress The URL to link order items with. */
    val url: String = ""
)
