/*
 * Serializable Arguments that bundle a challenge id with nested NearbyStoresArguments, so one
 * value carries both sets of inputs.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDetailsCompositeArguments(
    val challengeId: String,
    val nearbyStoresArguments: NearbyStoresArguments
) : Arguments
