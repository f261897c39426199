/*
 * Opens the private SharedPreferences file named swiftly.storeDirectory through the scope's
 * Context. Android returns the same instance for the same name within a process.
 */
package storedirectory.wiring

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedPreferencesDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedPreferences {
        return p1.get<Context>().getSharedPreferences("swiftly.storeDirectory", Context.MODE_PRIVATE)
    }
}
