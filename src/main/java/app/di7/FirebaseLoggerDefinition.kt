/*
 * Wraps the Firebase analytics SDK object held since construction in a new
 * FirebaseAnalyticsTelemetryLogger on each invoke, ignoring the scope and the parameters.
 */
package app.di7

import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.telemetry.logger.FirebaseAnalyticsTelemetryLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirebaseLoggerDefinition(
    val sdk: AndroidFirebaseAnalyticsNativeSdk,
) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return FirebaseAnalyticsTelemetryLogger(
            firebaseAnalyticsNativeSdk = sdk,
        )
    }
}
