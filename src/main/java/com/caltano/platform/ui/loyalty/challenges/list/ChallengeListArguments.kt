package com.caltano.platform.ui.loyalty.challenges.list

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tagged union of the arguments for the challenge list.
 */
@Polymorphic
@Serializable
public sealed class ChallengeListArguments : Arguments {
    public companion object {
        @JvmStatic public fun firstSerializer(): KSerializer<*> = serializer()
    }
    /**
     * Each variant overrides this as its own constructor property, so it is serialized with that
     * variant and defaults to null in all three. The SerialName strings are the type tags in
     * serialized form, so renaming one stops previously serialized arguments from decoding.
     */
    public abstract val maxToShow: Int?

    /**
     * Requests all challenges.
     *
     * @property maxToShow The maximum number of challenges to display.
     */
    @Serializable
    @SerialName("ChallengeListArgumentsAll")
    public data class All(override val maxToShow: Int? = null) : ChallengeListArguments()

    /**
     * Requests challenges for the given coordinates.
     *
     * @property latitude The latitude of the location.
     * @property longitude The longitude of the location.
     * @property maxToShow The maximum number of challenges to display.
     */
    @Serializable
    @SerialName("ChallengeListArgumentsCoordinates")
    public data class Coordinates(
        val latitude: Double,
        val longitude: Double,
        override val maxToShow: Int? = null,
    ) : ChallengeListArguments()

    /**
     * Requests challenges for the given store.
     *
     * @property storeId The id of the store for which to display challenges.
     * @property maxToShow The maximum number of challenges to display.
     */
    @Serializable
    @SerialName("ChallengeListArgumentsStoreID")
    public data class StoreID(
        val storeId: String,
        override val maxToShow: Int? = null,
    ) : ChallengeListArguments()
}
