/*
 * Fetches the wallet challenges through the given interactor and passes forceRefresh through
 * unchanged.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor

internal suspend fun loadWalletChallenges(
    challengesInteractor: DefaultChallengesInteractor,
    forceRefresh: Boolean,
) = challengesInteractor.getWalletChallenges(forceRefresh)
