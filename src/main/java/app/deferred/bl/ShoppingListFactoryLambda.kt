/*
 * Koin factory lambdas that build the age verification landing view model and the shopping list
 * screen view model by first resolving each dependency into a local from the calling scope, then
 * passing them to the constructor. Resolution order follows the locals, not the constructor's
 * parameter order.
 */
package app.deferred.bl

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.presentation.age_verification.DefaultAgeVerificationLandingViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel
import com.caltano.platform.ui.shoppinglist.screen.DefaultShoppingListViewModel
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The constructor takes its arguments in the reverse order of most factories here: interactor,
 * then dependencies, then the viewModelDispatcher-qualified dispatcher.
 */
internal val AgeVerificationLandingFactory: Scope.(ParametersHolder) -> DefaultAgeVerificationLandingViewModel
    get() = {
        val dispatcher = get<CoroutineDispatcher>(viewModelDispatcher)
        val dependencies = get<ViewModelDependencies>()
        val shopperAccountInteractor = get<ShopperAccountInteractor>()
        DefaultAgeVerificationLandingViewModel(
            shopperAccountInteractor,
            dependencies,
            dispatcher
        )
    }

/**
 * Resolves ShoppingListItemsViewModel twice with two separate get calls; the first result goes
 * into the earlier constructor slot, and whether the two are distinct objects depends on how that
 * type is registered.
 */
internal val ShoppingListFactory: Scope.(ParametersHolder) -> DefaultShoppingListViewModel
    get() = {
        val dispatcher = get<CoroutineDispatcher>(viewModelDispatcher)
        val dependencies = get<ViewModelDependencies>()
        val shoppingListInteractor = get<ShoppingListInteractor>()
        val currentStoreViewModel = get<UsersCurrentStoreViewModel>()
        val connectivityMonitor = get<AndroidNetworkConnectivityMonitor>()
        val homeStoreInteractor = get<UserHomeStoreInteractor>()
        val firstItemsViewModel = get<ShoppingListItemsViewModel>()
        val secondItemsViewModel = get<ShoppingListItemsViewModel>()
        DefaultShoppingListViewModel(
            dispatcher,
            dependencies,
            connectivityMonitor,
            shoppingListInteractor,
            homeStoreInteractor,
            currentStoreViewModel,
            firstItemsViewModel,
            secondItemsViewModel
        )
    }

/**
 * Ignores both strings and only logs at debug level.
 */
internal val EditableListShareTrailingAction: (String, String) -> Unit = { _, _ ->
    logger.d("SwiftlyEditableList 'Share' trailing action")
}
