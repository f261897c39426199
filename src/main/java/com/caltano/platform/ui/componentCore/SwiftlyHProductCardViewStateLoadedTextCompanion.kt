/*
 * Provides serializer(), which returns the one shared Loaded.Text serializer kept in the companion
 * of SwiftlyHProductCardViewStateLoadedTextSerializer.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyHProductCardViewStateLoadedTextCompanion internal constructor() {

    public fun serializer(): KSerializer<SwiftlyHProductCardViewState.Loaded.Text> =
        SwiftlyHProductCardViewStateLoadedTextSerializer.loadedTextSerializer
}
