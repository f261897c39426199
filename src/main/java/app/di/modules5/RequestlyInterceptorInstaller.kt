/*
 * An OkHttp engine configuration step for a Ktor client. When enabled, it adds a Requestly network
 * interceptor; the collector and the builder each take the Android Context from the Koin scope.
 */
package app.di.modules5

import android.content.Context
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.requestly.android.okhttp.api.RQCollector
import io.requestly.android.okhttp.api.RQInterceptor
import org.koin.core.scope.Scope

class RequestlyInterceptorInstaller(
    private val enabled: Boolean,
    private val scope: org.koin.core.scope.Scope,
) : Function1<OkHttpConfig, Unit> {
    override fun invoke(config: OkHttpConfig) {
        // When disabled, the config is left as it is and the scope is never queried.
        if (enabled) {
            val collector = RQCollector(scope.get<Context>())
            config.addNetworkInterceptor(
                RQInterceptor.Builder(scope.get<Context>()).collector(collector).build(),
            )
        }
    }
}
