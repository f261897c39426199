/*
 * Models a toggle switch as Loading or Loaded; Loaded holds the checked flag and a Boolean
 * callback that defaults to doing nothing.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * A sealed class representing the different UI states
 * of a toggle switch.
 */

@Serializable
sealed class SwiftlyToggleViewState: ViewState {
    /**
     * Each subclass overrides this and defaults it to an empty string.
     */
    abstract override val id : String

    @Serializable
    data class Loaded(
        override val id: String = "",
        val isChecked: Boolean,
        val toggleAction: (Boolean) -> Unit = {}
    ): SwiftlyToggleViewState()
    {
        companion object {
            /**
             * Returns a polymorphic serializer for Function1, the type of toggleAction.
             */
            @JvmStatic fun polymorphicChildSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        }
    }

    @Serializable
    data class Loading(override val id: String = "") : SwiftlyToggleViewState()
}
