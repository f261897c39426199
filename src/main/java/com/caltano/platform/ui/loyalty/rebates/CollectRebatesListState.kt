package com.caltano.platform.ui.loyalty.rebates

import kotlinx.coroutines.flow.collectLatest

public suspend fun DefaultRebatesListViewModel.collectRebatesListState() {
    // Suspends while the cache flow emits; each emission replaces state's rebate states.
    rebatesInteractor.rebatesStateFlow.collectLatest { rebates ->
        updateState { copy(rebatesStateById = rebates) }
    }
}
