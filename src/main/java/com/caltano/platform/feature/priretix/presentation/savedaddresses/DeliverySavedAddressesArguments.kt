package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Delivery Saved Addresses screen takes no arguments: its view model is attached with this one instance.
 */
public data object DeliverySavedAddressesArguments : Arguments
