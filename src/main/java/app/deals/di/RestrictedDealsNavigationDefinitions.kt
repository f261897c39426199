package app.deals.di

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHoursPreview
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Navigation router bindings for the restricted deals flow.
 */
internal val restrictedDealsNavigationDefinitions: Module = module {
    // A factory, so each resolution gets its own router with its own navigation state.
    factory {
        RestrictedDealsNavigationRouter(
            get<CoroutineDispatcher>(qualifier = uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            get<ScreenNavigationTrackerImpl>(),
            EmptyNavigationResult,
        )
    }
}

/**
 * Preview content that renders the store hours molecule with no arguments.
 */
internal val storeHoursPreviewContent: @Composable () -> Unit = {
    SwiftlyStoreHoursPreview()
}
