/*
 * Applies each emitted product component view state to the view model's state through
 * ViewStateReducer(value, 1); the result is cast to CouponDetailsModelState, so another type
 * throws.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import kotlinx.coroutines.flow.FlowCollector
import app.cashback.suppliers.ViewStateReducer

internal class OnActiveViewStateCollector(private val viewModel: DefaultCouponDetailsViewModel
) : FlowCollector<ProductComponentViewState<*>> {
    override suspend fun emit(value: ProductComponentViewState<*>) {
        viewModel.updateState {
            ViewStateReducer(value, 1)(this) as CouponDetailsModelState
        }
    }
}
