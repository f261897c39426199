/*
 * Pairs the apply label with its click callback and, at construction, builds a primary, active,
 * tall button view state from that label.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyRefineApplyViewState(
    val buttonText: String,
    @Polymorphic
    val onClick: () -> Unit
) {
    public companion object {
        /**
         * Returns a polymorphic serializer for zero-argument functions, so serializing onClick
         * needs its concrete lambda class registered in the active SerializersModule.
         */
        @JvmStatic public fun syntheticSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }
    // Serialized but left out of equals, hashCode, toString and copy
    val buttonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(text = buttonText),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
    )
}
