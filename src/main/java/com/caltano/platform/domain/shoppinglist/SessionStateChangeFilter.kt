/*
 * Forwards a (previous, current) pair only when the state actually changed and the new state is
 * not Authenticating; for example, Anonymous to Authenticating is dropped, while Authenticating to
 * Authenticated passes.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.SessionState.Authenticating
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateChangeFilter(private val collector: FlowCollector<Pair<SessionState, SessionState>>) :
    FlowCollector<Pair<SessionState, SessionState>> {
    override suspend fun emit(value: Pair<SessionState, SessionState>) {
        value.let { (it, curr) -> it != curr && curr !is Authenticating }
            .takeIf { it }
            ?.let {
                collector.emit(value)
            }
    }

}
