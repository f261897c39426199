package com.caltano.platform.feature.identity.presentation.mirolor

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Miro Lor screen takes no arguments: its view model is attached with this one instance.
 */
public data object MiroLorArguments : Arguments
