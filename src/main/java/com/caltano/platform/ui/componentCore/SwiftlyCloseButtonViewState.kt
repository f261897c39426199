/*
 * Holds the state of a close button: its type, an id that defaults to empty, and a click callback
 * that defaults to a no-op.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyCloseButtonViewState(
    override val id: String = "",
    val buttonType: SwiftlyCloseButtonType,
    val clickAction: @Polymorphic () -> Unit = {},
) : ViewState
{
    public companion object {
        @JvmStatic public fun buttonTypeSerializer(): KSerializer<*> = SwiftlyCloseButtonType.serializer()
        @JvmStatic public fun functionSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }
}
