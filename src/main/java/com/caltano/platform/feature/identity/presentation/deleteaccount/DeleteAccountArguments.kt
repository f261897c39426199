package com.caltano.platform.feature.identity.presentation.deleteaccount

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Delete Account screen takes no arguments: its view model is attached with this one instance.
 */
public data object DeleteAccountArguments : Arguments
