/*
 * Keeps shopper segments in step with sign-in state: a coroutine started at construction watches
 * session status and forces a segment refetch whenever the shopper moves between anonymous and
 * authenticated. getSegmentIds runs the repository fetch on the inherited dispatcher, whether it
 * is called directly or by that watcher.
 */
package com.caltano.platform.domain.auth

import kotlinx.coroutines.CoroutineScope
import com.caltano.platform.data.auth.segments.DefaultShopperSegmentsRepository
import com.caltano.platform.framework.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultShopperSegmentsInteractor(
    coroutineDispatcher: CoroutineDispatcher,
    private val shopperSegmentsRepository: DefaultShopperSegmentsRepository,
    private val sessionInteractor: DefaultSessionInteractor
) : BaseInteractor(coroutineDispatcher) {

    /**
     * This is the last anonymous or authenticated status seen. It is null at first and after any
     * other status, so the next status after null never triggers a refresh.
     */
    private var currentStatus: AuthenticationStatus<*>? = null

    init {
        CoroutineScope(coroutineDispatcher).launch {
            // A StateFlow drops equal consecutive statuses before the check runs.
            sessionInteractor.statusFlow.collect { session ->

                // Refresh segments when the shopper switches between anonymous and authenticated.
                if ((currentStatus is AuthenticationStatus.Authenticated && session is AuthenticationStatus.Anonymous) ||
                    (currentStatus is AuthenticationStatus.Anonymous && session is AuthenticationStatus.Authenticated)){
                    // This fetch runs inside the collector, so later statuses are handled only
                    // after it returns.
                    getSegmentIds(true)
                }

                currentStatus = when {
                    session is AuthenticationStatus.Anonymous -> session
                    session is AuthenticationStatus.Authenticated -> session
                    else -> null
                }
            }
        }
    }

    suspend fun getSegmentIds(forceRefresh: Boolean) = withContext(dispatcher) {
        shopperSegmentsRepository.fetchDelegate.fetch(Unit, forceRefresh)
    }
}
