/*
 * Serializable state for a list of narratives shown with a divider; the companion offers a
 * serializer for the narrative list alone.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyNarrativeListViewState(
    override val id: String = "",
    val narratives: List<SwiftlyNarrativeViewState>,
    val dividerViewState: SwiftlyDividerViewState,
    val isSkeleton: Boolean = false,
) : ViewState
{
    public companion object {
        /**
         * Wraps the element serializer in a list serializer; the star type hides the element type
         * from callers.
         */
        @JvmStatic public fun childSerializers(): KSerializer<*> = ListSerializer(SwiftlyNarrativeViewState.serializer())
    }
}
