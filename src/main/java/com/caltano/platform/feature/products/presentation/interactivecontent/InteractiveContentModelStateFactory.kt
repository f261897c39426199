package com.caltano.platform.feature.products.presentation.interactivecontent

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

class InteractiveContentModelStateFactory : ModelStateFactory<InteractiveContentModelState> {
    /** No cards and no ids until onAttached sets the source from the arguments. */
    override fun initialModelState(): InteractiveContentModelState = InteractiveContentModelState(
        commonState = CommonState(),
        interactiveContentSource = InteractiveContentSource.ByIds(emptyList()),
    )

    companion object {
        val instance = InteractiveContentModelStateFactory()
    }
}
