/*
 * Returns the Content serializer held in the class's `$cachedSerializer$delegate`, reading its
 * value and casting it to KSerializer<Content>.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyVCouponCardViewStateContentCompanion {
    public fun serializer(): KSerializer<SwiftlyVCouponCardViewState.Content> =
            SwiftlyVCouponCardViewState.Content.`$cachedSerializer$delegate`.value as KSerializer<SwiftlyVCouponCardViewState.Content>
}
