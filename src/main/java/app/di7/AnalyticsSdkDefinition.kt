/*
 * Returns the Firebase analytics SDK object held since construction, the same instance on every
 * call, ignoring both arguments.
 */
package app.di7

import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsSdkDefinition(
    val sdk: AndroidFirebaseAnalyticsNativeSdk,
) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = sdk
}
