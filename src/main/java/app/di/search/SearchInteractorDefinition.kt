/*
 * Builds DefaultSearchInteractor for Koin from the DefaultSearchRepository in the scope. The
 * suppression permits use of declarations internal to another module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.search

import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val searchInteractor: Scope.(ParametersHolder) -> DefaultSearchInteractor = {
    DefaultSearchInteractor(
        searchRepository = get<DefaultSearchRepository>(),
    )
}
