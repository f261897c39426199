/*
 * Serves as three callbacks chosen by kind. Kind 0 saves a ScrollState by returning its value.
 * Kind 1 builds a telemetry repository, and any other kind builds the force update view model.
 * Both of those resolve their dependencies from the Koin Scope passed as the first argument, and
 * only kind 0 reads the second argument.
 */
package app.compose.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.SaverScope
import com.caltano.platform.data.telemetry.DefaultTelemetryDataSource
import com.caltano.platform.data.telemetry.DefaultTelemetryRepository
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.feature.forceupdate.presentation.DefaultForceUpdateViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Scroll state saver and Koin definitions, selected by [kind].
 */
internal class KoinDefinitions(
    private val kind: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any = when (kind) {
        // Returns the current scroll position as the saved value, for example 240 for a state
        // scrolled 240 pixels.
        0 -> with((p1 as SaverScope)) { (p2 as ScrollState).value }
        // Each get call throws if the scope has no matching definition, and the view model branch
        // picks its dispatcher by the uiDispatcher qualifier.
        1 -> DefaultTelemetryRepository(
            telemetryDataSource = (p1 as Scope).get<DefaultTelemetryDataSource>()
        )
        else -> DefaultForceUpdateViewModel(
            singleThreadDispatcher = (p1 as Scope).get<CoroutineDispatcher>(
                qualifier = uiDispatcher
            ),
            viewModelDependencies = (p1).get<ViewModelDependencies>(),
            forceUpdateInteractor = (p1).get<DefaultForceUpdateInteractor>()
        )

    }
}
