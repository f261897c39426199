/*
 * Reacts to each (previous, current) session transition by copying, clearing or refreshing
 * shopping-list data through the interactor's repository, and the branch taken depends on both
 * states.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.domain.shoppinglist.SessionState.Anonymous
import com.caltano.platform.domain.shoppinglist.SessionState.Authenticated
import com.caltano.platform.domain.shoppinglist.SessionState.Authenticating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateChangeCollector(
    private val interactor: DefaultShoppingListInteractor,
    scope: CoroutineScope,
) : FlowCollector<Pair<SessionState, SessionState>> {
    override suspend fun emit(value: Pair<SessionState, SessionState>) {
        with(interactor.repository) {
            // prev can still be Authenticating because the pairs are built before filtering, so
            // only the current side is never Authenticating. The elvis also refreshes when the
            // userId is null or copy yields null. Leaving Authenticated clears local data, and any
            // other change, such as Unauthenticated to Anonymous, refreshes everything.
            val (prev, curr) = value
            // On sign-in, copy the previous user's list; refresh when there is nothing to copy
            if ((prev is Anonymous || prev is Authenticating) && curr is Authenticated) {
                (if (prev is Anonymous) prev.userId
                else (prev as? Authenticating)?.userId)?.let { copy(it) } ?: interactor.refreshAll()
            } else if (prev is Authenticated && curr !is Authenticated) (localDataSource as DefaultShoppingListLocalDataSource).clear()
            else
                interactor.refreshAll()
        }
    }

}
