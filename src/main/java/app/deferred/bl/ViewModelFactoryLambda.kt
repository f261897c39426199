/*
 * Koin factory lambdas for the Android current-store wrapper, the shopping list navigation router
 * and the age verification details view model, plus a logging-only list action. Each lambda
 * resolves its dependencies from the scope it runs in; the router factory differs by handing over
 * three provider lambdas so its qualified sibling routers are looked up only when invoked.
 */
package app.deferred.bl

import com.caltano.platform.di.flyerFullscreenNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.di.scanNavigationRouter
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.feature.currentstore.presentation.AndroidUsersCurrentStoreViewModel
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.presentation.age_verification.DefaultAgeVerificationDetailsViewModel
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListNavigationRouter
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps whatever UsersCurrentStoreViewModel the scope supplies, so that binding must exist
 * wherever this factory is registered.
 */
internal val AndroidUsersCurrentStoreFactory: Scope.(ParametersHolder) -> AndroidUsersCurrentStoreViewModel
    get() = { AndroidUsersCurrentStoreViewModel(get<UsersCurrentStoreViewModel>()) }

/**
 * Uses the uiDispatcher qualifier rather than viewModelDispatcher; each provider lambda captures
 * this Scope and calls get on every invocation instead of caching a result, looking up the
 * products, scan and flyer fullscreen routers by qualifier, so a missing router fails only on
 * first use.
 */
internal val ShoppingListNavigationRouterFactory: Scope.(ParametersHolder) -> ShoppingListNavigationRouter
    get() = {
        val dispatcher = get<CoroutineDispatcher>(uiDispatcher)
        val switcher = get<DefaultNavigationContextSwitcher>()
        val tracker = get<ScreenNavigationTrackerImpl>()
        val router = get<DefaultTordaTecNavigationRouter>()
        val startEventFactory = get<AuthNavigationStartEventFactory>()
        // The three router providers resolve lazily from this scope
        ShoppingListNavigationRouter(
            dispatcher,
            switcher,
            router,
            { get<BaseNavigationRouter>(productsNavigationRouter) },
            { get<BaseNavigationRouter>(scanNavigationRouter) },
            { get<BaseNavigationRouter>(flyerFullscreenNavigationRouter) },
            tracker,
            startEventFactory
        )
    }

/**
 * Resolves DefaultAgeVerificationInteractor by its concrete class, so a binding registered only
 * under an interface type would not match.
 */
internal val AgeVerificationDetailsFactory: Scope.(ParametersHolder) -> DefaultAgeVerificationDetailsViewModel
    get() = {
        DefaultAgeVerificationDetailsViewModel(
            get<ShopperAccountInteractor>(),
            get<DefaultAgeVerificationInteractor>(),
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>()
        )
    }

/**
 * Both strings are ignored; only a debug log line is written.
 */
internal val EditableListBlockLeadingAction: (String, String) -> Unit = { _, _ ->
    logger.d("SwiftlyEditableList 'Block' leading action")
}
