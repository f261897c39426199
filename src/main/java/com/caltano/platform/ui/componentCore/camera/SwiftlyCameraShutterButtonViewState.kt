/*
 * Describes a camera shutter button as a serializable ViewState: its id, whether it is enabled or
 * drawn as a skeleton, and the callback to run when it is pressed.
 */
package com.caltano.platform.ui.componentCore.camera

import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyCameraShutterButtonViewState(
    public override val id: String = "",
    public val isEnabled: Boolean,
    public val isSkeleton: Boolean,
    @Polymorphic
    public val onPress: () -> Unit
) : ViewState
