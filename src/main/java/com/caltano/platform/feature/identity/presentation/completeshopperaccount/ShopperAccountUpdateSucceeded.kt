/*
 * Handles a successful update by logging AccountComplete and then emitting the
 * DidCompleteShopperAccount external event. The returned account itself is never read.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.log.AccountComplete

@Suppress("UnusedParameter")
internal fun DefaultCompleteShopperAccountViewModel.onShopperAccountUpdateSucceeded(shopperAccount: ShopperAccount) {
    viewModelDependencies.logger.logEvent(AccountComplete.instance)
    handleExternalEvent(CompleteShopperAccountExternalEvent.DidCompleteShopperAccount)
}
