/*
 * Builds the active bonus offers route API from the scope: the requester is looked up under the
 * internal qualifier, and the HTTP client and error handler are looked up by type.
 */
package app.di.definitions4

import com.caltano.platform.di.internalQualifier
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersActiveRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder argument is ignored, so every object comes from the scope's own bindings.
 */
internal val ActiveOffersApiOrAttributesDefinition: Scope.(ParametersHolder) -> BonusOffersActiveRoutesApi = {
    BonusOffersActiveRoutesApi(
        requester = get(internalQualifier),
        httpClient = get(),
        errorHandler = get()
    )
}
