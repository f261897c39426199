/*
 * Serializable state for an overflow list view: a style, an optional headline state and an
 * expansion flag, plus an id.
 */
package com.caltano.platform.ui.componentCore

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SwiftlyOverflowListViewState(
    override val id: String = UUID.randomUUID().toString(),
    val style: SwiftlyOverflowListStyle,
    val headlineViewState: SwiftlyHeadlineViewState?,
    val isExpanded: Boolean,
) : ViewState
{
    companion object {
        /**
         * JvmStatic lets Java code call these serializer lookups as static methods.
         */
        @JvmStatic fun styleSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyOverflowListStyle>()
        @JvmStatic fun headlineViewStateSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyHeadlineViewState>()
    }
}
