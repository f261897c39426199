/*
 * Inputs for opening the store details screen: the store id, an optional fulfillment method,
 * optional search coordinates and a flag for showing the flyers button.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.mvi.Arguments

data class StoreDetailsArgumentsV2(
    val storeId: String,
    val fulfillmentMethod: String?,
    val searchQueryLatitude: Double?,
    val searchQueryLongitude: Double?,
    val showFlyersButton: Boolean,
) : Arguments
