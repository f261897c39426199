package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The brand logo, at one of its sizes.
 */
@Serializable
data class SwiftlyLogoViewState(
    override val id: String = "",
    val logoType: SwiftlyLogoType = SwiftlyLogoType.Standard,
) : ViewState
