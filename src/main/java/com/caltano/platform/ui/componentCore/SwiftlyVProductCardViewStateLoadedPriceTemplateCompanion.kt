package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState.Loaded.PriceTemplate
import kotlinx.serialization.KSerializer

class SwiftlyVProductCardViewStateLoadedPriceTemplateCompanion internal constructor() {
    /**
     * Returns PriceTemplate's lazily cached serializer, built on the first call.
     */
    public fun serializer(): KSerializer<PriceTemplate> =
            PriceTemplate.cachedSerializerDelegate.value
}
