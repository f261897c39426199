/*
 * The delivery child of the fulfillment selector accepts these intents, and each one carries a
 * single flag from the view.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.framework.mvi.Intent

public sealed class PrireTixDeliveryIntent : Intent {
    /**
     * Two of these with the same isProcessing value compare equal, because this is a data class.
     */
    public data class OnStoreSelectionProcessingChanged(val isProcessing: Boolean) : PrireTixDeliveryIntent()

    public data class OnVisibilityChanged(val isVisible: Boolean) : PrireTixDeliveryIntent()
}
