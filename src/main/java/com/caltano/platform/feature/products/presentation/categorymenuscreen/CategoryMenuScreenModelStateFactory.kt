package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * The menu starts with empty common and children states; its content comes from the children.
 */
public class CategoryMenuScreenModelStateFactory : ModelStateFactory<CategoryMenuScreenModelState> {
    override fun initialModelState(): CategoryMenuScreenModelState =
        CategoryMenuScreenModelState(commonState = CommonState(), childrenViewState = CommonViewState())
}
