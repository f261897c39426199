/*
 * Exposes a serializer() accessor for NewPrice that returns the
 * SwiftlyVProductCardViewStateLoadedPriceTemplateNewPriceSerializer singleton, and only this
 * module can construct it.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice
import kotlinx.serialization.KSerializer

class SwiftlyVProductCardViewStateLoadedPriceTemplateNewPriceCompanion internal constructor() {
    public fun serializer(): KSerializer<NewPrice> =
            SwiftlyVProductCardViewStateLoadedPriceTemplateNewPriceSerializer
}
