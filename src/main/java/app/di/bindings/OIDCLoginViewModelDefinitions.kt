/*
 * Creates the OpenID Connect sign-in view model for Koin from nine scope lookups, made anew on
 * each call.
 */
package app.di.bindings

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel
import org.koin.core.scope.Scope

/** Koin definition of the OpenID Connect sign-in view model; p1 is the Koin scope. */
class OIDCLoginViewModelDefinitions(
    @JvmField val `$id`: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        // Named arguments let each scope.get() infer its type from the matching constructor
        // parameter, so the lookups resolve by that type. Only the dispatcher adds a qualifier,
        // viewModelDispatcher.
        return DefaultOIDCLoginViewModel(
            analyticsInteractor = scope.get(),
            customOIDCAuthInteractor = scope.get(),
            sessionInteractor = scope.get(),
            shopperAccountInteractor = scope.get(),
            permissionController = scope.get(),
            firebaseAuthenticator = scope.get(),
            firebaseOIDCSignInHandler = scope.get(),
            singleThreadDispatcher = scope.get(viewModelDispatcher),
            viewModelDependencies = scope.get(),
        )
    }
}
