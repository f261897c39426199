/*
 * Provides Koin with a DefaultPushTokenRepository wrapped around the scope's
 * PushTokenRemoteDataSource.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.inbox

import com.caltano.platform.feature.inbox.data.source.PushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Asking for the interface type lets the backend-dependent source choice pass through here.
 */
internal val pushTokenRepository: Scope.(ParametersHolder) -> DefaultPushTokenRepository = {
    DefaultPushTokenRepository(
        pushTokenRemoteDataSource = get<PushTokenRemoteDataSource>(),
    )
}
