package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * Visibility tracker component state
 *
 * @param id                           A unique id associated to this view
 * @param minimumVisibilityPercentage  The minimum visibility percentage a view should
 *                                     have to be considered as visible (0.6 as example
 *                                     means 60%)
 * @param notifyOnlyWhenVisibilityChanges  When SwiftlyVisibilityTracker will call
 *                                         onVisibilityChanged
 */
@Serializable
data class SwiftlyVisibilityTrackerViewState(
    override val id: String = "",
    val minimumVisibilityPercentage: Float = 0.5f,
    val notifyOnlyWhenVisibilityChanges: Boolean = true,
    @Polymorphic
    val onVisibilityChanged: (id: String, isVisible: Boolean) -> Unit = { _, _ -> }
) : ViewState
{
    companion object {
        @JvmStatic fun childSerializer(): KSerializer<*> = PolymorphicSerializer(Function2::class)
    }
}
