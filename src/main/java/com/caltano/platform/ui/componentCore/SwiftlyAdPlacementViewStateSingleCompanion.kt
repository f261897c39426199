/*
 * Returns the one shared serializer object for SwiftlyAdPlacementViewState.Single on every call.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyAdPlacementViewStateSingleCompanion {
    public fun `serializer`(): KSerializer<SwiftlyAdPlacementViewState.Single> = SwiftlyAdPlacementViewStateSingleSerializer
}
