/*
 * Exposes the shared Expired serializer singleton through the companion, so every serializer()
 * call returns that same instance.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

public fun SwiftlyChallengeCardViewState.Content.Expired.Companion.serializer(): KSerializer<SwiftlyChallengeCardViewState.Content.Expired> = SwiftlyChallengeCardViewStateContentExpiredSerializer.instance
