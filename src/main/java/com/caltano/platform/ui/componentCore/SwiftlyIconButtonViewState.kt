package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * A specific view state for an icon button component.
 *
 * @param id A unique identifier for the view state. Defaults to an empty string.
 * @param icon The [SemanticIcon] resource to display in the button.
 * @param isEnabled A boolean indicating whether the button is enabled.
 * @param onPress The lambda function to be invoked when the button is pressed.
 */
@Serializable
public data class SwiftlyIconButtonViewState(
    override val id: String = "",
    val icon: SemanticIcon,
    val isEnabled: Boolean,
    @Polymorphic
    val onPress: () -> Unit,
) :
    ViewState
{
    public companion object {
        @JvmStatic public fun childSerializer(): KSerializer<*> = SemanticIcon.serializer()
    }
}
