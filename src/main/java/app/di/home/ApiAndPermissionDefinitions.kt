/*
 * Koin definition factory that chooses, by variant, between the home page routes API and the
 * mobile location permission. Variant 0 combines the shopper-account requester, the HTTP client
 * and the error handler into the API that the home page data source is built on. Any other variant
 * wires the permissions controller, the logger and the app configuration into the permission.
 */
package app.di.home

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.homepage.api.HomepageRoutesApi
import dev.icerock.moko.permissions.PermissionsController
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Variant 0 builds the home page API, any other variant the location permission. */
class ApiAndPermissionDefinitions(val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Any non-zero variant, negative values included, takes the permission branch.
        return when (variant) {
            0 -> {
                // The qualifier picks the requester registered under shopperAccountAuthorizedRequester;
                // an unqualified lookup resolves a different definition.
                val requester = scope.get<AuthorizedRequester>(shopperAccountAuthorizedRequester)
                val client = scope.get<SwiftlyHttpClient>()
                val handler = scope.get<ErrorHandler>()
                // errorHandler is passed by name, while the first two arguments are positional.
                HomepageRoutesApi(requester, client, errorHandler = handler)
            }
            else -> {
                val controller = scope.get<PermissionsController>()
                val logger = scope.get<DefaultSwiftlyLogger>()
                val configurationProvider = scope.get<AppConfigurationProvider>()
                // Dependencies are resolved on every invoke, so a missing registration fails here,
                // when the object is first requested, and not when the module is set up.
                MobileLocationPermission(controller, logger, configurationProvider)
            }
        }
    }
}
