/*
 * Exposes a serializer() accessor for OnPromo that returns the
 * SwiftlyVProductCardViewStateLoadedPriceTemplateOnPromoSerializer singleton, and only this module
 * can construct it.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo
import kotlinx.serialization.KSerializer

class SwiftlyVProductCardViewStateLoadedPriceTemplateOnPromoCompanion internal constructor() {
    public fun serializer(): KSerializer<OnPromo> =
            SwiftlyVProductCardViewStateLoadedPriceTemplateOnPromoSerializer
}
