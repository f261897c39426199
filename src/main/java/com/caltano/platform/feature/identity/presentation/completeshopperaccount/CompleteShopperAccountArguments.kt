package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Complete Shopper Account screen takes no arguments: its view model is attached with this one
 * instance.
 */
public data object CompleteShopperAccountArguments : Arguments
