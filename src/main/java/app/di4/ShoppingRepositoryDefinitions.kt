/*
 * Builds one of three objects, chosen by a fixed index: a shopping list repository, an auth
 * navigation router or a current-location repository. Both arguments are cast first. Then every
 * collaborator is resolved inline from the Scope, in the order the constructor's arguments are
 * written.
 */
package app.di4

import app.di.definitions2.ForceUpdateConfirmLambda
import app.di.definitions2.ForceUpdateSkipLambda
import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.data.shoppinglist.ShoppingListActionQueue
import com.caltano.platform.data.shoppinglist.ShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.ShoppingListRemoteDataSource
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationRouter
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(
    "RemoveExplicitTypeArguments",
    "RemoveRedundantQualifierName",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
/**
 * definitionIndex is fixed at construction, so each call on one instance builds the same type.
 */
class ShoppingRepositoryDefinitions(
    @JvmField val definitionIndex: Int,
) : (Any?, Any?) -> Any?
{
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any?
    {
        // Both casts run before the index is checked. A wrong argument therefore fails even for
        // the branch that reads a single dependency.
        val scope = p1 as Scope
        val holder = p2 as ParametersHolder
        // Index 2, and any value other than 0 or 1 including negatives, builds the
        // current-location repository from an AndroidLocationDataSource.
        return when (definitionIndex)
        {
            // Kotlin evaluates arguments left to right, so the dispatcher (under the
            // backgroundDispatcher qualifier) resolves first and the logger last. If any lookup
            // throws, no repository is created.
            0 -> DefaultShoppingListRepository(scope.get<CoroutineDispatcher>(backgroundDispatcher), scope.get<ShoppingListRemoteDataSource>(), scope.get<ShoppingListActionQueue>(), scope.get<ShoppingListLocalDataSource>(), scope.get<DefaultProductsRepository>(), scope.get<ShopperAccountInteractor>(), scope.get<AppConfigurationProvider>(), scope.get<DefaultSwiftlyLogger>())
            // The dispatcher uses the uiDispatcher qualifier and the ExternalEvent uses
            // authorizedFlowStartEvent. Both trailing lambda objects receive this same scope and
            // the index 0.
            1 -> AuthNavigationRouter(scope.get<CoroutineDispatcher>(uiDispatcher), scope.get<DefaultNavigationContextSwitcher>(), scope.get<DefaultTordaTecNavigationRouter>(), scope.get<ScreenNavigationTrackerImpl>(), scope.get<ExternalEvent>(authorizedFlowStartEvent), scope.get<AppConfigurationProvider>(), ForceUpdateSkipLambda(scope, 0), ForceUpdateConfirmLambda(scope, 0))
            else -> DefaultCurrentLocationRepository(scope.get<AndroidLocationDataSource>())
        }
    }
}
