/*
 * Serializable view state for an empty list, holding optional title, subtitle, image and bottom
 * button states plus an optional button callback.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyListEmptyStateViewState(
    override val id: String = "",
    val title: String?,
    val subtitle: String,
    val imageViewState: SwiftlyFullWidthImageViewState,
    val bottomCtaState: SwiftlyButtonViewState,
    @Polymorphic val bottomCtaAction: (() -> Unit)?
) : ViewState
{
    public companion object {
        @JvmStatic public fun childSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
    }
}
