/*
 * Returns the SwiftlyAdPlacementViewStateInterstitialSerializer singleton as the KSerializer for
 * the Interstitial placement state.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyAdPlacementViewStateInterstitialCompanion {
    public fun serializer(): KSerializer<SwiftlyAdPlacementViewState.Interstitial> = SwiftlyAdPlacementViewStateInterstitialSerializer
}
