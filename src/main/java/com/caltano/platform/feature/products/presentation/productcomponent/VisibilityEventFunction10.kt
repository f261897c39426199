package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.framework.log.ProductView

private class VisibilityEventFunction10(
    private val receiver: Any,
) : Function2<String,Boolean,Unit> {
    /**
     * p1 goes both to the handler and into ProductView, paired with the current
     * briveTecPageId.
     */
    override fun invoke(p1: String, p2: Boolean) {
        (receiver as DefaultProductComponentViewModel).handleVisibilityEvent(p1, p2, (receiver.viewModelDependencies.logger), ProductView(p1, (receiver.modelState.briveTecPageId)))
    }
}
