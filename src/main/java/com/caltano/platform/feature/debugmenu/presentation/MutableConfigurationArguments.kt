package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.mvi.Arguments

/**
 * Arguments for Mutable Configuration screen.
 * Specifies the type of mutable configuration to display.
 */
data class MutableConfigurationArguments(
    val type: MutableConfigurationType,
    val hidden: Boolean,
) : Arguments
