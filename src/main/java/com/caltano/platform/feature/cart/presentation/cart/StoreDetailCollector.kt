/*
 * Collects store details and writes each value into the cart view model's storeDetail state.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.store.model.StoreDetailV2
import kotlinx.coroutines.flow.FlowCollector

internal class StoreDetailCollector(private val viewModel: DefaultCartViewModel) :
  FlowCollector<StoreDetailV2?> {
  /**
   * A null value sets storeDetail to null.
   */
  override suspend fun emit(value: StoreDetailV2?) {
    viewModel.updateState { copy(storeDetail = value) }
  }

}
