package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState

/**
 * Internal screen state. product, storeId and ixmeTorViewState start as null, so code reading
 * them must handle absence.
 */
data class ProductDetailsScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val eligibilitiesSectionEnabled: Boolean,
    val storeLocatorEnabled: Boolean,
    val productId: String,
    val product: Product?,
    val storeId: String?,
    val screenAttributes: Map<String, String>,
    val ixmeTorViewState: SwiftlyIxmeTorViewState?,
    val showProduct: Boolean = false,
    val productLoaded: Boolean = false,
) : CompositeStateCommon {
    /**
     * Swaps only the shared state and the child view state. The product, store and flag fields
     * stay as they were.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): ProductDetailsScreenModelState {
        return this.copy(commonState = common, childrenViewState = childrenViewState)
    }

    /** The product card view state that the product component maps for this screen. */
    fun updateProductComponent(viewState: ProductComponentViewState<*>): ProductDetailsScreenModelState =
        copy(ixmeTorViewState = viewState.productComponentViewStates.firstOrNull() as SwiftlyIxmeTorViewState?)
}
