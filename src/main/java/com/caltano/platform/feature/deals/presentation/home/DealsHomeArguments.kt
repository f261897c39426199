package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Deals Home screen takes no arguments: its view model is attached with this one instance.
 */
public data object DealsHomeArguments : Arguments
