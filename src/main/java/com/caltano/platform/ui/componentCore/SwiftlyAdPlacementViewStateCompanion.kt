package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

/**
 * Single entry point for the sealed type's serializer, shared by all its subclasses.
 */
public object SwiftlyAdPlacementViewStateCompanion {
    @Suppress("UNCHECKED_CAST")
    public fun serializer(): KSerializer<SwiftlyAdPlacementViewState> {
        // The library lookup returns the sealed type's generated serializer, already typed for callers.
        return kotlinx.serialization.serializer<SwiftlyAdPlacementViewState>()
    }
}
