/*
 * Model state for the update prompt: the shared common state plus the ForceUpdate whose type and
 * versionString drive rendering and skipping. copyCommon swaps only the common part.
 */
package com.caltano.platform.feature.forceupdate.presentation

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class ForceUpdateModelState(
    override val commonState: CommonState,
    val forceUpdate: ForceUpdate
) : StateCommon {
    override fun copyCommon(commonState: CommonState): ForceUpdateModelState = copy(commonState = commonState)
}
