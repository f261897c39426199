package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.framework.mvi.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** True for the status of an expired session: unauthenticated after its refresh failed. */
private fun AuthenticationStatus<*>.isExpired(): Boolean =
    (this as? AuthenticationStatus.Unauthenticated<*>)?.reason == UnauthenticatedReason.REFRESH_ERROR

/** Emits each time the session's status shows it expired. */
internal val DefaultSessionInteractor.onSessionExpirationEvent: Flow<Unit>
    get() = observeCurrentSession().filter { it.isExpired() }.map { }

/** The load state the session gives the screen: Failed once it has expired, else Loaded. */
internal fun DefaultSessionInteractor.getSessionStateDataLoadState(): LoadState =
    if (authenticationStatus.isExpired()) LoadState.Failed else LoadState.Loaded
