package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.framework.mvi.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/** True while the session stands expired: unauthenticated after its refresh failed. */
private fun DefaultSessionInteractor.isSessionExpired(): Boolean =
    (authenticationStatus as? AuthenticationStatus.Unauthenticated)?.reason == UnauthenticatedReason.REFRESH_ERROR

/** Emits each time the session's status shows it expired. */
internal val DefaultSessionInteractor.onSessionExpirationEvent: Flow<Unit>
    get() = observeCurrentSession().filter { isSessionExpired() }.map { }

/** The load state the session gives the screen: Failed once it has expired, else Loaded. */
internal fun DefaultSessionInteractor.getSessionStateDataLoadState(): LoadState =
    if (isSessionExpired()) LoadState.Failed else LoadState.Loaded
