/*
 * Holds serializable view state for an expandable section: a headline, an expanded flag, an
 * expand-click callback and a list of tile states, implementing ViewState.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

@Serializable
data class SwiftlyPribeRoViewState(
    override val id: String = "",
    val headline: String,
    val isExpanded: Boolean,
    val onClickExpand: () -> Unit,
    val tiles: List<SwiftlyRalvaRexViewState>,
) : ViewState
{
    companion object {
        /**
         * Returns a polymorphic serializer for Function0, the type behind the () -> Unit
         * onClickExpand.
         */
        @JvmStatic fun functionSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }
}
