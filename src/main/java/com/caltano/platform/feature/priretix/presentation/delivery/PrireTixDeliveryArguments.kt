package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Prire Tix Delivery screen takes no arguments: its view model is attached with this one instance.
 */
public data object PrireTixDeliveryArguments : Arguments
