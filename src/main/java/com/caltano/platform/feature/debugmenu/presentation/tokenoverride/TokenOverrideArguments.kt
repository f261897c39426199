/*
 * Arguments of the token override screen, which carry no values.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride

import com.caltano.platform.framework.mvi.Arguments

public object TokenOverrideArguments : Arguments
