/*
 * Provides serializer(), which returns the one shared Skeleton serializer kept in the companion of
 * SwiftlyHProductCardViewStateSkeletonSerializer.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyHProductCardViewStateSkeletonCompanion internal constructor() {

    public fun serializer(): KSerializer<SwiftlyHProductCardViewState.Skeleton> =
        SwiftlyHProductCardViewStateSkeletonSerializer.skeletonSerializer
}
