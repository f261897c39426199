package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Cart screen takes no arguments: its view model is attached with this one instance.
 */
public data object CartArguments : Arguments
