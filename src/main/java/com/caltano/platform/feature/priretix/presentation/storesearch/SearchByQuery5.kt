/*
 * Handles a failed store search by query. A NotFound error becomes an empty successful result, and
 * any other error is reported and passed on. Each branch first sends the view model an external
 * event and then updates its state.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

private class `SearchByQuery$5` internal constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    internal suspend operator fun invoke(error: Error): Outcome<*, *> {
        return when (error) {
            is Error.NotFound -> {
                // One empty list serves as the stores, the ways to shop and the result's stores,
                // so all three agree as empty.
                val items = emptyList<Nothing>()
                viewModel.handleExternalEvent(
                    event = FulfillmentStoreSearchResultExternalEvent.DidFindStores(
                        stores = items,
                        coordinates = null,
                        storeWaysToShop = items,
                        selectedStoreId = "",
                    ),
                )
                viewModel.updateState {
                    copy(
                        stores = items,
                    )
                }
                // NotFound therefore reads as a success with no stores, while every other error is
                // returned as an error.
                Outcome.Success(data = GetStoresResultV2(coordinates = null, stores = items))
            }

            else -> {
                viewModel.handleExternalEvent(
                    event = FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed(
                        error,
                    ),
                )
                // Setting stores to null rather than to an empty list lets state tell a failed
                // search apart from one that found nothing.
                viewModel.updateState {
                    copy(
                        stores = null,
                    )
                }
                // The shown stores are replaced on both paths before returning.
                Outcome.Error(error)
            }
        }
    }
}
