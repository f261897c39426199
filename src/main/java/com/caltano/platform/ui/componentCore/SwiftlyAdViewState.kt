package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The constructor is internal, so code outside this module cannot build one directly; url is the
 * only field without a default.
 */
@Serializable
data class SwiftlyAdViewState internal constructor(
    override val id: String = "",
    /**
     * The URL of the ad.
     */
    val url: String,
    /**
     * The image to be displayed in the ad.
     */
    val image: SwiftlyImageSource? = null,
    /**
     * The minimum percentage of the ad that needs to be visible
     * for the ad to be considered as seen.
     *
     * Defaults to `0.5`.
     */
    val minimumVisibilityPercentage: Float = 0.5f,
    /**
     * The aspect ratio of the ad artwork.
     *
     * Defaults to `2:1`.
     */
    val aspectRatio: AdAspectRatio = AdAspectRatio.TwoToOne,
    /**
     * Whether the ad has been viewed or not.
     */
    val isViewed: Boolean = false,
) : ViewState
{
    public companion object {
        @JvmStatic public fun imageSerializer(): KSerializer<*> = SwiftlyImageSource.serializer()
        @JvmStatic public fun aspectRatioSerializer(): KSerializer<*> = AdAspectRatio.serializer()
    }
}
