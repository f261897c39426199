package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Interstitial Ad screen takes no arguments: its view model is attached with this one instance.
 */
public data object InterstitialAdArguments : Arguments
