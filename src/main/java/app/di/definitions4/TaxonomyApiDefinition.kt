/*
 * Builds the taxonomy API against the service environment's base URL, using the requesterQualifier
 * requester and the scope's default HTTP client and error handler.
 */
package app.di.definitions4

import com.caltano.platform.di.requesterQualifier
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the taxonomy API. */
class TaxonomyApiDefinition :
    (Scope, ParametersHolder) -> Any {
    /**
     * The configuration provider must be an AppConfigurationProviderImpl or the cast throws
     * ClassCastException; the base URL is read once, when this call runs.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        TaxonomyApi(
            requester = scope.get(requesterQualifier),
            httpClient = scope.get(),
            errorHandler = scope.get(),
            baseUrl = (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).serviceEnvironmentConfiguration.baseUrl,
        )
}
