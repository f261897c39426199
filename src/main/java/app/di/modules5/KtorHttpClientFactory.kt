/*
 * Builds a KtorHttpClient when Koin calls it with a scope, and ignores the parameters. It gets the
 * app configuration provider and the user-agent provider from the scope. It uses the package
 * configuration's internal-build flag to pick the log level, and passes a span of 15 seconds as
 * whole milliseconds (15000). It also passes the app info and the user agent, which goes both to
 * the client and to CoreClientConfigurer.
 */
package app.di.modules5

import app.httpclient.CoreClientConfigurer
import data.db.DriverOpenerLambda
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.getAppInfo
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.net.client.KtorHttpClient
import com.caltano.platform.net.client.SwiftlyHttpClientFactory
import io.ktor.client.plugins.logging.LogLevel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KtorHttpClientFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
            val appConfigurationProvider = scope.get<AppConfigurationProvider>()
            val androidUserAgentProvider = scope.get<AndroidUserAgentProvider>()
            // The cast needs the bound AppConfigurationProvider to be an
            // AppConfigurationProviderImpl, and any other implementation throws ClassCastException
            // here.
            val isInternalBuild =
                (appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.isInternalBuild

            // The first argument reads SwiftlyHttpClientFactory.swiftlyHttpClient.value, so each
            // client built here is handed that same shared value.
            return KtorHttpClient(
                SwiftlyHttpClientFactory.swiftlyHttpClient.value,
                    if (isInternalBuild) {
                        LogLevel.ALL
                    } else {
                        LogLevel.NONE
                    },
                    object :
                        io.ktor.client.plugins.logging.Logger {
                        override fun log(message: String) {
                        }
                    },
                15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                appConfigurationProvider.getAppInfo(),
                androidUserAgentProvider.userAgent,
                    // The client calls this once, when its first request starts; nothing else is
                    // done then.
                    {},
                    CoreClientConfigurer(
                        DriverOpenerLambda(scope, 1),
                        androidUserAgentProvider.userAgent,
                    ),
            )
    }
}
