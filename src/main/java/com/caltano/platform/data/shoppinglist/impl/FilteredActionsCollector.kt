package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.action.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that filters out empty lists of actions.
 *
 * Only non-empty action lists are forwarded to the downstream collector.
 */
internal class FilteredActionsCollector(
    private val downstream: FlowCollector<List<Action>>,
) : FlowCollector<List<Action>> {
    /**
     * Empty lists are dropped silently; downstream receives no emission for them at all.
     */
    override suspend fun emit(value: List<Action>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
