/*
 * Builds a new DefaultOpenIdConfigRepository on each call and takes its
 * DefaultOpenIdConfigRemoteDatasource from the Koin scope. scope.get fails if nothing in that
 * scope provides the type, for example through OpenIdConfigRemoteDatasourceFactory.
 */
package app.auth.di

import com.caltano.platform.data.auth.DefaultOpenIdConfigRemoteDatasource
import com.caltano.platform.data.auth.DefaultOpenIdConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OpenIdConfigRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DefaultOpenIdConfigRepository(
            openIdConfigRemoteDatasource = scope.get<DefaultOpenIdConfigRemoteDatasource>(),
        )
    }
}
