package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.Arguments

/**
 * The arguments for the flyer products.
 *
 * @property storeId The ID of the store
 */
public data class FlyerProductsArguments(
    val storeId: String,
) : Arguments
