/*
 * Screen arguments carrying the ForceUpdate that onAttached copies into model state.
 */
package com.caltano.platform.feature.forceupdate.presentation

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.framework.mvi.Arguments

data class ForceUpdateArguments(val forceUpdate: ForceUpdate) : Arguments
