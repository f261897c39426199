/*
 * Provides a Koin module that builds the OIDC login view model, plus a no-op two-string callback.
 */
package app.di.componentlibrary

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel
import org.koin.dsl.module

val componentLibraryIdentityViewModelDefinition
    get() = module {
        // A new view model per request: the dispatcher is chosen by qualifier and the eight other
        // arguments by type, and Koin throws at resolution if any of them has no binding.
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
 * The interstitial's default two-string load callback: it ignores both strings.
 */
val interstitialFromStrings: (String, String) -> Any? = { _, _ -> }
