/*
 * Makes Skeleton.serializer() return the single shared
 * SwiftlyChallengeCardViewStateSkeletonSerializer instance.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

public fun SwiftlyChallengeCardViewState.Skeleton.Companion.serializer(): KSerializer<SwiftlyChallengeCardViewState.Skeleton>
    = SwiftlyChallengeCardViewStateSkeletonSerializer.instance
