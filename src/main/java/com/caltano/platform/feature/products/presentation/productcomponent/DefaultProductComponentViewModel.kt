package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.isMaxListSizeExceeded
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

public open class DefaultProductComponentViewModel(
  private val shoppingListInteractor: ShoppingListInteractor,
  private val cartInteractor: CartInteractor,
  private val shopperAccountInteractor: ShopperAccountInteractor,
  private val viewModelDependencies: ViewModelDependencies,
) : ProductComponentViewModel() {

  private fun collectCartItems() {
    launchInScope {
      // collectLatest cancels an unfinished state update when a newer cart arrives, so only the
      // latest cart is kept.
      cartInteractor.observeCart().collectLatest { cart ->
        updateState { it.copy(shoppingCart = cart) }
      }
    }
  }

  private fun collectCartUpdateQuantityErrors() {
    launchInScope {
      // Plain collect handles every error in turn, so each one gets its own toast.
      cartInteractor.updateQuantityErrors().collect { error ->
        showCommonErrorToastAlert(error)
      }
    }
  }

  private fun collectShopperAccount() {
    launchInScope {
      shopperAccountInteractor.shopperAccount.collect { account ->
        updateState { it.copy(shopperAccount = account) }
      }
    }
  }

  private fun collectShoppingListData() {
    launchInScope {
      shoppingListInteractor.shoppingList(ShoppingListId.DEFAULT).collect { list ->
        updateState { it.copy(shoppingList = list) }
      }
    }
    // A separate launch is needed because collect suspends until its flow ends, so error handling
    // placed after the list collector would wait on it.
    launchInScope {
      // Only a full shopping list is reported here, as a toast with the list count.
      shoppingListInteractor.errors()
        .filter { it.isMaxListSizeExceeded() }
        .collect {
          val title = viewModelDependencies.stringProvider.string(Strings.shopping_list_full_error_title)
          // The count is read from the interactor when the error arrives, not from the
          // shoppingList kept in state.
          val subtitle = viewModelDependencies.stringProvider.formatted(
            Strings.shopping_list_full_error_subtitle,
            shoppingListInteractor.getShoppingListCount(ShoppingListId.DEFAULT),
          )
          showToastAlert(
            ToastAlertViewState.Error(
              title = title,
              subtitle = subtitle,
            ),
          )
        }
    }
  }
}
