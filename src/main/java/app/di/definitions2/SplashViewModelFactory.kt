/*
 * Gets the splash view model from the Koin scope given as the first argument and wraps it in its
 * Android form.
 */
package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewModel
import org.koin.core.scope.Scope

class SplashViewModelFactory : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any = AndroidSplashViewModel((p1 as Scope).get<SplashViewModel>())
}
