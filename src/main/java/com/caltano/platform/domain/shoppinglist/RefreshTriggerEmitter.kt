/*
 * Emits a single Unit into the given collector on each call.
 */
package com.caltano.platform.domain.shoppinglist

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTriggerEmitter() {
    suspend operator fun invoke(collector: FlowCollector<Unit>) = collector.emit(Unit)
}
