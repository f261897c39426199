package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateContentCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState.Content> {
        // Unchecked cast: the cached lazy delegate must hold Content's serializer.
        return SwiftlyHCouponCardViewState.Content.cachedSerializerDelegate.value as KSerializer<SwiftlyHCouponCardViewState.Content>
    }
}
