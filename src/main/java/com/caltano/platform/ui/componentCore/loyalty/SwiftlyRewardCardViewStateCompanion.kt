package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

class SwiftlyRewardCardViewStateCompanion {
    fun serializer(): KSerializer<SwiftlyRewardCardViewState> {
        // Unchecked cast of the lazily built serializer, so every call returns the same instance.
        return SwiftlyRewardCardViewState.cachedSerializerDelegate.value as KSerializer<SwiftlyRewardCardViewState>
    }
}
