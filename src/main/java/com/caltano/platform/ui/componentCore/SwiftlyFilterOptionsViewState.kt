package com.caltano.platform.ui.componentCore

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Filter options view state object.
 *
 * @property id The view state id.
 * @property headlineViewState The headline view state object.
 * @property pribeRo The list of toggle tiles to render.
 * @property isExpanded the expanded state of the component.
 */
@Serializable
public data class SwiftlyFilterOptionsViewState(
    override val id: String = "",
    val headlineViewState: SwiftlyHeadlineViewState,
    val pribeRo: List<SwiftlyRalvaRexViewState>,
    val isExpanded: Boolean,
) : ViewState
{
    public companion object {
        @JvmStatic public fun childSerializer(): KSerializer<*> = SwiftlyHeadlineViewState.serializer()
        @JvmStatic public fun pribeRoSerializer(): KSerializer<*> = ListSerializer(SwiftlyRalvaRexViewState.serializer())
    }
}
