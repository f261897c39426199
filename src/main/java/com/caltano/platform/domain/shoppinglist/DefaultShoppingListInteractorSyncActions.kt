/*
 * Relays the repository's sync actions into the caller's flow when updates are enabled; otherwise
 * it emits nothing and returns at once.
 */
package com.caltano.platform.domain.shoppinglist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

// Follows the repository's sync actions only while updates are enabled.
internal suspend fun FlowCollector<Any?>.emitSyncActions(
    interactor: DefaultShoppingListInteractor,
    syncActionsUpdatesEnabled: Boolean,
) {
    val flow: Flow<Any?> = if (syncActionsUpdatesEnabled) {
        interactor.repository.syncActions().onEach { }
    } else {
        emptyFlow()
    }
    // Suspends until the chosen flow completes.
    emitAll(flow)
}
