/*
 * Turns the session interactor's status stream into filtered (previous, current) session
 * transitions and hands each one to a SessionStateChangeCollector that updates the shopping list.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.runningFold

internal class SessionStateCollector(
    private val sessionInteractor: DefaultSessionInteractor,
    private val interactor: DefaultShoppingListInteractor,
) {
    // Pairs each session state with the one before it and drops unchanged or in-progress transitions
    private val sessionStateChangeFlow =
        SessionStateChangeFlow(
            sessionInteractor.statusFlow
                .runningFold(
                    Pair<SessionState, SessionState>(SessionState.Unauthenticated, SessionState.Unauthenticated),
                    SessionStateMapper()::invoke,
                )
        ).distinctUntilChangedBy(SessionStateFromPair())

    /**
     * Suspends while the status flow keeps emitting. runningFold emits its seed (Unauthenticated,
     * Unauthenticated) first, and the filter drops it because both sides are equal.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        sessionStateChangeFlow.collect(SessionStateChangeCollector(interactor, scope))
    }
}
