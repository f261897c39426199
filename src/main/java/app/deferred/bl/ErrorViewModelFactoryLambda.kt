/*
 * Builds concrete view models for Koin: each property returns a Scope.(ParametersHolder) lambda
 * that, when Koin runs it, resolves every constructor argument from that scope and ignores the
 * parameters holder. Because each get runs only at invocation, a missing registration surfaces
 * when the view model is first requested, not when the module loads.
 */
package app.deferred.bl

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.DefaultUsersCurrentStoreViewModel
import com.caltano.platform.feature.presentation.age_verification.DefaultAgeVerificationErrorViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.itemslist.DefaultShoppingListItemsViewModel
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The dispatcher comes from the viewModelDispatcher qualifier, so a plain unqualified
 * CoroutineDispatcher binding would not satisfy it.
 */
internal val AgeVerificationErrorFactory: Scope.(ParametersHolder) -> DefaultAgeVerificationErrorViewModel
    get() = {
        DefaultAgeVerificationErrorViewModel(
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>()
        )
    }

/**
 * Pulls the active and completed list view models from the same scope, so their lifetime follows
 * however those types are registered.
 */
internal val ShoppingListItemsFactory: Scope.(ParametersHolder) -> DefaultShoppingListItemsViewModel
    get() = {
        DefaultShoppingListItemsViewModel(
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<ActiveShoppingListViewModel>(),
            get<CompletedShoppingListViewModel>(),
            get<ShoppingListInteractor>()
        )
    }

/**
 * Both strings are ignored; the action only writes a debug log line.
 */
internal val EditableListRefreshTrailingAction: (String, String) -> Unit = { _, _ ->
    logger.d("SwiftlyEditableList 'Refresh' trailing action")
}

internal val UsersCurrentStoreFactory: Scope.(ParametersHolder) -> DefaultUsersCurrentStoreViewModel
    get() = {
        DefaultUsersCurrentStoreViewModel(
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<UserHomeStoreInteractor>(),
            get<ShopperAccountInteractor>()
        )
    }
