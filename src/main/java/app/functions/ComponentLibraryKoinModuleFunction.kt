/*
 * Runs one of three behaviours picked by selector: 0 passes "UpdateQuantity" to a string callback,
 * 1 registers the component library's router, view models and two eager handlers on a Koin Module,
 * and any other value returns a SampleModelState copy with error set to LoginError.InvalidEmail.
 * Each branch casts value, so the caller must pass the type its selector expects or get a
 * ClassCastException.
 */
package app.functions

import com.caltano.platform.di.lanraRelNavigationRouter
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.componentlibrary.presentation.home.DefaultComponentLibraryHomeViewModel
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.DefaultLanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationResult
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationRouter
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.DefaultShareSheetDemoViewModel
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.componentlibrary.presentation.koin.LanraRelNavigationContextHandlerDefinition
import com.caltano.platform.feature.componentlibrary.presentation.koin.LanraRelTordaTecHandlerDefinition
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationContextHandler
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelTordaTecHandler
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel
import com.caltano.platform.framework.mvi.sample.LoginError
import com.caltano.platform.framework.mvi.sample.SampleModelState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

class ComponentLibraryKoinModuleFunction(val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            // Only the function arity is checked here; the erased parameter type can still fail
            // later, at the call.
            val emit = value as ((String) -> Unit)

            emit.invoke("UpdateQuantity")
        }
        1 -> {
            val module = value as Module

            // The router is registered under the lanraRelNavigationRouter qualifier. The view
            // models below use no qualifier.
            module.factory<BaseNavigationRouter>(lanraRelNavigationRouter) {
                // As a factory, each lookup builds a new router; only the dispatcher is found by
                // qualifier, while the other three dependencies are found by concrete type.
                LanraRelNavigationRouter(get(uiDispatcher), get<DefaultNavigationContextSwitcher>(), get<DefaultTordaTecNavigationRouter>(), get<ScreenNavigationTrackerImpl>(), LanraRelNavigationResult.EmptyNavigationResult)
            }
            // The dispatcher comes from the viewModelDispatcher qualifier and the second get() is
            // resolved by the constructor's parameter type; the next two lines follow the same
            // pattern.
            module.factory<ComponentLibraryHomeViewModel>(null) { DefaultComponentLibraryHomeViewModel(get(viewModelDispatcher), get()) }
            module.factory<ShareSheetDemoViewModel>(null) { DefaultShareSheetDemoViewModel(get(viewModelDispatcher), get()) }
            module.factory<LanraRioDemoViewModel>(null) { DefaultLanraRioDemoViewModel(get(viewModelDispatcher), get()) }
            // createdAtStart makes Koin build this single when it starts rather than on first
            // lookup.
            module
                .single<LanraRelNavigationContextHandler>(createdAtStart = true, definition = LanraRelNavigationContextHandlerDefinition(
                    navigationContextHandlers
                ))
            module
                .single<LanraRelTordaTecHandler>(createdAtStart = true, definition = LanraRelTordaTecHandlerDefinition(tordaTecHandler))
            // Branch 1 returns Unit; the module is changed in place.
            Unit
        }
        else -> {
            val modelState = value as SampleModelState

            // copy keeps every other field of the state and replaces only error.
            modelState.copy(error = LoginError.InvalidEmail)
        }
    }
}
