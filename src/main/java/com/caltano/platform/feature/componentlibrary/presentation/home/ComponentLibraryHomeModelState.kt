/*
 * Model state holding only common state, so copyCommon just returns a copy with the new common
 * state.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class ComponentLibraryHomeModelState(
    override val commonState: CommonState,
) : StateCommon {
    override fun copyCommon(commonState: CommonState): ComponentLibraryHomeModelState = copy(commonState = commonState)
}
