/*
 * Fetches wallet info from the view model's wallet interactor and always passes true.
 */
package com.caltano.platform.ui.loyalty.wallet

internal suspend fun DefaultWalletViewModel.loadWalletInfo() =
    walletInteractor.getWalletInfo(true)
