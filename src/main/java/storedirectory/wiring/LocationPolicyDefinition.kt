/*
 * Builds an AndroidLocationPlatformPolicy from the scope's Context and ignores the parameters.
 * Koin's get throws if no Context is defined.
 */
package storedirectory.wiring

import android.content.Context
import com.caltano.platform.feature.storedirectory.data.AndroidLocationPlatformPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocationPolicyDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = AndroidLocationPlatformPolicy(context = p1.get<Context>())
}
