/*
 * Serializable wrapper whose single field holds the list of stores; StoreInformation must itself
 * be serializable.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

@Serializable
public data class StoresResponse(
    val stores: List<StoreInformation>,
)
