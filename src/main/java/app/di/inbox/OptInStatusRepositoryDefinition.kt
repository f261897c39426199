/*
 * Gives Koin a DefaultOptInStatusRepository that pairs a local and a remote opt-in status source,
 * each fetched by its concrete default type. The suppression opens another module's internal
 * declarations to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.inbox

import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val optInStatusRepository: Scope.(ParametersHolder) -> DefaultOptInStatusRepository = {
    DefaultOptInStatusRepository(
        optInStatusLocalDataSource = get<DefaultOptInStatusLocalLocalDataSource>(),
        optInStatusRemoteDataSource = get<DefaultOptInStatusRemoteDataSource>()
    )
}
