/*
 * Exposes the shared NonActivated serializer singleton via the companion; each serializer() call
 * returns that one instance.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

public fun SwiftlyChallengeCardViewState.Content.NonActivated.Companion.serializer(): KSerializer<SwiftlyChallengeCardViewState.Content.NonActivated>
    = SwiftlyChallengeCardViewStateContentNonActivatedSerializer.instance
