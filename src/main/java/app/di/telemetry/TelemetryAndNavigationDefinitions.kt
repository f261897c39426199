/*
 * Koin definition factory whose constructor fixes which object invoke builds. The provider
 * constructor gives variant 0, the telemetry data source fed by a deferred API lookup. The
 * no-argument constructor gives variant 1, the force update navigation router assembled from the
 * UI dispatcher, context switcher, app router, screen tracker and an empty navigation result.
 */
package app.di.telemetry

import com.caltano.platform.data.telemetry.DefaultTelemetryDataSource
import com.caltano.platform.data.telemetry.koin.AndroidTelemetryDataKoinModuleProvider
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.forceupdate.presentation.navigation.ForceUpdateNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Variant 0 builds the telemetry data source, any other variant the force update router. */
class TelemetryAndNavigationDefinitions : Function2<Scope, ParametersHolder, Any> {
    /**
     * Set only by the two constructors and never changed afterwards.
     */
    val variant: Int

    constructor() {
        variant = 1
    }

    constructor(provider: AndroidTelemetryDataKoinModuleProvider) {
        variant = 0
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // The data source receives a function, not the API itself: TelemetryApiProvider
                // calls scope.get on each invocation, so TelemetryApi is resolved only when the
                // data source asks for it.
                val apiProvider = TelemetryApiProvider(scope)
                DefaultTelemetryDataSource(apiProvider)
            }
            else -> {
                val dispatcher = scope.get<CoroutineDispatcher>(uiDispatcher)
                val switcher = scope.get<DefaultNavigationContextSwitcher>()
                val router = scope.get<DefaultTordaTecNavigationRouter>()
                val tracker = scope.get<ScreenNavigationTrackerImpl>()
                ForceUpdateNavigationRouter(dispatcher, switcher, router, tracker, EmptyNavigationResult)
            }
        }
    }
}
