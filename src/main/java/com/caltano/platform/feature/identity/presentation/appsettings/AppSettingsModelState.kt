/*
 * Model state for the app settings screen, holding only the shared common state; copyCommon lets
 * shared code replace that part and keep this type.
 */
package com.caltano.platform.feature.identity.presentation.appsettings

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class AppSettingsModelState(
    override val commonState: CommonState,
) : StateCommon {
    override fun copyCommon(commonState: CommonState): AppSettingsModelState = copy(commonState = commonState)
}
