/*
 * A cold flow: each collect collects the upstream pairs again, passing them through a
 * SessionStateChangeFilter that wraps the caller's collector.
 */
package com.caltano.platform.domain.shoppinglist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateChangeFlow(private val upstream: Flow<Pair<SessionState, SessionState>>) :
    Flow<Pair<SessionState, SessionState>> {
    override suspend fun collect(collector: FlowCollector<Pair<SessionState, SessionState>>) {
        upstream.collect(SessionStateChangeFilter(collector))
    }
}
