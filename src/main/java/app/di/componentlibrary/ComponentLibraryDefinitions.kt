/*
 * Koin module definitions for the component library screens: each property builds a module whose
 * factory creates a fresh view model on every resolution. Every view model takes the dispatcher
 * bound under the viewModelDispatcher qualifier and a viewModelDependencies instance resolved by
 * type, so both must be bound in some loaded module.
 */
package app.di.componentlibrary

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.componentlibrary.presentation.home.DefaultComponentLibraryHomeViewModel
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.DefaultLanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.DefaultShareSheetDemoViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ItemConfigResolver
import org.koin.dsl.module

/**
 * The custom getter builds a new Module each time the property is read.
 */
val componentLibraryHomeDefinitions
    get() = module {
        factory { ItemConfigResolver }
        factory {
            DefaultComponentLibraryHomeViewModel(
                singleThreadDispatcher = get(viewModelDispatcher),
                viewModelDependencies = get(),
            )
        }
    }

val componentLibraryShareSheetViewModelDefinition
    get() = module {
        factory {
            DefaultShareSheetDemoViewModel(
                singleThreadDispatcher = get(viewModelDispatcher),
                viewModelDependencies = get(),
            )
        }
    }

val componentLibraryLanraRioViewModelDefinition
    get() = module {
        factory {
            DefaultLanraRioDemoViewModel(
                singleThreadDispatcher = get(viewModelDispatcher),
                viewModelDependencies = get(),
            )
        }
    }
