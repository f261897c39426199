/*
 * Adapts a PrireTixViewModel for Android by passing it to MviViewModelWrapper, typed with PrireTix
 * arguments, plain intents, view state and external events.
 */
package com.caltano.platform.priretix.presentation

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.feature.priretix.presentation.PrireTixArguments
import com.caltano.platform.feature.priretix.presentation.PrireTixExternalEvent
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.PrireTixViewState
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * The same vm backs both the wrapper and the delegated PrireTixViewModel interface, so calls made
 * through either supertype reach one view model instance.
 */
public class AndroidPrireTixViewModel(vm: PrireTixViewModel) :
    MviViewModelWrapper<PrireTixArguments, Intent, PrireTixViewState, PrireTixExternalEvent>(
        vm
    ),
    PrireTixViewModel by vm
