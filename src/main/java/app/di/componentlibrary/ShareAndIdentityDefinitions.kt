package app.di.componentlibrary

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import org.koin.dsl.module

val componentLibraryIdentityViewModelDefinition
    get() = module {
        // factory: each injection builds a new view model. Resolution fails if any of these
        // dependencies is unregistered.
        factory {
            DefaultOIDCLoginViewModel(
                singleThreadDispatcher = get(viewModelDispatcher),
                viewModelDependencies = get(),
                firebaseAuthenticator = get(),
                analyticsInteractor = get(),
                customOIDCAuthInteractor = get(),
                sessionInteractor = get(),
                shopperAccountInteractor = get(),
                permissionController = get(),
                firebaseOIDCSignInHandler = get(),
            )
        }
    }

/**
 * The return type is widened to Any?, so callers must cast the result themselves.
 */
val interstitialFromStrings: (String, String) -> Any? = { first, second ->
    SwiftlyAdPlacementViewState.Interstitial.fromStrings(first, second)
}
