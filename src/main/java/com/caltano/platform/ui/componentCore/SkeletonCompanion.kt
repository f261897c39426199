/*
 * Returns the one shared SkeletonSerializer object as the serializer for
 * SwiftlyHeadlineViewState.Skeleton.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SkeletonCompanion {
    fun serializer(): KSerializer<SwiftlyHeadlineViewState.Skeleton> {
        return SkeletonSerializer
    }

}
