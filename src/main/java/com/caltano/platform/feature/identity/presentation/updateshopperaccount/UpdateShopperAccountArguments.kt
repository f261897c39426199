package com.caltano.platform.feature.identity.presentation.updateshopperaccount

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Update Shopper Account screen takes no arguments: its view model is attached with this one instance.
 */
public data object UpdateShopperAccountArguments : Arguments
