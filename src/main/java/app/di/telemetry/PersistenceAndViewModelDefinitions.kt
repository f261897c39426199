/*
 * Koin definition factory with two outputs. Variant 0 builds the telemetry batcher persistence on
 * top of the Android file provider. Any other variant passes the resolved ForceUpdateViewModel
 * into its Android view model counterpart.
 */
package app.di.telemetry

import com.caltano.platform.data.telemetry.AndroidOkioFileProvider
import com.caltano.platform.data.telemetry.OkioBatcherPersistence
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Variant 0 builds the batcher persistence, any other variant the force update view model. */
class PersistenceAndViewModelDefinitions(val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Only 0 selects persistence; every other value, such as 1 or -1, yields the view model.
        return when (variant) {
            0 -> {
                val fileProvider = scope.get<AndroidOkioFileProvider>()
                OkioBatcherPersistence(fileProvider)
            }
            else -> {
                val model = scope.get<ForceUpdateViewModel>()
                AndroidForceUpdateViewModel(model)
            }
        }
    }
}
