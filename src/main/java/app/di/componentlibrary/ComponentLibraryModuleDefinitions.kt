/*
 * Declares three Koin modules and two helper values for the component library and magic link
 * login. The first module wraps platform view models in Android view models. The second builds a
 * navigation router and the login view model from dependencies resolved out of the container. The
 * third supplies an account item registry. The helpers configure an optional string navigation
 * argument and provide a string callback that does nothing.
 */
package app.di.componentlibrary

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.ShareSheetDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationResult
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationRouter
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountItemRegistry
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each Android wrapper resolves its inner platform view model when Koin creates the wrapper, so
 * that inner type must be registered in a loaded module or creation throws.
 */
val componentLibraryAndRelatedModule = module {
    viewModel { ComponentLibraryHomeViewModelAndroid(get<ComponentLibraryHomeViewModel>()) }
    viewModel { ShareSheetDemoViewModelAndroid(get<ShareSheetDemoViewModel>()) }
    viewModel { LanraRioDemoViewModelAndroid(get<LanraRioDemoViewModel>()) }
}

// Component library navigation and magic link login
val componentLibraryLoginAndNavigationDefinitions = module {
    // A new router is built for every request; all four collaborators are resolved into locals
    // before construction.
    factory {
        val navigationContextSwitcher = get<DefaultNavigationContextSwitcher>()
        val tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>()
        val screenNavigationTracker = get<ScreenNavigationTrackerImpl>()
        // The uiDispatcher qualifier chooses among CoroutineDispatcher bindings; the login view
        // model below uses viewModelDispatcher instead.
        val coroutineDispatcher = get<CoroutineDispatcher>(uiDispatcher)
        // Arguments are positional. The result argument is always
        // LanraRelNavigationResult.EmptyNavigationResult for every router built here.
        LanraRelNavigationRouter(
            coroutineDispatcher,
            navigationContextSwitcher,
            tordaTecNavigationRouter,
            screenNavigationTracker,
            LanraRelNavigationResult.EmptyNavigationResult,
        )
    }

    // Each request yields a new login view model whose dependencies are all resolved from the
    // container first.
    factory {
        // The viewModelDispatcher qualifier selects which dispatcher the view model runs its work
        // on.
        val dispatcher = get<CoroutineDispatcher>(viewModelDispatcher)
        val dependencies = get<ViewModelDependencies>()
        val authenticator = get<AndroidFirebaseAuthenticator>()
        val settingsInteractor = get<DefaultSettingsInteractor>()
        val sessionInteractor = get<DefaultSessionInteractor>()
        val shopperAccountInteractor = get<ShopperAccountInteractor>()
        // The order follows the constructor's parameters, not the order of the locals:
        // shopperAccountInteractor is passed before sessionInteractor.
        DefaultFirebaseMagicLinkLoginViewModel(
            dispatcher,
            dependencies,
            authenticator,
            settingsInteractor,
            shopperAccountInteractor,
            sessionInteractor,
        )
    }
}

// Account settings item registry
val componentLibraryAccountDetailsDefinitions = module {
    // Each request returns its own registry instance, since a factory keeps none.
    factory {
        // The registry takes no constructor arguments, so nothing is resolved from the container
        // here.
        AccountItemRegistry()
    }
}

// Navigation argument that may be absent
val nullableNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
}

/**
 * Accepts a string and discards it, for places that require a handler but need no action.
 */
val noOpStringHandler: (String) -> Unit = {}
