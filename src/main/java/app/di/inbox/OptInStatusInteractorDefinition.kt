/*
 * Creates the DefaultOptInStatusInteractor for Koin from the DefaultOptInStatusRepository found in
 * the scope.
 */
package app.di.inbox

import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It asks for the concrete repository class, not an interface.
 */
val optInStatusInteractor: Scope.(ParametersHolder) -> DefaultOptInStatusInteractor = {
    DefaultOptInStatusInteractor(
        optInStatusRepository = get<DefaultOptInStatusRepository>()
    )
}
