package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState> {
        // Unchecked cast: the cached lazy delegate must hold this type's serializer.
        return SwiftlyHCouponCardViewState.cachedSerializerDelegate.value as KSerializer<SwiftlyHCouponCardViewState>
    }
}
