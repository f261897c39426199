/*
 * Holds a divider's serializable display settings: an id, orientation, thickness and stroke style,
 * each with a default so fields missing from decoded input fall back to horizontal, standard,
 * solid.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyDividerViewState(
    override val id: String = "",
    val orientation: SwiftlyDividerOrientation = SwiftlyDividerOrientation.Horizontal,
    val thickness: SwiftlyDividerThickness = SwiftlyDividerThickness.Standard,
    val strokeStyle: SwiftlyDividerStrokeStyle = SwiftlyDividerStrokeStyle.Solid
) : ViewState
{
    public companion object {
        @JvmStatic public fun orientationSerializer(): KSerializer<*> = SwiftlyDividerOrientation.serializer()
        @JvmStatic public fun strokeStyleSerializer(): KSerializer<*> = SwiftlyDividerStrokeStyle.serializer()
    }
}
