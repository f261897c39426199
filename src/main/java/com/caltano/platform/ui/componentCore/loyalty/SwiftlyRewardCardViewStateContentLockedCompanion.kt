/*
 * Exposes the generated serializer of the locked reward card content through a plain instance
 * method.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

class SwiftlyRewardCardViewStateContentLockedCompanion {
  fun serializer(): KSerializer<SwiftlyRewardCardViewState.Content.Locked> =
      SwiftlyRewardCardViewState.Content.Locked.serializer()
}
