package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.action.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper that delegates to a [FilteredActionsCollector] when collected.
 *
 * Used when syncing queued actions so that only non-empty action lists are passed on.
 */
internal class FilteredActionsFlow(
    private val source: Flow<List<Action>>,
) : Flow<List<Action>> {
    /**
     * Each collection wraps the downstream collector anew, so empty lists from the source never
     * reach it.
     */
    override suspend fun collect(collector: FlowCollector<List<Action>>) {
        source.collect(FilteredActionsCollector(collector))
    }
}
