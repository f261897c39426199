/*
 * Exposes the one shared serializer object for SwiftlyAdPlacementViewState.SingleBanner through
 * its serializer method.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyAdPlacementViewStateSingleBannerCompanion {
    public fun `serializer`(): KSerializer<SwiftlyAdPlacementViewState.SingleBanner> = SwiftlyAdPlacementViewStateSingleBannerSerializer
}
