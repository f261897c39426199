/*
 * Returns the standalone SwiftlyRewardCardViewStateSkeletonSerializer object as the serializer for
 * Skeleton states.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

class SwiftlyRewardCardViewStateSkeletonCompanion {
  fun serializer(): KSerializer<SwiftlyRewardCardViewState.Skeleton> =
      SwiftlyRewardCardViewStateSkeletonSerializer
}
