/*
 * Returns the serializer that SwiftlyHCouponCardViewState.Content itself provides, unchanged, from
 * a standalone object.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateContentCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState.Content> {
        return SwiftlyHCouponCardViewState.Content.serializer()
    }
}
