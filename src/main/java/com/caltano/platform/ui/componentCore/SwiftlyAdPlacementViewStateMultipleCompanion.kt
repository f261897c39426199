/*
 * Returns the SwiftlyAdPlacementViewStateMultipleSerializer singleton as the KSerializer for the
 * Multiple placement state.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyAdPlacementViewStateMultipleCompanion {
    public fun serializer(): KSerializer<SwiftlyAdPlacementViewState.Multiple> = SwiftlyAdPlacementViewStateMultipleSerializer
}
