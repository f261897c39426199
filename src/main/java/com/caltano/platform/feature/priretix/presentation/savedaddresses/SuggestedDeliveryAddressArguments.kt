package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.Arguments

/**
 * The suggested delivery address child takes no arguments: the input screen attaches it with this one instance.
 */
public data object SuggestedDeliveryAddressArguments : Arguments
