/*
 * Exposes a serializer() accessor for PriceTemplate that forwards to PriceTemplate.serializer().
 * Like the other holder classes here, only code in this module can construct it.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate
import kotlinx.serialization.KSerializer

class SwiftlyVProductCardViewStateLoadedPriceTemplateCompanion internal constructor() {
    /**
     * Returns PriceTemplate's generated serializer.
     */
    public fun serializer(): KSerializer<PriceTemplate> =
            PriceTemplate.serializer()
}
