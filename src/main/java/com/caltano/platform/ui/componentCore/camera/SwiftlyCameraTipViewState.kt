/*
 * Carries the text of a camera tip as a serializable ViewState with an id.
 */
package com.caltano.platform.ui.componentCore.camera

import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyCameraTipViewState(
    public override val id: String = "",
    public val text: String
) : ViewState
