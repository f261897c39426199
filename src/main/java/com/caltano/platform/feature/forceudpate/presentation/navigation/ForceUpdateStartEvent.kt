/*
 * Wraps a ForceUpdate in an external MVI event so its receiver gets the update details.
 */
package com.caltano.platform.feature.forceudpate.presentation.navigation

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.framework.mvi.ExternalEvent

data class ForceUpdateStartEvent(val forceUpdate: ForceUpdate) : ExternalEvent
