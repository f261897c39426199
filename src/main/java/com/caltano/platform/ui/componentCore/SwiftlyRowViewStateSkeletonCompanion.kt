package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

/** Returns the serializer of [SwiftlyRowViewState.Skeleton]. */
public fun SwiftlyRowViewState.Skeleton.Companion.serializer(): KSerializer<SwiftlyRowViewState.Skeleton> =
    SwiftlyRowViewStateSkeletonSerializer
