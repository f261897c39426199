package com.caltano.platform.feature.componentlibrary.presentation.home

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * The home screen starts with the default common state.
 */
internal object ComponentLibraryHomeModelStateFactory : ModelStateFactory<ComponentLibraryHomeModelState> {
    override fun initialModelState(): ComponentLibraryHomeModelState = ComponentLibraryHomeModelState(CommonState())
}
