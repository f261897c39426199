/*
 * Builds a new DefaultOpenIdConfigRemoteDatasource on each call and takes its SwiftlyHttpClient
 * from the Koin scope passed in. The return type is Any, so callers cast the result.
 */
package app.auth.di

import com.caltano.platform.data.auth.DefaultOpenIdConfigRemoteDatasource
import com.caltano.platform.net.client.SwiftlyHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OpenIdConfigRemoteDatasourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultOpenIdConfigRemoteDatasource(
            httpClient = scope.get<SwiftlyHttpClient>(),
        )
    }
}
