package com.caltano.platform.feature.priretix.presentation.instore

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Prire Tix In Store screen takes no arguments: its view model is attached with this one instance.
 */
public data object PrireTixInStoreArguments : Arguments
