package com.caltano.platform.feature.priretix.presentation.pickup

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Prire Tix Pick Up screen takes no arguments: its view model is attached with this one instance.
 */
public data object PrireTixPickUpArguments : Arguments
