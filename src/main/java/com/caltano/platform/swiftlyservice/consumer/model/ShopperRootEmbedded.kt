/*
 * Serializable container holding an account value together with a store query result.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopperRootEmbedded(
    val account: AccountValue,
    val stores: StoreQueryResult,
)
