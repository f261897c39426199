/*
 * Builds one of three objects, chosen by a fixed index: a shopping list local data source, a
 * sign-up navigation router or a store locator repository that works by reverse geocoding. Any
 * other index builds nothing and returns Unit. Each branch casts its own arguments, so the
 * fallback branch can expect different argument types from the others.
 */
package app.di4

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.navigation.SignUpNavigationResult
import com.caltano.platform.feature.identity.presentation.navigation.SignUpNavigationRouter
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.feature.storelocator.data.DefaultStoreReverseGeocodingLocatorRepository
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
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
 * definitionIndex is fixed at construction, so one instance always takes the same branch.
 */
class NavigationAndStoreDefinitions(
    @JvmField val definitionIndex: Int,
) : (Any?, Any?) -> Any?
{
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any?
    {
        return when (definitionIndex)
        {
            0 ->
            {
                val scope = p1 as Scope
                // The holder is cast only so that a wrong argument is rejected; none of its
                // parameters are read.
                val holder = p2 as ParametersHolder
                DefaultShoppingListLocalDataSource(scope.get<ShoppingListDb>())
            }
            1 ->
            {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // The dispatcher is looked up under the uiDispatcher qualifier. The router is
                // resolved after the tracker but is passed to the constructor before it.
                val dispatcher = scope.get<CoroutineDispatcher>(uiDispatcher)
                val switcher = scope.get<DefaultNavigationContextSwitcher>()
                val tracker = scope.get<ScreenNavigationTrackerImpl>()
                val router = scope.get<DefaultTordaTecNavigationRouter>()
                // Every router built here gets SignUpNavigationResult.Dismissed as a fixed
                // argument rather than a value taken from the holder.
                SignUpNavigationRouter(dispatcher, switcher, router, tracker, SignUpNavigationResult.Dismissed)
            }
            2 ->
            {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // Only the geocoder and the remote data source reach the repository constructor.
                val geocoder = scope.get<SwiftlyGeocoder>()
                // Resolved but not handed to the repository.
                val errorHandler = scope.get<ErrorHandler>()
                val remoteDataSource = scope.get<DefaultStoreLocatorRemoteDataSource>()
                DefaultStoreReverseGeocodingLocatorRepository(geocoder, remoteDataSource)
            }
            else -> {
                // Indexes outside 0 to 2, negative ones included, expect a String and a Boolean.
                // Any other argument type makes these casts throw ClassCastException.
                p1 as String
                p2 as Boolean
                // Unit keeps the function's result a value even though this branch builds nothing.
                Unit
            }
        }
    }
}
