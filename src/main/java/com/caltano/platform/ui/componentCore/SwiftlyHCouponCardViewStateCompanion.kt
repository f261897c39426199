/*
 * Returns the serializer that SwiftlyHCouponCardViewState itself provides, from a standalone
 * object that adds no behavior.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState> {
        return SwiftlyHCouponCardViewState.serializer()
    }
}
