/*
 * Serializable logo state whose id and logoType both have defaults, so calling the constructor
 * with no arguments gives the Standard logo.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The brand logo, at one of its sizes.
 */
@Serializable
data class SwiftlyLogoViewState(
    override val id: String = "",
    val logoType: SwiftlyLogoType = SwiftlyLogoType.Standard,
) : ViewState
{
    public companion object {
        /**
         * Returns the serializer for the logoType field.
         */
        @JvmStatic public fun childSerializer(): KSerializer<*> = SwiftlyLogoType.serializer()
    }
}
