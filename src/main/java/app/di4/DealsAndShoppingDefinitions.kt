/*
 * Builds one of three objects, chosen by a fixed index: a shopping list remote data source, a
 * deals repository or a forgot-password view model. Each call to invoke resolves that object's
 * collaborators from the given Koin Scope and returns a new instance.
 */
package app.di4

import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRemoteDataSource
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.deals.data.DefaultDealsInMemoryLocalDataSource
import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsRepository
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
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
 * A plain two-argument function, so it can be called wherever such a lambda is expected;
 * definitionIndex is fixed at construction, so an instance always takes the same branch.
 */
class DealsAndShoppingDefinitions(
    @JvmField val definitionIndex: Int,
) : (Any?, Any?) -> Any?
{
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any?
    {
        // Runs before the branch is chosen, so a null or non-Scope argument throws for every
        // index.
        val scope = p1 as Scope
        // Parameters are not used by these definitions; the cast only rejects a missing holder.
        val holder = p2 as ParametersHolder
        return when (definitionIndex)
        {
            0 -> DefaultShoppingListRemoteDataSource(scope.get<ShoppingListApi>())
            1 ->
            {
                // The local source is resolved first, but the repository constructor takes the
                // remote source first.
                val localDataSource = scope.get<DefaultDealsInMemoryLocalDataSource>()
                val remoteDataSource = scope.get<DefaultDealsRemoteDataSource>()
                DefaultDealsRepository(remoteDataSource, localDataSource)
            }
            else ->
            {
                // Every index other than 0 and 1, negative ones included, lands here. The three
                // values are resolved in reverse of the order the constructor takes them.
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val interactor = scope.get<ShopperAccountInteractor>()
                DefaultTenantForgotPasswordViewModel(interactor, dependencies, dispatcher)
            }
        }
    }
}
