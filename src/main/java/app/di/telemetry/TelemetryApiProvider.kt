package app.di.telemetry

import com.caltano.platform.swiftlyservice.telemetry.api.TelemetryApi
import kotlin.jvm.functions.Function0
import org.koin.core.scope.Scope

/**
 * Resolves [TelemetryApi] from the scope each time it is invoked.
 */
class TelemetryApiProvider(val scope: Scope) : Function0<TelemetryApi> {
    /**
     * Looks up TelemetryApi on every call; Koin throws if it has no definition.
     */
    override fun invoke(): TelemetryApi = scope.get()
}
