/*
 * Bundles a reward id with nested nearby-store arguments into one serializable Arguments value.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class RewardDetailsCompositeArguments(
    val rewardId: String,
    val nearbyStoresArguments: NearbyStoresArguments,
) : Arguments
{
    companion object {
        /**
         * Looks up the nested type's serializer by reified type; the star projection hides its
         * element type from callers.
         */
        @JvmStatic fun nearbyStoresSerializer(): KSerializer<*> = kotlinx.serialization.serializer<NearbyStoresArguments>()
    }
}
