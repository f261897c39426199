/*
 * Suspends while passing each retry-limit flag to an ErrorToastCollector.
 */
package com.caltano.platform.ui.shoppinglist.screen

internal suspend fun DefaultShoppingListViewModel.observeRetryLimit() {
    shoppingListInteractor.isRetryLimitReached().collect(ErrorToastCollector(this))
}
