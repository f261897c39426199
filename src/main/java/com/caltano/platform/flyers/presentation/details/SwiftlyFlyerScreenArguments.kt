/*
 * Screen arguments: a flyer id and a store id, both required.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.Arguments

data class SwiftlyFlyerScreenArguments(
    val flyerId: String,
    val storeId: String
) : Arguments
