/*
 * Returns the SwiftlyAdPlacementViewStateMultipleBannerSerializer singleton as the KSerializer for
 * the MultipleBanner placement state.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyAdPlacementViewStateMultipleBannerCompanion {
    public fun serializer(): KSerializer<SwiftlyAdPlacementViewState.MultipleBanner> = SwiftlyAdPlacementViewStateMultipleBannerSerializer
}
