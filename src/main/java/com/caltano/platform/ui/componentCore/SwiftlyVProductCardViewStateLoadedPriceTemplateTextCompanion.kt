/*
 * Exposes the shared singleton serializer for the Text price template through one serializer()
 * function.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyVProductCardViewStateLoadedPriceTemplateTextCompanion {

    public fun serializer(): KSerializer<SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text> =
        SwiftlyVProductCardViewStateLoadedPriceTemplateTextSerializer
}
