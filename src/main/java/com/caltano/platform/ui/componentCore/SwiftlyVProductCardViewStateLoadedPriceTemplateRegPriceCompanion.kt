/*
 * Exposes the shared singleton serializer for the RegPrice price template through a single
 * serializer() function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyVProductCardViewStateLoadedPriceTemplateRegPriceCompanion {

    public fun serializer(): KSerializer<SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice> =
        SwiftlyVProductCardViewStateLoadedPriceTemplateRegPriceSerializer
}
