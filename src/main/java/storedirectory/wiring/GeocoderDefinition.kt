/*
 * Builds an AndroidSwiftlyGeocoder from the Context in the Koin scope, and the parameters holder
 * is not used.
 */
package storedirectory.wiring

import android.content.Context
import com.caltano.platform.feature.storedirectory.data.AndroidSwiftlyGeocoder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GeocoderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = AndroidSwiftlyGeocoder(context = p1.get<Context>())
}
