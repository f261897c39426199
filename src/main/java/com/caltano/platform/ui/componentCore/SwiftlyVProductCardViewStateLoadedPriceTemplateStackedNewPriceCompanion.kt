/*
 * Exposes the shared singleton serializer for the StackedNewPrice price template through a single
 * serializer() function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyVProductCardViewStateLoadedPriceTemplateStackedNewPriceCompanion {

    public fun serializer(): KSerializer<SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice> =
        SwiftlyVProductCardViewStateLoadedPriceTemplateStackedNewPriceSerializer
}
