package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import kotlinx.serialization.Serializable

/**
 * The nested NearbyStoresArguments must also be serializable, or this class will not compile.
 */
@Serializable
public data class RewardDetailsCompositeArguments(
    val rewardId: String,
    val nearbyStoresArguments: NearbyStoresArguments,
) : Arguments
