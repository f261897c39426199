/*
 * Logs one fixed warning message when an API request fails.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.util.logger

private suspend fun DefaultShoppingListInteractor.logApiFailure(apiException: Throwable) {
    com.caltano.platform.util.logger.w { "Something went wrong with the API request." }
}
