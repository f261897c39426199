/*
 * Builds the Android file provider from the scope's Context; the telemetry batcher persistence is
 * built on this provider.
 */
package app.di.telemetry

import android.content.Context
import com.caltano.platform.data.telemetry.AndroidOkioFileProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OkioFileProviderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return AndroidOkioFileProvider(scope.get<Context>())
    }
}
