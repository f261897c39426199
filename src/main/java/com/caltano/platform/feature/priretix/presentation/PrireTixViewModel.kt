package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel

/**
 * Intents are the base type. The delivery, in-store and pick-up child view models are exposed
 * separately and are declared never null.
 */
interface PrireTixViewModel : ScreenViewModel<PrireTixArguments, Intent, PrireTixViewState, PrireTixExternalEvent> {
    val deliveryViewModel: PrireTixDeliveryViewModel

    val inStoreViewModel: PrireTixInStoreViewModel

    val pickUpViewModel: PrireTixPickUpViewModel
}
