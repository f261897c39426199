/*
 * Exposes the shared singleton serializer for the Skeleton state through one serializer()
 * function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyVProductCardViewStateSkeletonCompanion {

    public fun serializer(): KSerializer<SwiftlyVProductCardViewState.Skeleton> =
        SwiftlyVProductCardViewStateSkeletonSerializer
}
