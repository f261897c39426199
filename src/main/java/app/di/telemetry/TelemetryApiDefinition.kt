/*
 * Builds the telemetry API from the requester registered under shopperAccountAuthorizedRequester,
 * the HTTP client and the error handler. This is the same wiring the home page routes API uses.
 * TelemetryApiProvider later looks a TelemetryApi up from the scope on each call.
 */
package app.di.telemetry

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.telemetry.api.TelemetryApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TelemetryApiDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val requester = scope.get<AuthorizedRequester>(shopperAccountAuthorizedRequester)
        val client = scope.get<SwiftlyHttpClient>()
        val handler = scope.get<ErrorHandler>()
        return TelemetryApi(requester, client, errorHandler = handler)
    }
}
