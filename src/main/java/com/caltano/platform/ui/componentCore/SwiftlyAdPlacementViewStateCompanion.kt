package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

/**
 * Single entry point for the sealed type's serializer, shared by all its subclasses.
 */
public object SwiftlyAdPlacementViewStateCompanion {
    @Suppress("UNCHECKED_CAST")
    public fun serializer(): KSerializer<SwiftlyAdPlacementViewState> {
        // The shared delegate holds a star-typed serializer, so the cast narrows it for callers.
        return SwiftlyAdPlacementViewState.cachedSerializerDelegate.value as KSerializer<SwiftlyAdPlacementViewState>
    }
}
