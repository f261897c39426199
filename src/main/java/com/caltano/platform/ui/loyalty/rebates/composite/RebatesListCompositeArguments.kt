/*
 * Describes which rebates a rebates list composite covers: all of them, one store id's, or one US
 * state string's, as a sealed set of Arguments that kotlinx.serialization can encode.
 */
package com.caltano.platform.ui.loyalty.rebates.composite

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RebatesListCompositeArguments : Arguments {
    @Serializable
    @SerialName("RebatesListCompositeArgumentsAll")
    data object RebatesListCompositeArgumentsAll : RebatesListCompositeArguments() {
        override fun toString(): String = "RebatesListCompositeArgumentsAll"
    }

    /**
     * Each SerialName becomes the stored type discriminator, so renaming a class keeps its encoded
     * form unchanged.
     */
    @Serializable
    @SerialName("RebatesListCompositeArgumentsStoreId")
    data class RebatesListCompositeArgumentsStoreId(
        val storeId: String,
    ) : RebatesListCompositeArguments()

    @Serializable
    @SerialName("RebatesListCompositeArgumentsUsaState")
    data class RebatesListCompositeArgumentsUsaState(
        val usaState: String,
    ) : RebatesListCompositeArguments()
}
