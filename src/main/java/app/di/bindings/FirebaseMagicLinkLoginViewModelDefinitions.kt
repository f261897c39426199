/*
 * Creates the magic link sign-in view model for Koin. On each call it pulls six dependencies from
 * the scope: a qualified dispatcher, the shared view model dependencies, the Firebase
 * authenticator and three interactors.
 */
package app.di.bindings

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/** Koin definition of the magic link sign-in view model; p1 is the Koin scope. */
class FirebaseMagicLinkLoginViewModelDefinitions(
    @JvmField val `$id`: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Any?, Any?) -> Any? {
    /**
     * marker and p2 take no part in the build. Only the scope in p1 is read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        // The dispatcher is looked up by the viewModelDispatcher qualifier, so an unqualified
        // CoroutineDispatcher definition does not satisfy it. The other five dependencies resolve
        // by type alone and go in constructor order.
        return DefaultFirebaseMagicLinkLoginViewModel(
            scope.get<CoroutineDispatcher>(viewModelDispatcher),
            scope.get<ViewModelDependencies>(),
            scope.get<AndroidFirebaseAuthenticator>(),
            scope.get<DefaultSettingsInteractor>(),
            scope.get<ShopperAccountInteractor>(),
            scope.get<DefaultSessionInteractor>(),
        )
    }
}
