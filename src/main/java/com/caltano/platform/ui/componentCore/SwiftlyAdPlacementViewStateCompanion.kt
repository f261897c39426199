/*
 * Exposes the SwiftlyAdPlacementViewState serializer through a standalone object by returning the
 * class's own serializer().
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyAdPlacementViewStateCompanion {
    public fun serializer(): KSerializer<SwiftlyAdPlacementViewState> {
        return SwiftlyAdPlacementViewState.serializer()
    }
}
