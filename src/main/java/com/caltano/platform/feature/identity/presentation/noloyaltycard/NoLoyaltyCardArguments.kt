package com.caltano.platform.feature.identity.presentation.noloyaltycard

import com.caltano.platform.framework.mvi.Arguments

/**
 * The No Loyalty Card screen takes no arguments: its view model is attached with this one instance.
 */
public data object NoLoyaltyCardArguments : Arguments
